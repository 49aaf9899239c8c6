package com.lormevan.consumer.oyocoin.model;

import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * One app coin transaction as the transactions list shows it.
 */
public class IndividualTransactions extends BaseModel {
}
