package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;

/** The rooms and guests that a search asks for, kept as the user's preferred room config. */
public class RoomsConfig extends BaseModel {
}
