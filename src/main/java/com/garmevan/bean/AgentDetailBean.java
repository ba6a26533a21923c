/*
 * Nests one agent's name, picture and int id, plus the amounts of its orders, under a data object.
 */
package com.garmevan.bean;

import java.util.List;

public class AgentDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String headimg;
        private String name;
        private int id;
        private List<OrderBean> order;

        public String getHeadimg() {
            return headimg;
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public List<OrderBean> getOrder() {
            return order;
        }

        public static class OrderBean {

            /**
             * Amounts are kept as text, so any sum has to parse them first.
             */
            private String money;

            public String getMoney() {
                return money;
            }
        }
    }
}
