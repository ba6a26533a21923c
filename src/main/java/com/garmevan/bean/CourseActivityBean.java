/*
 * Two lists in one Serializable object. arr holds int id and cname pairs, and curricula holds
 * entries whose id, title, print and tname are all text.
 */
package com.garmevan.bean;

import java.io.Serializable;
import java.util.List;

public class CourseActivityBean implements Serializable {

    private List<ArrBean> arr;
    private List<CurriculaBean> curricula;

    public List<ArrBean> getArr() {
        return arr;
    }

    public List<CurriculaBean> getCurricula() {
        return curricula;
    }

    /**
     * The nested classes are Serializable too, because serialising the outer object also writes
     * every list element.
     */
    public static class ArrBean implements Serializable {

        private int id;
        private String cname;

        public int getId() {
            return id;
        }

        public String getCname() {
            return cname;
        }
    }

    public static class CurriculaBean implements Serializable {

        /**
         * id is text here but an int in ArrBean.
         */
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
