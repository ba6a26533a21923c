/*
 * Generic response envelope: a status and a message, a payload of type T under out_data, and extra
 * fields such as uid, token, path, day and integral. Unset fields keep Java defaults, which are
 * null for text and payload and 0 for the numbers.
 */
package com.garmevan.bean;

public class BaseResBean<T> {

    private String status;
    private String msg;
    private T out_data;
    private int uid;
    private String type;
    private String token;
    private String path;
    private int day;
    private int integral;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getOut_data() {
        return out_data;
    }

    public int getUid() {
        return uid;
    }

    public String getType() {
        return type;
    }

    public String getToken() {
        return token;
    }

    public String getPath() {
        return path;
    }

    public int getDay() {
        return day;
    }

    public int getIntegral() {
        return integral;
    }
}
