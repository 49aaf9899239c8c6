/*
 * Generic contract: seed data with setInitialData, observe ApiResult responses through LiveData.
 */
package com.lormevan.consumer.hotel_v2.model.repository;

import androidx.lifecycle.LiveData;

import unnamed.ApiResult;

public interface CheckoutDataRepository<T> {

    LiveData<ApiResult<T>> getResponse();
    void setInitialData(T data);
}
