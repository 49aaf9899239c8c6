package unnamed

/**
 * Finds the review of a tapped grid image, the grid listing every review's images in turn: the
 * review's index and the image's index within it, or -1 and -1 when the grid index lies past the
 * reviews or does not agree with the index in the review that the cell holds.
 */
class GridCalculator {
    fun calculate(selection: ReviewImageSelection): Pair<Int, Int> {
        val imageIndex = selection.imageIndex ?: return NONE
        var before = 0
        selection.reviews.forEachIndexed { reviewIndex, review ->
            val count = review.images?.size ?: 0
            if (imageIndex in before until before + count) {
                val indexInReview = imageIndex - before
                val expected = selection.reviewImageIndex
                return if (expected == null || expected == indexInReview) Pair(reviewIndex, indexInReview) else NONE
            }
            before += count
        }
        return NONE
    }

    private companion object {
        val NONE = Pair(-1, -1)
    }
}
