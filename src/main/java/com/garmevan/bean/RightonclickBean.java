/*
 * Holds a list, arr, of rows that pair an int id with a cname text, read through getters only.
 */
package com.garmevan.bean;

import java.util.List;

public class RightonclickBean {

    private List<ArrBean> arr;

    public List<ArrBean> getArr() {
        return arr;
    }

    public static class ArrBean {

        private int id;
        private String cname;

        public int getId() {
            return id;
        }

        public String getCname() {
            return cname;
        }
    }
}
