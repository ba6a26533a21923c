/*
 * One entry's name, picture and total, with the total kept as text.
 */
package com.garmevan.bean;

public class AgentProfitBean {

    /**
     * Null when no data object was set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String total;
        private String headimg;

        public String getName() {
            return name;
        }

        public String getTotal() {
            return total;
        }

        public String getHeadimg() {
            return headimg;
        }
    }
}
