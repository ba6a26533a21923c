/*
 * Holds a list, arr, of rows with two id texts, an int ifpay, and title, print and price texts,
 * read through getters only.
 */
package com.garmevan.bean;

import java.util.List;

public class MyOrderBean {

    private List<ArrBean> arr;

    public List<ArrBean> getArr() {
        return arr;
    }

    public static class ArrBean {

        private String oid;
        private String pid;
        /**
         * ifpay is an int here, while VideoPlayerBean keeps a field of the same name as a String.
         */
        private int ifpay;
        private String title;
        private String print;
        /**
         * price is text, so parse it before doing any arithmetic with it.
         */
        private String price;

        public String getOid() {
            return oid;
        }

        public String getPid() {
            return pid;
        }

        public int getIfpay() {
            return ifpay;
        }

        public String getTitle() {
            return title;
        }

        public String getPrint() {
            return print;
        }

        public String getPrice() {
            return price;
        }
    }
}
