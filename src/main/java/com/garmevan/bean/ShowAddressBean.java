/*
 * Holds a list, data, of rows with an int id, four text fields and an int is_default, read through
 * getters only.
 */
package com.garmevan.bean;

import java.util.List;

public class ShowAddressBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String dname;
        private String phone;
        private String address;
        private String dataaddress;
        /**
         * is_default is an int, so callers compare it with a number; it reads 0 when absent.
         */
        private int is_default;

        public int getId() {
            return id;
        }

        public String getDname() {
            return dname;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getDataaddress() {
            return dataaddress;
        }

        public int getIs_default() {
            return is_default;
        }
    }
}
