/*
 * Plain holder for a URL, a method string and an untyped params object, with no logic.
 */
package com.lormevan.consumer.api.model;

public class JusPayAuthentication {
    public String url;
    public String method;
    public Object params;
}
