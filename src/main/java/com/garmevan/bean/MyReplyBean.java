/*
 * Holds a list, arr, of rows and a single UsersBean, all read through getters. The UsersBean is
 * one object for the whole response, while each row carries its own name and headimg.
 */
package com.garmevan.bean;

import java.util.List;

public class MyReplyBean {

    private List<ArrBean> arr;
    private UsersBean users;

    public List<ArrBean> getArr() {
        return arr;
    }

    public UsersBean getUsers() {
        return users;
    }

    public static class UsersBean {

        private int id;
        private String name;
        private String headimg;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHeadimg() {
            return headimg;
        }
    }

    public static class ArrBean {

        /**
         * pid is an int and reads 0 when it is absent.
         */
        private int pid;
        private String name;
        private String headimg;
        private String title;
        private String content;
        private String picpath;
        private String check;
        /**
         * created_at is a long here, unlike the text created_at in LookRecordBean and
         * MyCouponBean, so rows can be ordered by plain numeric comparison.
         */
        private long created_at;

        public int getPid() {
            return pid;
        }

        public String getName() {
            return name;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getPicpath() {
            return picpath;
        }

        public String getCheck() {
            return check;
        }

        public long getCreated_at() {
            return created_at;
        }
    }
}
