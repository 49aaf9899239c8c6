package unnamed;

import androidx.navigation.NavController;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.wizardplus.ui.fragments.WizardBaseFragmentDirections;
import com.lormevan.consumer.wizardplus.ui.fragments.WizardPlansBottomSheet;

/** Opens the wizard-plus destinations that WizardBaseFragment routes a landing flow to. */
public class WizardPresenter {
    private final BaseActivity activity;

    public WizardPresenter(BaseActivity activity) {
        this.activity = activity;
    }

    public void openReferral(NavController navController) {
        navController.navigate(WizardBaseFragmentDirections.toWizardReferralFragment());
    }

    /** The plans sheet for the link that asked for it, under the tag BaseNavActivity looks it up by. */
    public void openPlans(String referralCode, String redirectUri) {
        WizardPlansBottomSheet.newInstance(redirectUri, referralCode, null, null, null)
                .show(activity.getSupportFragmentManager(), "WIZARD_PLUS_BOTTOM_SHEET_TAG");
    }
}
