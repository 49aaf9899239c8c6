/*
 * Offers checkout data as observable ApiResults and accepts the data to serve.
 */
package com.lormevan.consumer.hotel_v2.model.datasource;

import androidx.lifecycle.LiveData;

import unnamed.ApiResult;

public interface CheckoutDataSource<T> {
    LiveData<ApiResult<T>> getData();
    void setInitialData(T data);
}
