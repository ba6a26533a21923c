/*
 * Holds a list, data, of rows with four text fields, read through getters only; nothing in the
 * class assigns them.
 */
package com.garmevan.bean;

import java.util.List;

public class LookRecordBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String print;
        /**
         * created_at is kept as text here, so any date handling happens in the caller.
         */
        private String created_at;
        private String k_name;

        public String getTitle() {
            return title;
        }

        public String getPrint() {
            return print;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getK_name() {
            return k_name;
        }
    }
}
