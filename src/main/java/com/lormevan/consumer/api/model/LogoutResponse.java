/*
 * Carries nothing beyond what BaseModel provides; it declares no fields or methods.
 */
package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;

public class LogoutResponse extends BaseModel {
}
