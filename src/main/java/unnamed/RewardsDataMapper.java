package unnamed;

import com.lormevan.consumer.referral.milestone.model.RewardsCategoryData;
import com.lormevan.consumer.referral.milestone.model.RewardsResponse;

/** A rewards response as the page shows it: its category's widgets and where the paging stands. */
public class RewardsDataMapper {

    public RewardsCategoryData map(RewardsResponse response) {
        return mapPage(response, true);
    }

    /** The widgets of one page; the empty-view texts only with the first page. */
    public RewardsCategoryData mapPage(RewardsResponse response, boolean firstPage) {
        return new RewardsCategoryData(response.getCategoryId(), response.getSegmentId(), response.getTotalTransactions(),
                firstPage ? response.getEmptyViewTitle() : null, firstPage ? response.getEmptyViewSubtitle() : null,
                response.getTotalPages(), response.getCurrentPage(), response.getWidgets());
    }
}
