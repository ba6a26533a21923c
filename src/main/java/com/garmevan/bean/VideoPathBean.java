/*
 * An empty bean that declares no fields or methods.
 */
package com.garmevan.bean;

public class VideoPathBean {

}
