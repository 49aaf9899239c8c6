package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

/** Shares a page's text to one app by its package name, or through the chooser when that app isn't there. */
public class ShareHelper {
    private final Activity activity;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param appId        the package of the app to share to
     * @param title        the chooser's title when the app isn't there
     * @param message      the text to share
     * @param emailBody    the text for a mail app
     * @param emailSubject the subject for a mail app
     */
    public void shareViaApp(String appId, String title, String message, String emailBody, String emailSubject) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        boolean mail = appId.contains("mail");
        send.putExtra(Intent.EXTRA_TEXT, mail ? emailBody : message);
        if (mail && !StringUtils.isEmpty(emailSubject)) {
            send.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
        }
        try {
            activity.startActivity(new Intent(send).setPackage(appId));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(Intent.createChooser(send, title));
        }
    }
}
