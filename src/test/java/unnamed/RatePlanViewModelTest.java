package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lormevan.consumer.search_v2.network.model.RatePlanSuccessResponse;
import com.lormevan.consumer.search_v2.network.model.RatePlanWidgetData;
import com.lormevan.consumer.search_v2.network.model.SelectedRatePlanData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

public class RatePlanViewModelTest {

    private final SelectedRatePlanData refundable = new SelectedRatePlanData("Free cancellation", "1", "Refund till check-in", "FC");
    private final SelectedRatePlanData prepaid = new SelectedRatePlanData("Pay now", "2", "Lowest price", "PN");
    private final RatePlanWidgetData widget = new RatePlanWidgetData("Rate plans", "Pay now", "2", null, "PN", Arrays.asList(refundable, prepaid), null);
    private final RatePlanViewModel viewModel = new RatePlanViewModel("Listing", new RatePlanRepository(), new RatePlanPresenter(new DefaultAppDispatchers()));
    private final List<RatePlanSuccessResponse> applied = new ArrayList<>();

    private void choose(SelectedRatePlanData plan) {
        viewModel.selectPlan(widget, plan, (selected, response) -> {
            applied.add(response);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void theSheetOpensOnTheHeldPlanAndAChosenPlanIsAppliedAndHandedOn() {
        viewModel.preselect(widget, "2", "PN");
        assertEquals(prepaid, viewModel.getSelectedPlan().getValue());

        choose(new SelectedRatePlanData("Free cancellation", "1", "Refund till check-in", "FC"));
        assertEquals(1, applied.size());
        assertEquals(refundable, applied.get(0).getSelectedRatePlan());
        assertEquals(widget.getRatePlanList(), applied.get(0).getRatePlanList());
        assertEquals(refundable, viewModel.getSelectedPlan().getValue());
    }

    @Test
    public void aPlanThatTheWidgetDoesNotOfferIsRefused() {
        choose(new SelectedRatePlanData("Member price", "3", null, "MP"));
        assertEquals(0, applied.size());
        assertNull(viewModel.getSelectedPlan().getValue());
    }
}
