package com.garmevan.bean;

public class WxPayBean {

}
