package unnamed;

import com.lormevan.consumer.hotel_v2.model.rating_review.SortOption;

/**
 * Told which review sort option was picked in the sort sheet.
 */
public interface SortOptionListener {
    void onSortOptionSelected(SortOption sortOption);
}
