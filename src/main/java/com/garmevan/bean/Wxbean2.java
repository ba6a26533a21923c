/*
 * Carries a single int uid, which stays 0 until filled from outside.
 */
package com.garmevan.bean;

public class Wxbean2 {

    private int uid;

    public int getUid() {
        return uid;
    }
}
