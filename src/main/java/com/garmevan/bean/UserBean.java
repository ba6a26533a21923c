/*
 * Holds a record of twelve fields read through getters, of which only id, type and token can be
 * changed in place. Because it implements Serializable, the whole object, with every field, can
 * pass through Java serialization.
 */
package com.garmevan.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * changing fields makes earlier serialized copies unreadable.
 */
public class UserBean implements Serializable {

    private int id;
    private String type;
    private String token;
    private String name;
    private String headimg;
    private String phone;
    private String sex;
    private String background;
    private int is_agent;
    private String rank;
    private String recommendcode;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getPhone() {
        return phone;
    }

    public String getSex() {
        return sex;
    }

    public String getBackground() {
        return background;
    }

    public int getIs_agent() {
        return is_agent;
    }

    public String getRank() {
        return rank;
    }

    public String getRecommendcode() {
        return recommendcode;
    }

    public int getStatus() {
        return status;
    }
}
