/*
 * Turns a push notification's type string or numeric id into an Intent for the matching screen. It
 * also reports the outcome and a page name to a DeepLinkCallback. createIntentFromBundle pulls
 * those values from incoming extras, logs local notifications, and then defers to
 * createNotificationIntent. Each returned intent is stamped with the receive action, which
 * isNotificationAction and isNotificationIntent check later. The class also shows a dialog for
 * coupon notifications whose copy button puts the code on the clipboard.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.my6.android.R;
import com.lormevan.consumer.accountdetail.DesignAccountDetailActivity;
import com.lormevan.consumer.activity.AccountDetailActivity;
import com.lormevan.consumer.activity.WebviewActivity;
import com.lormevan.consumer.api.model.Notification;
import com.lormevan.consumer.oyocoin.view.OyoCoinPageActivity;
import com.lormevan.consumer.oyomoney.ui.WalletPageActivity;
import com.lormevan.consumer.referral.ui.ReferralActivity;

public class NotificationIntentFactory {
    /**
     * The type is resolved first, and the id is consulted only when the type yields no intent, so
     * a known type always wins over the id.
     */
    public static Intent createNotificationIntent(Context context, String type, String title, int notificationId, DeepLinkCallback deepLinkCallback) {
        // Returns before the callback runs, so a caller learns nothing when both inputs are
        // absent.
        if (type == null && notificationId == 0) {
            return null;
        }
        // This default survives only when the id is 100 and the coin redirect is on, because every
        // other path overwrites pageName.
        String pageName = "Oyo Coin Page";
        Intent intent;
        String typePageName;
        if (type != null) {
            switch (type) {
                case "search_city":
                case "search_location":
                case "search_nearby":
                case "search_tags":
                case "search_deal":
                    // The title is embedded in the screen name; for example, a title of Deals
                    // gives "Push Deals - List".
                    intent = new SearchIntentBuilder().buildListIntent(context, "Push " + title + " - List");
                    typePageName = "Search Activity";
                    break;
                case "hotel":
                    intent = new HotelIntentBuilder(context).setScreenName("Push " + title + " - Hotel").build();
                    typePageName = "Hotel Details";
                    break;
                case "account":
                    if (VersionConfigManager.getInstance().getDesignVersion() == 0) {
                        intent = new Intent(context, AccountDetailActivity.class);
                    } else {
                        intent = new Intent(context, DesignAccountDetailActivity.class);
                    }
                    typePageName = "Profile Page";
                    break;
                case "wallet":
                    // The break inside the if skips the wallet assignment below, so only one of
                    // the two pages is chosen.
                    if (VersionConfigManager.getInstance().shouldRedirectToOyoCoin()) {
                        intent = new Intent(context, OyoCoinPageActivity.class);
                        typePageName = "Oyo Coin Page";
                        break;
                    }
                    intent = new Intent(context, WalletPageActivity.class);
                    typePageName = "Oyo Money Page";
                    break;
                case "share_oyo":
                    intent = new Intent(context, ReferralActivity.class);
                    typePageName = "Invite and earn";
                    break;
                case "food_menu":
                case "checked_in":
                case "current_stay":
                case "upcoming":
                case "captain_issue_update":
                    intent = new BookingIntentBuilder(context).build();
                    typePageName = "Booking Confirmation";
                    break;
                case "rich_content":
                    intent = new Intent(context, WebviewActivity.class);
                    typePageName = "Web View";
                    break;
                // These types and any unknown type produce no intent, which leaves the choice to
                // the id fallback.
                case "checked_out":
                case "home":
                case "no_action":
                default:
                    intent = null;
                    typePageName = null;
                    break;
            }
        } else {
            intent = null;
            typePageName = null;
        }
        // Fall back to the notification id when the type gave no intent
        if (intent == null) {
            // For example, type "home" with id 3 still opens the booking screen through this
            // branch.
            if (notificationId == 2 || notificationId == 3 || notificationId == 4 || notificationId == 12) {
                intent = new BookingIntentBuilder(context).build();
                pageName = "Booking Confirmation";
            } else if (notificationId == 100) {
                if (VersionConfigManager.getInstance().shouldRedirectToOyoCoin()) {
                    intent = new Intent(context, OyoCoinPageActivity.class);
                } else {
                    intent = new Intent(context, WalletPageActivity.class);
                    pageName = "Oyo Money Page";
                }
            } else {
                // Here typePageName is always null, because every branch that leaves intent null
                // also nulls it, so the callback gets a null page name.
                pageName = typePageName;
            }
        } else {
            pageName = typePageName;
        }
        if (intent != null) {
            // Tagging the intent lets isNotificationIntent recognise it when a receiving activity
            // later inspects its action.
            intent.setAction("com.google.android.c2dm.intent.RECEIVE");
        }
        if (deepLinkCallback != null) {
            // Receives false together with a null page name when neither the type nor the id
            // matched anything.
            deepLinkCallback.onHandled(intent != null, pageName);
        }
        return intent;
    }

    public static boolean isNotificationAction(String action) {
        // Null or empty actions return false, and the comparison ignores case.
        return !StringUtils.isNullOrEmpty(action) && "com.google.android.c2dm.intent.RECEIVE".equalsIgnoreCase(action);
    }

    public static Intent createIntentFromBundle(Context context, Intent intent, DeepLinkCallback deepLinkCallback) {
        if (intent == null || intent.getExtras() == null) {
            return null;
        }
        String notificationType = intent.getExtras().getString("notification_type");
        // A missing or non-numeric id becomes 0, so a missing type and a bad id together yield
        // null.
        int notificationId = StringUtils.parseIntOrZero(intent.getExtras().getString("notification_id"));
        // Only notifications whose source extra marks them as local are logged, before the intent
        // is built.
        if ("local_notification".equals(intent.getExtras().getString("source"))) {
            Bundle extras = intent.getExtras();
            String extrasText = "";
            String instanceId = extras != null ? extras.getString("notification_instance_id", "") : "";
            if (extras != null) {
                extrasText = extras.toString();
            }
            new NotificationLogger().logNotification(notificationId, notificationType, extrasText, instanceId);
        }
        // The title extra may be null, in which case the search and hotel screen names contain the
        // text "null".
        return createNotificationIntent(context, notificationType, intent.getExtras().getString("title"), notificationId, deepLinkCallback);
    }

    public static void showCouponDialog(Context context, Notification notification) {
        // The dialog appears only when the context, the notification, and its title, text and
        // coupon code are all present and non-empty; otherwise the call does nothing.
        if (context != null && notification != null && !TextUtils.isEmpty(notification.title) && !TextUtils.isEmpty(notification.text) && !TextUtils.isEmpty(notification.couponCode)) {
            new AlertDialog.Builder(context).setTitle(notification.title).setMessage(notification.text).setPositiveButton(R.string.copy_code, (dialogInterface, which) -> copyCouponCode(context, notification, dialogInterface, which)).show();
        }
    }

    public static boolean isNotificationIntent(Intent intent) {
        // The intent must not be null, since its action is read directly.
        return isNotificationAction(intent.getAction());
    }

    public static void copyCouponCode(Context context, Notification notification, DialogInterface dialogInterface, int which) {
        AppUtils.copyToClipboard(context, notification.couponCode);
    }
}
