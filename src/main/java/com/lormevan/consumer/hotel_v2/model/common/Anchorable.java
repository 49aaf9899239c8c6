/*
 * Contract for items that can report their id as a string.
 */
package com.lormevan.consumer.hotel_v2.model.common;

public interface Anchorable {
    String getStringId();
}
