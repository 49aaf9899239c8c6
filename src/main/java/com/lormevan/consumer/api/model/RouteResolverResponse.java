/*
 * Holds a status string and the resolver data; SUCCESS is the status text this class defines.
 */
package com.lormevan.consumer.api.model;

public class RouteResolverResponse {
    public static final String SUCCESS = "success";

    public RouteResolverData data;
    public String status;
}
