/*
 * Loads one page of review gallery images, chosen by cursor and limit, as a suspending call that
 * returns a DataResult.
 */
package com.lormevan.consumer.hotel_v2.model.datasource;

import com.lormevan.consumer.hotel_v2.model.ReviewImageGalleryResponse;

import unnamed.DataResult;
import kotlin.coroutines.Continuation;

public interface ReviewImageGalleryDataSource {
    Object getData(int cursor, int limit, Continuation<? super DataResult<ReviewImageGalleryResponse>> continuation);
}
