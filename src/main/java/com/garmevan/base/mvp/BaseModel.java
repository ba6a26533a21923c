package com.garmevan.base.mvp;

/**
 * Marker for every contract's model.
 */
public interface BaseModel {
}
