/*
 * Holds one DataBean, not a list, with an int id and name, price, content and img texts, all
 * read-only.
 */
package com.garmevan.bean;

public class ShopDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        /**
         * price is text, so parse it before doing arithmetic with it.
         */
        private String price;
        private String content;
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

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }
    }
}
