/*
 * Header row for a filter group, built from its icon, title and server key; viewType starts at 0.
 */
package com.lormevan.consumer.api.model;

public class ApplicableFilterHeader {
    public int viewType = 0;
    public String header;
    public String icon;
    public String serverKey;


    public ApplicableFilterHeader(String icon, String header, String serverKey) {
        this.icon = icon;
        this.header = header;
        this.serverKey = serverKey;
    }
}
