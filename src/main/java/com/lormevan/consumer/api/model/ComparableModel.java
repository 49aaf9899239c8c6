package com.lormevan.consumer.api.model;

/**
 * An interface to classify those items or model which need their data to be compared and they may
 * exists as a part of a single list
 */
public interface ComparableModel {

    /**
     *
     * @return Return unique key for the list item
     */
    String getKey();
}
