package unnamed

import com.lormevan.consumer.hotel_v2.model.GridAllReviewImagesConfig

/** The grid cells of a page: every image of every review, review after review. */
class ImageMapper {
    fun map(config: GridAllReviewImagesConfig): List<ReviewImagesAdapter.GridImage> =
        ReviewMapper().map(config).flatMap { review ->
            review.images.orEmpty().mapIndexed { index, image -> ReviewImagesAdapter.GridImage(image, index) }
        }
}
