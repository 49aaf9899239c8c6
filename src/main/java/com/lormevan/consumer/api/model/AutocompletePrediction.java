/*
 * Abstract base whose subclasses each report their own kind through getType.
 */
package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;

public abstract class AutocompletePrediction extends BaseModel {
    public static final int $stable = 0;
    public abstract int getType();
}
