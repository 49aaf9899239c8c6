/*
 * Holds a list of contacts of any ContactItem subtype.
 */
package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

public final class ContactItemsModelV2 extends BaseModel {
    public static final int $stable = 8;

    private List<? extends ContactItem> contacts;

    /**
     * Returns the stored list itself, not a copy, cast unchecked to List<ContactItem>.
     */
    public final List<ContactItem> getContacts() {
        return (List<ContactItem>) contacts;
    }

    public final void setContacts(List<? extends ContactItem> list) {
        contacts = list;
    }
}
