package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.ReferralMessages;

/**
 * Shares text through the apps that the user picks: an email-like subject and body, or a hotel's
 * name and address.
 */
public final class ContactHelper {

    private ContactHelper() {
    }

    /**
     * The subject and the email body go to mail apps; apps that read only the text get the
     * instant-message version when there is one. The chooser is titled with the CTA's text.
     */
    public static void shareText(Activity activity, String emailTitle, String emailMessage, String imMessage,
                                 String ctaText) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, emailTitle);
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(imMessage) ? emailMessage : imMessage);
        Intent chooser = Intent.createChooser(intent, ctaText);
        if (!TextUtils.isEmpty(imMessage) && !TextUtils.isEmpty(emailMessage)) {
            Bundle replacements = new Bundle();
            Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            for (ResolveInfo info : activity.getPackageManager().queryIntentActivities(mail, 0)) {
                Bundle extras = new Bundle();
                extras.putString(Intent.EXTRA_TEXT, emailMessage);
                replacements.putBundle(info.activityInfo.packageName, extras);
            }
            chooser.putExtra(Intent.EXTRA_REPLACEMENT_EXTRAS, replacements);
        }
        activity.startActivity(chooser);
    }

    /** Shares the hotel's name and address; requestCode 0 starts the chooser without a result. */
    public static void shareHotel(Activity activity, int requestCode, Hotel hotel) {
        String text = TextUtils.isEmpty(hotel.address) ? hotel.name : hotel.name + "\n" + hotel.address;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, hotel.name);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, hotel.name);
        if (requestCode > 0) {
            activity.startActivityForResult(chooser, requestCode);
        } else {
            activity.startActivity(chooser);
        }
    }

    /** Shares the referral's email and instant-message texts. */
    public static void shareReferral(Activity activity, ReferralMessages messages) {
        if (messages == null) {
            return;
        }
        String title = messages.emailMessage != null ? messages.emailMessage.title : null;
        String body = messages.emailMessage != null ? messages.emailMessage.description : null;
        shareText(activity, title, body, messages.imMessage != null ? messages.imMessage.message : null, title);
    }
}
