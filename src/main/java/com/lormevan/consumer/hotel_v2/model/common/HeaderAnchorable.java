/*
 * An Anchorable that also supplies header text.
 */
package com.lormevan.consumer.hotel_v2.model.common;

public interface HeaderAnchorable extends Anchorable {
    String getHeaderText();
}
