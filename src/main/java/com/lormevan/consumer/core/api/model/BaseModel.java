package com.lormevan.consumer.core.api.model;

import unnamed.JsonUtils;

/**
 * Base model class which represents basic model object
 */
@SuppressWarnings("WeakerAccess")
public abstract class BaseModel {
    /**
     * Transient, so it is left out of toJson output; it holds per-instance list view state only.
     */
    public transient int viewType;

    @SuppressWarnings("squid:S1452")
    public String toJson() {
        return JsonUtils.toJson(this);
    }
}
