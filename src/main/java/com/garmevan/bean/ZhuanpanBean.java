/*
 * Carries an int turn and a msg text, both read-only.
 */
package com.garmevan.bean;

public class ZhuanpanBean {

    private int turn;
    private String msg;

    public int getTurn() {
        return turn;
    }

    public String getMsg() {
        return msg;
    }
}
