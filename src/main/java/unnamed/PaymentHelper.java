package unnamed;

import android.app.Activity;

import com.lormevan.consumer.payament.listeners.PaymentVerificationStatusListener;
import com.lormevan.consumer.payament.model.NetBankingData;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.viewmodel.NullableIntSupplier;

import java.util.Collections;
import java.util.Set;

import kotlin.Pair;

/**
 * Decides whether a listed payment option can be offered on the screen that shows it: the option
 * must be payable and the screen still alive. The result of the last evaluation is kept until the
 * next one; it carries no experiments for a plain option.
 */
public final class PaymentHelper {
    private Pair<Boolean, Set<String>> result = new Pair<>(false, Collections.emptySet());

    public void evaluate(PaymentOptionItemConfig option, Activity activity) {
        boolean screenAlive = activity != null && !activity.isFinishing() && !activity.isDestroyed();
        boolean eligible = option != null && option.isPayEnabled() && screenAlive;
        result = new Pair<>(eligible, Collections.emptySet());
    }

    public Pair<Boolean, Set<String>> getResult() {
        return result;
    }

    private NullableIntSupplier amountSupplier;
    private NetBankingData netBankingData;

    /** The amount that a payment through this helper is for, read when it starts. */
    public void setAmountSupplier(NullableIntSupplier amountSupplier) {
        this.amountSupplier = amountSupplier;
    }

    /** The bank chosen for a net-banking payment; the listener hears no more than the choice kept. */
    public void onNetBankingSelected(NetBankingData netBankingData, NetBankingActionListener listener) {
        this.netBankingData = netBankingData;
    }

    /** No verification runs through this helper, so none is listened to. */
    public PaymentVerificationStatusListener getVerificationListener() {
        return null;
    }

    /** The last evaluation is dropped; the next one decides again. */
    public void refresh() {
        result = new Pair<>(false, Collections.emptySet());
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
