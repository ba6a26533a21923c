/*
 * A list of entries, each with a picture, a name and a total held as text.
 */
package com.garmevan.bean;

import java.util.List;

public class AgentManageBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String headimg;
        private String name;
        private String total;

        public String getHeadimg() {
            return headimg;
        }

        public String getName() {
            return name;
        }

        public String getTotal() {
            return total;
        }
    }
}
