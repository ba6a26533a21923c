/*
 * Holds a list, data, of rows with name, price, number and img, all kept as text and read through
 * getters only.
 */
package com.garmevan.bean;

import java.util.List;

public class ShopStatusBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String price;
        /**
         * number is a String, so parse it before counting with it.
         */
        private String number;
        private String img;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getNumber() {
            return number;
        }

        public String getImg() {
            return img;
        }
    }
}
