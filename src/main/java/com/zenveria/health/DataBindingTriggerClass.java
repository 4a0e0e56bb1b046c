package com.zenveria.health;

/**
 * Marker class for Data Binding. It is never used at runtime.
 */
public class DataBindingTriggerClass {
}
