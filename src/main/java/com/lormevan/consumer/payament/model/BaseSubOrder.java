/*
 * Abstract type that adds nothing to BaseModel and only passes its behaviour on to subclasses.
 */
package com.lormevan.consumer.payament.model;

import com.lormevan.consumer.core.api.model.BaseModel;

public abstract class BaseSubOrder extends BaseModel {
}
