/*
 * Gson model pairing a list of contacts with a timestamp.
 */
package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

public class ContactItemsModel extends BaseModel {
    public List<ContactItem> contacts;
    public long timestamp;
}
