package unnamed;

import androidx.appcompat.app.AlertDialog;

import com.lormevan.consumer.R;
import com.lormevan.consumer.payament.v2.models.EmiConfig;
import com.lormevan.consumer.payament.v2.models.EmiInstallment;

import java.util.List;

/**
 * Lets the user pick one of the card EMI plans of the payment page, in a single-choice dialog over
 * the payment screen; the plan at position is the one checked. The listener hears the picked plan's
 * index.
 */
public final class EmiPlanSelector {

    /** Told the index of the plan the user picked. */
    public interface Listener {
        void onPlanSelected(int index);
    }

    private final EmiConfig emiConfig;
    private final BaseActivityDialog viewContract;
    private final int position;

    public EmiPlanSelector(EmiConfig emiConfig, BaseActivityDialog viewContract, int position) {
        this.emiConfig = emiConfig;
        this.viewContract = viewContract;
        this.position = position;
    }

    public void show(Listener listener) {
        if (viewContract == null || viewContract.isActivityInvalid() || AppUtils.isEmpty(emiConfig.getEmiInstallments())) {
            return;
        }
        List<EmiInstallment> plans = emiConfig.getEmiInstallments();
        new AlertDialog.Builder(viewContract.getActivity())
                .setTitle(R.string.emi_plans_title)
                .setSingleChoiceItems(labels(plans), AppUtils.isValidIndex(plans, position) ? position : -1,
                        (dialog, which) -> {
                            dialog.dismiss();
                            listener.onPlanSelected(which);
                        })
                .show();
    }

    /** One line a plan: its number of monthly installments and its rate of interest. */
    static String[] labels(List<EmiInstallment> plans) {
        String[] labels = new String[plans.size()];
        for (int i = 0; i < labels.length; i++) {
            EmiInstallment plan = plans.get(i);
            labels[i] = ResourceUtils.getFormattedString(R.string.emi_plan_item,
                    BooleanUtils.orZero(plan.getInstallments()), String.valueOf(BooleanUtils.orZero(plan.getRoi())));
        }
        return labels;
    }
}
