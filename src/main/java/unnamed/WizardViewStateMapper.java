package unnamed;

import com.lormevan.consumer.R;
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
        state.tiers = new ArrayList<>();
        state.benefits = new ArrayList<>();
        state.member = details != null && details.renewable;
        if (details != null && details.subscriptionPending && details.membershipPendingDetails != null) {
            state.pendingPlan = details.membershipPendingDetails.policyName;
        }
        if (response.getPlans() != null) {
            for (Plan plan : response.getPlans()) {
                String price = symbol + PriceUtils.roundPrice(plan.getPrice());
                String slasherPrice = plan.getSlasherPrice() > plan.getPrice() ? symbol + PriceUtils.roundPrice(plan.getSlasherPrice()) : "";
                String line = plan.getName() + ": " + price;
                if (!slasherPrice.isEmpty()) {
                    line += " (" + slasherPrice + ")";
                }
                state.plans.add(line);
                state.tiers.add(new TierPlan(plan.getName(), plan.getTag(), price, slasherPrice,
                        plan.getName().equalsIgnoreCase(state.pendingPlan), false, false,
                        AppUtils.parseColor(plan.getTheme(), ResourceUtils.getColor(R.color.tier_blue))));
                state.benefits.add(toBenefits(plan));
            }
        }
        return state;
    }

    /** A plan's benefits card: the plan's name as its title, its description as the header. */
    public static WizardBenefits toBenefits(Plan plan) {
        WizardBenefits benefits = new WizardBenefits();
        benefits.title = ResourceUtils.getString(R.string.wizard_plan_benefits_title, plan.getName());
        benefits.header = plan.getDescription();
        benefits.benefits = plan.getBenefits();
        return benefits;
    }

    public static ProgramInfoViewState toProgramInfoState(WizardProgramInfo programInfo) {
        ProgramInfoViewState state = new ProgramInfoViewState();
        state.title = programInfo.getTitle();
        state.terms = programInfo.getTermAndConditions();
        return state;
    }
}
