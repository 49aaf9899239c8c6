package com.lormevan.consumer.home.v2.model.configs;

/**
 * Marks the home header widget configs (v2 and v4) that a header view can bind through
 * setHeaderConfig.
 */
public interface IHomeHeaderConfig {
}
