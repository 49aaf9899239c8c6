/*
 * Response model carrying a single integer status on top of BaseModel.
 */
package com.lormevan.consumer.booking.model;

import com.lormevan.consumer.core.api.model.BaseModel;

public class WizardBaseResponse extends BaseModel {
    public int status;

}
