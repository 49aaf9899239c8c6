package com.lormevan.consumer.hotel_v2.model.usecase;

import com.lormevan.consumer.hotel_v2.model.ReviewImageGalleryResponse;

import kotlin.coroutines.Continuation;
import unnamed.DataResult;

/**
 * Use case for fetching review images for the gallery.
 */
public interface ReviewImageGalleryUseCase {
    /**
     * Suspending fetch of one page of review images for the given id; returns either the result or
     * a suspension marker.
     */
    Object fetchData(int id, int page, Continuation<? super DataResult<ReviewImageGalleryResponse>> continuation);
}
