/*
 * Carries name, phone, password and headimg texts, all read-only; nothing in the class assigns
 * them, so each stays null until filled from outside.
 */
package com.garmevan.bean;

public class Phonebean {

    private String name;
    private String phone;
    private String password;
    private String headimg;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }

    public String getHeadimg() {
        return headimg;
    }
}
