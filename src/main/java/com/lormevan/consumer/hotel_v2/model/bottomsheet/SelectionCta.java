/*
 * Contract for an item whose selected flag can be read and set.
 */
package com.lormevan.consumer.hotel_v2.model.bottomsheet;

public interface SelectionCta {
    boolean isSelect();

    void setSelect(boolean select);
}
