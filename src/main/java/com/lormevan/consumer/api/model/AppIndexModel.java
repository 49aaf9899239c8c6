/*
 * Plain data holder pairing a pattern string with an integer prefix identifier; it has no
 * behaviour.
 */
package com.lormevan.consumer.api.model;

public class AppIndexModel {
    public int autocompleteTitlePrefixId;
    public String pattern;
}
