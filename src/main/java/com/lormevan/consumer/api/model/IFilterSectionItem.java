package com.lormevan.consumer.api.model;

/**
 * An interface to be implemented for any single filter item.
 */
public interface IFilterSectionItem {
    /**
     * One filter entry; a type, an id and an int range.
     */
    int getItemType();

    String getId();

    int[] getRange();
}
