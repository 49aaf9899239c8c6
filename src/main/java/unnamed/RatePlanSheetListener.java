/*
 * Callback that hands a RatePlanBottomSheet to its implementer via onSheetReady.
 */
package unnamed;

import com.lormevan.consumer.ui.view.RatePlanBottomSheet;

public interface RatePlanSheetListener {
    void onSheetReady(RatePlanBottomSheet ratePlanBottomSheet);
}
