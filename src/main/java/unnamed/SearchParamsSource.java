package unnamed;

import android.app.Activity;

/** The activity that hosts the search landing, as its presenter is given it. */
public class SearchParamsSource {
    public final Activity activity;

    public SearchParamsSource(Activity activity) {
        this.activity = activity;
    }
}
