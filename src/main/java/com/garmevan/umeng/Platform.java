/*
 * Lists the platforms the share and sign-in helpers can target.
 */
package com.garmevan.umeng;

/**
 * The share and sign-in targets; CIRCLE is WeChat Moments.
 */
public enum Platform {
    QQ,
    WEIXIN,
    SINA,
    QZONE,
    CIRCLE
}
