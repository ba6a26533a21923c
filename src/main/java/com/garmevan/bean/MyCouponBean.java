/*
 * Holds a list, data, of rows with an int price, a created_at text and an img text, read through
 * getters only.
 */
package com.garmevan.bean;

import java.util.List;

public class MyCouponBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * price is an int and reads 0 when it is absent.
         */
        private int price;
        private String created_at;
        private String img;

        public int getPrice() {
            return price;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getImg() {
            return img;
        }
    }
}
