package com.garmevan.bean;

import java.util.List;

public class HomeSearchBean {

    /**
     * arr is null, not empty, until it is filled, so callers check it before iterating.
     */
    private List<ArrBean> arr;

    public List<ArrBean> getArr() {
        return arr;
    }

    public static class ArrBean {

        /**
         * id is an int, so a row that carries no id reads as 0.
         */
        private int id;
        private String title;
        private String tname;
        private String print;
        private String headimg;
        private String picpath;
        private String name;
        private String check;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTname() {
            return tname;
        }

        public String getPrint() {
            return print;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getPicpath() {
            return picpath;
        }

        public String getName() {
            return name;
        }

        public String getCheck() {
            return check;
        }
    }
}
