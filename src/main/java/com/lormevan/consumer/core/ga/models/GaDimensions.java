package com.lormevan.consumer.core.ga.models;

import java.util.HashMap;

/** The GA custom dimensions of one event of the hotel page's rooms widget, by key ("cd49"...). */
public final class GaDimensions extends HashMap<String, Object> {

    /** Puts a text value; a null one is left out. */
    public final GaDimensions putText(String key, String value) {
        if (value != null) {
            put(key, value);
        }
        return this;
    }
}
