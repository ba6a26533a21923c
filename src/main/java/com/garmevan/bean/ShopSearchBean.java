/*
 * Declares an empty class with no fields or methods.
 */
package com.garmevan.bean;

public class ShopSearchBean {

}
