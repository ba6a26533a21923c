/*
 * Carries name, qqopenid and headimg texts through getters only; each stays null until filled from
 * outside.
 */
package com.garmevan.bean;

public class Qqbean {

    private String name;
    private String qqopenid;
    private String headimg;

    public String getName() {
        return name;
    }

    public String getQqopenid() {
        return qqopenid;
    }

    public String getHeadimg() {
        return headimg;
    }
}
