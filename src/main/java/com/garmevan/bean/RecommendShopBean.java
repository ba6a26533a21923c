/*
 * Holds a list, data, of rows with an int id, a name and an img text, read through getters only;
 * data stays null until filled.
 */
package com.garmevan.bean;

import java.util.List;

public class RecommendShopBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String img;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
