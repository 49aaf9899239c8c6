package com.lormevan.consumer.hotel_v2.model.usecase;

import com.lormevan.consumer.hotel_v2.model.ReviewImageGalleryResponse;
import com.lormevan.consumer.hotel_v2.model.datasource.ReviewImageGalleryDataSource;

import kotlin.coroutines.Continuation;
import unnamed.DataResult;

/** Fetches a hotel's page of review images from the data source. */
public final class ReviewImageGalleryUseCaseImpl implements ReviewImageGalleryUseCase {
    private final ReviewImageGalleryDataSource dataSource;

    public ReviewImageGalleryUseCaseImpl(ReviewImageGalleryDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Object fetchData(int id, int page, Continuation<? super DataResult<ReviewImageGalleryResponse>> continuation) {
        return dataSource.getData(id, page, continuation);
    }
}
