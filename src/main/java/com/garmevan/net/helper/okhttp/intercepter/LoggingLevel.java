/*
 * Defines seven named logging levels, declared in order from NONE to ALL.
 */
package com.garmevan.net.helper.okhttp.intercepter;

public enum LoggingLevel {

    NONE,

    URL_BODY,

    SINGLE,

    STATE,

    HEADERS,

    BODY,



    ALL
}
