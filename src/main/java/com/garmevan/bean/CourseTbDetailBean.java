/*
 * A list of entries with id, title, print and tname, all as text. These are the same fields as
 * CourseActivityBean's curricula entries, but this class is not Serializable.
 */
package com.garmevan.bean;

import java.util.List;

public class CourseTbDetailBean {

    private List<ArrBean> arr;

    public List<ArrBean> getArr() {
        return arr;
    }

    public static class ArrBean {

        private String id;
        private String title;
        private String print;
        private String tname;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrint() {
            return print;
        }

        public String getTname() {
            return tname;
        }
    }
}
