package unnamed;

import com.lormevan.consumer.core.api.model.UserPaymentMethod;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.WalletItemConfig;
import com.lormevan.consumer.payament.v2.models.WalletsPaymentOptionItemConfig;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Copies the user's fresh wallet state (connected, verified, balance) onto the wallet rows it matches. */
public final class WalletHelper extends WalletHelperBase {
    public static final Companion Companion = new Companion();

    /**
     * Updates the wallet row of each listed option, and the current option, from the wallet of the
     * same mode; options and current may be null.
     */
    public void updateWallets(List<? extends UserPaymentMethod> wallets, List<? extends PaymentOptionItemConfig> options, PaymentOptionItemConfig current) {
        changed = false;
        if (wallets == null) {
            return;
        }
        if (options != null) {
            for (PaymentOptionItemConfig option : options) {
                update(wallets, option);
            }
        }
        update(wallets, current);
    }

    private void update(List<? extends UserPaymentMethod> wallets, PaymentOptionItemConfig option) {
        if (!(option instanceof WalletsPaymentOptionItemConfig) || ((WalletsPaymentOptionItemConfig) option).getData() == null) {
            return;
        }
        WalletItemConfig data = ((WalletsPaymentOptionItemConfig) option).getData();
        for (UserPaymentMethod wallet : wallets) {
            if (Companion.matchesPaymentMode(wallet, data.getMode())) {
                changed |= Companion.applyUserPaymentMethod(data, wallet, null, null);
                return;
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** A wallet matches the mode its provider names, in any case. */
        public boolean matchesPaymentMode(UserPaymentMethod wallet, String paymentMode) {
            return wallet != null && paymentMode != null && paymentMode.equalsIgnoreCase(wallet.provider);
        }

        /**
         * Puts the wallet's state on the row; a given balance or verified flag wins over the
         * wallet's own. True when the row changed.
         */
        public boolean applyUserPaymentMethod(WalletItemConfig data, UserPaymentMethod wallet, Long balance, Boolean verified) {
            Long newBalance = balance != null ? balance : wallet.checkBalance;
            boolean newVerified = verified != null ? verified.booleanValue() : wallet.isVerified;
            boolean changed = data.isConnected() != wallet.isConnected || data.isVerified() != newVerified
                    || data.isRechargeable() != wallet.isRechargeable || !Intrinsics.areEqual(data.getCheckBalance(), newBalance);
            data.setConnected(wallet.isConnected);
            data.setVerified(newVerified);
            data.setRechargeable(wallet.isRechargeable);
            data.setCheckBalance(newBalance);
            return changed;
        }

        /** Bits 2 and 4 of the mask leave the balance and the verified flag to the wallet. */
        public static boolean applyUserPaymentMethod(Companion companion, WalletItemConfig data, UserPaymentMethod wallet, Long balance, Boolean verified, int defaultsMask, Object marker) {
            return companion.applyUserPaymentMethod(data, wallet, (defaultsMask & 2) != 0 ? null : balance, (defaultsMask & 4) != 0 ? null : verified);
        }
    }
}
