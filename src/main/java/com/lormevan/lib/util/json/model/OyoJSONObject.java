/*
 * Extends org.json's JSONObject so that each typed put stores the value through the parent and
 * returns this object even when the parent throws. That lets callers chain puts without try
 * blocks, but a rejected value is dropped without any sign.
 */
package com.lormevan.lib.util.json.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSONObject whose put methods swallow JSONException and return this object.
 */
public class OyoJSONObject extends JSONObject {
    public OyoJSONObject() {
    }

    public OyoJSONObject(String jsonString) throws JSONException {
        super(jsonString);
    }

    /**
     * The caller cannot tell a failed put from a successful one except by reading the key back
     * afterwards.
     */
    @Override
    public JSONObject put(String name, Object value) {
        try {
            super.put(name, value);
        } catch (JSONException e) {
        }
        return this;
    }

    @Override
    public JSONObject put(String name, boolean value) {
        try {
            super.put(name, value);
        } catch (JSONException e) {
        }
        return this;
    }

    @Override
    public JSONObject put(String name, double value) {
        // org.json rejects NaN and infinite doubles with a JSONException, so such values are not
        // stored and the call still returns normally.
        try {
            super.put(name, value);
        } catch (JSONException e) {
        }
        return this;
    }

    @Override
    public JSONObject put(String name, int value) {
        try {
            super.put(name, value);
        } catch (JSONException e) {
        }
        return this;
    }

    @Override
    public JSONObject put(String name, long value) {
        try {
            super.put(name, value);
        } catch (JSONException e) {
        }
        return this;
    }
}
