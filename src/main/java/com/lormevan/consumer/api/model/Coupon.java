package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;

/** A coupon that the API applies to a hotel's price on its own. */
public class Coupon extends BaseModel {
    public String code;
}
