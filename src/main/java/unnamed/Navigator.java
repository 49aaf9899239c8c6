package unnamed;

import android.content.Context;

/**
 * A screen's navigator: it opens other screens from the context it was made with. The search
 * screens' navigator (SearchNavigator) builds on it, and the search results keep the one of their
 * host.
 */
public class Navigator {

    protected final Context context;

    public Navigator(Context context) {
        this.context = context;
    }
}
