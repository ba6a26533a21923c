/*
 * Carries name, headimg and wxopenid texts through getters only; each stays null until filled.
 */
package com.garmevan.bean;

public class Wxbean {

    private String name;
    private String headimg;
    private String wxopenid;

    public String getName() {
        return name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getWxopenid() {
        return wxopenid;
    }
}
