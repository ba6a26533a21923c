/*
 * Carries one text field, data, which stays null until filled from outside.
 */
package com.garmevan.bean;

public class TaskinBean {

    private String data;

    public String getData() {
        return data;
    }
}
