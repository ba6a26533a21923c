/*
 * Holds one message string, which is null when never set.
 */
package com.garmevan.bean;

public class CqForgetPwdBean {

    private String message;

    public String getMessage() {
        return message;
    }
}
