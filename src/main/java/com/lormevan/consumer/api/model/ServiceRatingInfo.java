/*
 * Holds one name and value pair as two public strings, with no behaviour of its own.
 */
package com.lormevan.consumer.api.model;

public class ServiceRatingInfo {

    public String name;

    public String value;
}
