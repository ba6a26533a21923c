/*
 * Holds a list, arr, of rows that have five text fields filled from outside and one selected flag
 * that the app itself changes.
 */
package com.garmevan.bean;

import java.util.List;

public class MyCollectBean {

    private List<ArrBean> arr;

    public List<ArrBean> getArr() {
        return arr;
    }

    public static class ArrBean {

        /**
         * id is a String here, so compare it with equals, not ==.
         */
        private String id;
        private String title;
        private String pnum;
        private String tname;
        private String print;
        /**
         * selected starts false and is the only field with a setter, so a row's selection changes
         * only through setSelected.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPnum() {
            return pnum;
        }

        public String getTname() {
            return tname;
        }

        public String getPrint() {
            return print;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
