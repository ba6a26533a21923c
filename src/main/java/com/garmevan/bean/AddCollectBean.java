/*
 * Carries a single message string, which is null when never set.
 */
package com.garmevan.bean;

public class AddCollectBean {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
