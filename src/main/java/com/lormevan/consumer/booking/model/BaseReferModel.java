/*
 * Empty subclass of BaseModel that BookingReferModel builds on.
 */
package com.lormevan.consumer.booking.model;

import com.lormevan.consumer.core.api.model.BaseModel;

public class BaseReferModel extends BaseModel {

}
