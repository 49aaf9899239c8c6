package unnamed;

import com.lormevan.consumer.core.api.model.UserPaymentMethod;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's payment methods (wallets) of the current payment page, by id: the wallets loader puts
 * them in, and a wallet's recharge result (which carries only the method's id) finds its method here.
 */
public final class PaymentMethodStore {

    private static final PaymentMethodStore INSTANCE = new PaymentMethodStore();

    private final Map<Long, UserPaymentMethod> methods = new HashMap<>();

    public static PaymentMethodStore getInstance() {
        return INSTANCE;
    }

    public synchronized void putAll(List<UserPaymentMethod> paymentMethods) {
        if (paymentMethods == null) {
            return;
        }
        for (UserPaymentMethod method : paymentMethods) {
            if (method != null) {
                methods.put(method.id, method);
            }
        }
    }

    /** None for an id that no loaded wallet has. */
    public synchronized UserPaymentMethod getMethod(long id) {
        return methods.get(id);
    }
}
