/*
 * Callback invoked with the selected rate plan data together with a rate plan success response.
 */
package unnamed;

import com.lormevan.consumer.search_v2.network.model.RatePlanSuccessResponse;
import com.lormevan.consumer.search_v2.network.model.SelectedRatePlanData;

public interface RatePlanSelectionListener {
    void onRatePlanSelected(SelectedRatePlanData selectedRatePlanData, RatePlanSuccessResponse ratePlanSuccessResponse);
}
