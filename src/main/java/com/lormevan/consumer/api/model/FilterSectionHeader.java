/*
 * Plain holder for a filter section's icon, header text and numeric id; it has no behaviour.
 */
package com.lormevan.consumer.api.model;

public class FilterSectionHeader {
    public String icon;
    public String header;
    public int id;

    public FilterSectionHeader() {

    }

    public FilterSectionHeader(String icon, String header, int id) {
        this.icon = icon;
        this.header = header;
        this.id = id;
    }
}
