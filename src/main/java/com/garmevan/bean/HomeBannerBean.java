/*
 * A list of entries, each carrying only a picdir string.
 */
package com.garmevan.bean;

import java.util.List;

public class HomeBannerBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String picdir;

        public String getPicdir() {
            return picdir;
        }
    }
}
