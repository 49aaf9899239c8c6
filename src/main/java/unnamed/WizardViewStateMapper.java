package unnamed;

import com.lormevan.consumer.api.model.WizardSubscriptionDetails;
import com.lormevan.consumer.oyowizard.model.Plan;
import com.lormevan.consumer.oyowizard.model.WizardDetailPageResponse;
import com.lormevan.consumer.oyowizard.model.WizardProgramInfo;

import java.util.ArrayList;

/** The wizard page's view states from the page that the API gave. */
public final class WizardViewStateMapper {

    private WizardViewStateMapper() {
    }

    /** A plan's line is its name and its price, the slashed price after it when it is higher. */
    public static PlanViewState toPlanState(WizardDetailPageResponse response) {
        PlanViewState state = new PlanViewState();
        WizardSubscriptionDetails details = response.getWizardSubscriptionDetails();
        String symbol = details != null && details.currencySymbol != null ? details.currencySymbol : "";
        state.title = response.getWizardProgramInfo().getTitle();
        state.plans = new ArrayList<>();
        if (response.getPlans() != null) {
            for (Plan plan : response.getPlans()) {
                String line = plan.getName() + ": " + symbol + PriceUtils.roundPrice(plan.getPrice());
                if (plan.getSlasherPrice() > plan.getPrice()) {
                    line += " (" + symbol + PriceUtils.roundPrice(plan.getSlasherPrice()) + ")";
                }
                state.plans.add(line);
            }
        }
        state.member = details != null && details.renewable;
        if (details != null && details.subscriptionPending && details.membershipPendingDetails != null) {
            state.pendingPlan = details.membershipPendingDetails.policyName;
        }
        return state;
    }

    public static ProgramInfoViewState toProgramInfoState(WizardProgramInfo programInfo) {
        ProgramInfoViewState state = new ProgramInfoViewState();
        state.title = programInfo.getTitle();
        state.terms = programInfo.getTermAndConditions();
        return state;
    }
}
