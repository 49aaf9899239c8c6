package com.lormevan.consumer.oyocoin.model;

import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * The app coin transactions response, handed whole to the transactions page's listener.
 */
public class TransactionData extends BaseModel {
}
