package unnamed;

import com.lormevan.consumer.core.api.model.UserPaymentMethod;
import com.lormevan.consumer.payament.v2.models.PaymentOptionEligibility;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentOptionsContainerConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;
import com.lormevan.consumer.payament.v2.models.PaymentWalletsLazyResponse;
import com.lormevan.consumer.payament.v2.models.WalletItemConfig;
import com.lormevan.consumer.payament.v2.models.WalletsPaymentOptionItemConfig;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Merges what the payment page loads after it shows (the user's wallets and which modes may be
 * used) into a copy of the page. A wallet option takes its wallet's fresh state, and is disabled
 * with the reason when its mode may not be used, else warned when its balance falls short of the
 * amount. Another option whose mode may not be used is taken off, so the page must be loaded again.
 * The wallet that the user had picked becomes the default wallet once it is linked and verified:
 * payment with it can start at once.
 */
public final class PaymentWalletsLoader {

    private final PaymentPageResponse page;
    private boolean changed;
    private boolean reload;
    private UserPaymentMethod defaultWallet;

    public PaymentWalletsLoader(PaymentPageResponse page) {
        this.page = page;
    }

    public void applyWallets(PaymentWalletsLazyResponse response, BalanceProvider balanceProvider) {
        changed = false;
        reload = false;
        defaultWallet = null;
        if (response == null || page == null || page.getData() == null || page.getData().getWidgetList() == null) {
            return;
        }
        for (PaymentPageItemConfig widget : page.getData().getWidgetList()) {
            if (widget instanceof PaymentOptionsContainerConfig) {
                PaymentOptionsContainerConfig container = (PaymentOptionsContainerConfig) widget;
                apply(container.getItemList(), response, balanceProvider);
                apply(container.getSecondaryItemList(), response, balanceProvider);
            }
        }
        UserPaymentMethod selected = balanceProvider != null ? balanceProvider.getSelectedMethod() : null;
        if (selected != null && response.getWalletsData() != null) {
            for (UserPaymentMethod wallet : response.getWalletsData()) {
                if (WalletHelper.Companion.matchesPaymentMode(wallet, selected.provider) && wallet.isConnectedAndVerified()) {
                    defaultWallet = wallet;
                    break;
                }
            }
        }
    }

    private void apply(List<PaymentOptionItemConfig> options, PaymentWalletsLazyResponse response,
            BalanceProvider balanceProvider) {
        if (options == null) {
            return;
        }
        Iterator<PaymentOptionItemConfig> iterator = options.iterator();
        while (iterator.hasNext()) {
            PaymentOptionItemConfig option = iterator.next();
            if (option == null) {
                continue;
            }
            PaymentOptionEligibility eligibility = findEligibility(response.getEligibilityOptionsData(), option.getPaymentMode());
            boolean disabled = eligibility != null && "DISABLE".equalsIgnoreCase(eligibility.getEligibilityType());
            if (!(option instanceof WalletsPaymentOptionItemConfig) || ((WalletsPaymentOptionItemConfig) option).getData() == null) {
                if (disabled) {
                    iterator.remove();
                    changed = true;
                    reload = true;
                }
                continue;
            }
            WalletItemConfig data = ((WalletsPaymentOptionItemConfig) option).getData();
            if (response.getWalletsData() != null) {
                for (UserPaymentMethod wallet : response.getWalletsData()) {
                    if (WalletHelper.Companion.matchesPaymentMode(wallet, data.getMode())) {
                        changed |= WalletHelper.Companion.applyUserPaymentMethod(data, wallet, null, null);
                        break;
                    }
                }
            }
            String warning;
            if (disabled) {
                warning = eligibility.getDisabilityMessage();
            } else if (data.isConnected() && data.getCheckBalance() != null && balanceProvider != null) {
                warning = balanceProvider.getLowBalanceText(data.getCheckBalance());
            } else {
                warning = null;
            }
            if (data.isDisabled() != disabled || !Intrinsics.areEqual(data.getLowBalanceWarning(), warning)) {
                data.setDisabled(disabled);
                data.setLowBalanceWarning(warning);
                changed = true;
            }
        }
    }

    private static PaymentOptionEligibility findEligibility(List<PaymentOptionEligibility> eligibilities, String mode) {
        if (eligibilities == null || mode == null) {
            return null;
        }
        for (PaymentOptionEligibility eligibility : eligibilities) {
            if (eligibility != null && mode.equalsIgnoreCase(eligibility.getPaymentMode())) {
                return eligibility;
            }
        }
        return null;
    }

    public PaymentPageResponse getPage() {
        return page;
    }

    /** An option was taken off, so the page must be loaded again (rows and options numbered anew). */
    public boolean needsReload() {
        return reload;
    }

    public boolean hasChanges() {
        return changed;
    }

    public boolean hasDefaultWallet() {
        return defaultWallet != null;
    }

    public UserPaymentMethod getDefaultWallet() {
        return defaultWallet;
    }
}
