package unnamed;

import android.app.Activity;

import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;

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
}
