/*
 * Holds a list, arr, of rows and one CountBean of five int totals, and the two are read
 * independently through getters. Only the row fields title, headimg and name have setters, so a
 * caller can overwrite those in place while every other field stays as it was filled.
 */
package com.garmevan.bean;

import java.util.List;

public class MyPostBean {

    private List<ArrBean> arr;
    /**
     * count is a single object, not a list, and stays null until filled.
     */
    private CountBean count;

    public List<ArrBean> getArr() {
        return arr;
    }

    public CountBean getCount() {
        return count;
    }

    public static class CountBean {

        /**
         * Each total is an int and reads 0 when it is absent.
         */
        private int fans;
        private int focus;
        private int read;
        private int comment;
        private int article;

        public int getFans() {
            return fans;
        }

        public int getFocus() {
            return focus;
        }

        public int getRead() {
            return read;
        }

        public int getComment() {
            return comment;
        }

        public int getArticle() {
            return article;
        }
    }

    public static class ArrBean {

        private int id;
        private String title;
        private String content;
        private String picpath;
        private String type;
        private String headimg;
        private String name;
        private String check;
        /**
         * iszan is an int, so read it as a number rather than as a boolean.
         */
        private int iszan;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Setting title changes only this row object; nothing in the class passes the change on.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public String getPicpath() {
            return picpath;
        }

        public String getType() {
            return type;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCheck() {
            return check;
        }

        public int getIszan() {
            return iszan;
        }
    }
}
