package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.UpiRazorMetaData;
import com.lormevan.consumer.payament.v2.models.UpiRazorPayItemConfig;
import com.lormevan.consumer.payament.v2.models.UpiRazorPayOptionItemConfig;

import java.util.List;

/**
 * Turns a listed payment option into the options a user can pick on this device: a UPI row becomes
 * one row per installed UPI app (an app that can open a "upi://pay" link).
 */
public final class OptionResolver {
    private final BaseActivityDialog viewContract;

    public OptionResolver(BaseActivityDialog viewContract) {
        this.viewContract = viewContract;
    }

    /**
     * Adds the UPI rows to out: the row itself when it already names its app, else one per
     * installed app, or only the given app when appId is set.
     */
    public void addUpiOptions(UpiRazorPayOptionItemConfig config, List<PaymentOptionItemConfig> out, String appId) {
        UpiRazorPayItemConfig data = config.getData();
        if (data == null) {
            return;
        }
        if (data.getUpiAppModel() != null && !StringUtils.isEmpty(data.getUpiAppModel().getAppId())) {
            out.add(config);
            return;
        }
        if (viewContract == null || viewContract.activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"));
        List<ResolveInfo> apps = viewContract.activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo app : apps) {
            String packageName = app.activityInfo.packageName;
            if (appId == null || appId.equals(packageName)) {
                UpiRazorPayOptionItemConfig option = new UpiRazorPayOptionItemConfig(new UpiRazorPayItemConfig(data.getMode(),
                        data.getModeName(), data.getImageUrl(), new UpiRazorMetaData(packageName)));
                option.setAdditionalData(config.getAdditionalData());
                out.add(option);
            }
        }
    }

    /** Bit 4 of the mask set leaves appId at its default: every installed app. */
    public static void addUpiOptions(OptionResolver resolver, UpiRazorPayOptionItemConfig config, List<PaymentOptionItemConfig> out, String appId, int defaultsMask, Object marker) {
        resolver.addUpiOptions(config, out, (defaultsMask & 4) != 0 ? null : appId);
    }
}
