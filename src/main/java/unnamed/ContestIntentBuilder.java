package unnamed;

import android.content.Context;
import android.content.Intent;

/** The intent that opens a contest's page (its name from the link) in the app's web view, under the link's title. */
public class ContestIntentBuilder {

    public Intent build(Context context, String contestName, String title) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.lormevan.consumer.activity.WebviewActivity");
        intent.putExtra("url", ApiEndpoints.getBaseUrl() + "/contest/" + contestName);
        intent.putExtra("toolbar_title", title);
        intent.putExtra("deep_link_handled", true);
        return intent;
    }
}
