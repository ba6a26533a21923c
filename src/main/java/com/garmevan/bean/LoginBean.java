/*
 * Carries a status text and a msg text, both read-only and null until filled.
 */
package com.garmevan.bean;

public class LoginBean {

    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
