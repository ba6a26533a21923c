/*
 * Carries status, msg and phone texts, read-only and null until filled from outside.
 */
package com.garmevan.bean;

public class RegistCodeBean {

    private String status;
    private String msg;
    private String phone;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getPhone() {
        return phone;
    }
}
