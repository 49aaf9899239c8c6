/*
 * Gson model for a contact's organisation, website and IM values.
 */
package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;

public class ContactExtra extends BaseModel {

    public String org;

    public String web;

    public String im;
}
