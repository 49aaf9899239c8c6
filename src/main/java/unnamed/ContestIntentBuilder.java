package unnamed;

import android.content.Context;
import android.content.Intent;

import com.lormevan.consumer.shakeandwin.view.ShakeAndWinActivity;

/** The intent that opens a contest's shake-and-win page (its name from the link), under the link's title. */
public class ContestIntentBuilder {

    public Intent build(Context context, String contestName, String title) {
        Intent intent = new Intent(context, ShakeAndWinActivity.class);
        intent.putExtra("contest_name", contestName);
        intent.putExtra("toolbar_title", title);
        intent.putExtra("source", "deeplink");
        return intent;
    }
}
