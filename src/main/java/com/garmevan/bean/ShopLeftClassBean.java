/*
 * Holds a list, data, of rows that pair an int id with a name, read through getters only.
 */
package com.garmevan.bean;

import java.util.List;

public class ShopLeftClassBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
