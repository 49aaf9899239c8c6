package com.lormevan.consumer.oyocoin.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

/**
 * The app coin transactions response, handed whole to the transactions page's listener.
 */
public class TransactionData extends BaseModel {

    @SerializedName("data")
    public List<IndividualTransactions> transactions;

    public List<IndividualTransactions> getTransactions() {
        return transactions;
    }
}
