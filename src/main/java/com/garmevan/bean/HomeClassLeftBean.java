/*
 * A Serializable list of entries with an int id, an int pid and a cname text. The nested class is
 * Serializable as well, so the whole list can be written out.
 */
package com.garmevan.bean;

import java.io.Serializable;
import java.util.List;

public class HomeClassLeftBean implements Serializable {

    private List<ArrBean> arr;

    public List<ArrBean> getArr() {
        return arr;
    }

    public static class ArrBean implements Serializable {

        private int id;
        private int pid;
        private String cname;

        public int getId() {
            return id;
        }

        public int getPid() {
            return pid;
        }

        public String getCname() {
            return cname;
        }
    }
}
