/*
 * Carries a single int uid, which reads 0 when unset.
 */
package com.garmevan.bean;

public class Qqbean2 {

    private int uid;

    public int getUid() {
        return uid;
    }
}
