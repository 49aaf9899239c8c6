package unnamed;

import com.lormevan.consumer.R;
import com.lormevan.consumer.oyowizard.model.Plan;
import com.lormevan.consumer.oyowizard.model.WizardDetailPageResponse;
import com.lormevan.consumer.ui.view.UrlImageView;

import java.util.ArrayList;

/** The membership card's plan art: every plan is drawn in the membership's yellow with its logo. */
public final class WizardUtils {

    private WizardUtils() {
    }

    public static WizardTheme getTheme(String planCode) {
        return new WizardTheme(ResourceUtils.getColor(R.color.wizard_yellow));
    }

    public static int getDefaultLogoRes() {
        return R.drawable.ic_wizard_logo_1;
    }

    public static void loadPlanLogo(String planCode, UrlImageView imageView) {
        imageView.setImageResource(getDefaultLogoRes());
    }

    public static MembershipTheme getMembershipTheme(String membershipType) {
        return new MembershipTheme(getTheme(membershipType).getTextColor());
    }

    public static int getDefaultMembershipIcon() {
        return getDefaultLogoRes();
    }

    public static void loadMembershipIcon(String membershipType, UrlImageView imageView) {
        loadPlanLogo(membershipType, imageView);
    }

    /**
     * The tier page's plans: a tier for each plan, and the selection given, or else one on the
     * plan pending payment (the first plan when none is pending). An upgrade offers the same tiers.
     */
    public static PlanState buildPlanState(WizardDetailPageResponse response, TierSelection selection, boolean upgrade) {
        PlanViewState plans = WizardViewStateMapper.toPlanState(response);
        PlanState state = new PlanState();
        state.title = plans.title;
        state.plans = plans.plans;
        state.pendingPlan = plans.pendingPlan;
        if (selection == null) {
            String symbol = response.getWizardSubscriptionDetails() != null
                    && response.getWizardSubscriptionDetails().currencySymbol != null
                    ? response.getWizardSubscriptionDetails().currencySymbol : "";
            selection = new TierSelection();
            selection.tiers = new ArrayList<>();
            for (Plan plan : response.getPlans()) {
                if (plan.getName().equalsIgnoreCase(state.pendingPlan)) {
                    selection.selectedIndex = selection.tiers.size();
                }
                selection.tiers.add(new TierInfo(plan.getName(), symbol + PriceUtils.roundPrice(plan.getPrice()),
                        plan.getValidity(), plan.getDescription(), plan.getImageUrl(), plan.getTheme()));
            }
        }
        state.selection = selection;
        return state;
    }
}
