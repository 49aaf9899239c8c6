package unnamed;

import android.content.Context;

/** The screen that a presenter's view is shown on, for the strings and screens that it opens. */
public class ResourceProvider {
    private final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** Whether the app's country is Malaysia. */
    public boolean isMalaysia() {
        return "MY".equals(AppUtils.getCountryCodeOrDefault(false));
    }
}
