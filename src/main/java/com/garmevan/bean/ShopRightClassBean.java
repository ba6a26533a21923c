/*
 * Holds a list, data, of rows with an int id and name, price and img texts, read through getters
 * only.
 */
package com.garmevan.bean;

import java.util.List;

public class ShopRightClassBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        /**
         * price is a String, not a number, so parse it before calculating with it.
         */
        private String price;
        private String img;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getImg() {
            return img;
        }
    }
}
