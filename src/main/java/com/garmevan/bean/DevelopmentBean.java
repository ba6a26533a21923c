/*
 * Holds a single data value as plain text, which is null when never set.
 */
package com.garmevan.bean;

public class DevelopmentBean {

    private String data;

    public String getData() {
        return data;
    }
}
