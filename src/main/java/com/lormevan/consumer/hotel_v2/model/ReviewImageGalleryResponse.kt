package com.lormevan.consumer.hotel_v2.model

/** A page of a hotel's review-image gallery, as the review images API answers it. */
class ReviewImageGalleryResponse
