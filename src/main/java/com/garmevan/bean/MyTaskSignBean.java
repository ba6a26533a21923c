/*
 * Holds one field, arr, typed Object, so callers must check its runtime type before casting it.
 */
package com.garmevan.bean;

public class MyTaskSignBean {

    private Object arr;

    public Object getArr() {
        return arr;
    }
}
