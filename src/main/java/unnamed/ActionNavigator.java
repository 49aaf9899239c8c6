package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.lormevan.consumer.activity.BaseActivity;

/**
 * Opens what a widget's tap points at, from the screen (activity) that shows the widget: an
 * action URL is a deep link that the app itself opens.
 */
public class ActionNavigator {
    public final BaseActivity activity;

    public ActionNavigator(BaseActivity activity) {
        this.activity = activity;
    }

    /** An empty URL opens nothing. */
    public void openUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(activity.getPackageName());
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ErrorReporter.INSTANCE.report(e);
        }
    }
}
