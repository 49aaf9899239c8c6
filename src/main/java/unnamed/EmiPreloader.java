package unnamed;

import androidx.appcompat.app.AlertDialog;

import com.lormevan.consumer.R;
import com.lormevan.consumer.payament.v2.models.EmiConfig;

/**
 * Shows, before any plan is picked, the card EMI plans that the payment page offers (installments
 * and rate of interest of each), in an information dialog over the payment screen.
 */
public final class EmiPreloader {

    private final EmiConfig emiConfig;
    private final BaseActivityDialog viewContract;

    public EmiPreloader(EmiConfig emiConfig, BaseActivityDialog viewContract) {
        this.emiConfig = emiConfig;
        this.viewContract = viewContract;
    }

    public void show() {
        if (viewContract == null || viewContract.isActivityInvalid() || AppUtils.isEmpty(emiConfig.getEmiInstallments())) {
            return;
        }
        new AlertDialog.Builder(viewContract.getActivity())
                .setTitle(R.string.emi_plans_info_title)
                .setItems(EmiPlanSelector.labels(emiConfig.getEmiInstallments()), null)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
