/*
 * Builds intents for wallet screens, the payment list and this app's system settings page.
 * getWalletIntent maps a wallet-type string to its screen. Each wallet intent goes through
 * createWalletIntent, which picks either a shared currency-detail screen or the wallet's own
 * screen, depending on whether the new theme is enabled. Either way, the screen receives the
 * wallet type as the "walletType" extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.lormevan.consumer.oyoCurrency.OyoCurrencyDetailActivity;
import com.lormevan.consumer.oyocash.view.OyoCashDetailActivity;
import com.lormevan.consumer.oyocoin.view.OyoCoinPageActivity;
import com.lormevan.consumer.oyomoney.ui.WalletPageActivity;
import com.lormevan.consumer.wallets.ui.PaymentListActivity;

public class WalletIntentFactory {

    public final Context context;

    public WalletIntentFactory(Context context) {
        this.context = context;
    }

    /**
     * The package name comes from the context argument, not the stored field.
     * FLAG_ACTIVITY_NEW_TASK allows starting it from a non-activity context.
     */
    public Intent createAppDetailsIntent(Context context) {
        Intent appSettingsIntent = new Intent();
        appSettingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
        appSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appSettingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a URI of the form package:<app id> so the settings screen opens this app's
        // details.
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        appSettingsIntent.setData(uri);
        return appSettingsIntent;
    }

    public Intent createOyoCashIntent() {
        return createWalletIntent(OyoCashDetailActivity.class, "oyo_cash");
    }

    public Intent createOyoCoinIntent() {
        return createWalletIntent(OyoCoinPageActivity.class, "oyo_coin");
    }

    public final Intent createWalletIntent(Class<?> baseActivity, String walletType) {
        Intent intent;
        // With the new theme, baseActivity is ignored, and only the walletType extra differs
        // between wallets.
        if (VersionConfigManager.getInstance().isNewThemeEnabled()) {
            intent = new Intent(context, OyoCurrencyDetailActivity.class);
        } else {
            intent = new Intent(context, baseActivity);
        }
        intent.putExtra("walletType", walletType);
        // Limits the intent to this app's own package.
        intent.setPackage(context.getPackageName());
        return intent;
    }

    public Intent getWalletIntent(String walletType) {
        // Null or empty types go to the payment list. Only "oyo_money", "oyo_coin" and "oyo_cash"
        // match; any other type, such as "upi", returns null, so callers must check the result
        // before starting it.
        if (StringUtils.isEmpty(walletType)) {
            return createPaymentListIntent();
        }
        switch (walletType) {

            case "oyo_money":
                return createOyoMoneyIntent();

            case "oyo_coin":
                return createOyoCoinIntent();

            case "oyo_cash":
                return createOyoCashIntent();
        }
        return null;
    }

    public Intent createOyoMoneyIntent() {
        return createWalletIntent(WalletPageActivity.class, "oyo_money");
    }

    public final Intent createPaymentListIntent() {
        return new Intent(context, PaymentListActivity.class);
    }
}
