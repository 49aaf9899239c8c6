package com.lormevan.consumer.api.model;

/**
 * Represents the data model  of items providing comparison
 *
 */
public interface ComparableItem<T> extends ComparableModel {

    /**
     *
     * @return Return the model instance
     */
    T getData();
}
