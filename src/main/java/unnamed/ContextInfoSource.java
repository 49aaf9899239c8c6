package unnamed;

import android.content.Context;

/** Reads the app's identity from a context: its package name. */
public final class ContextInfoSource {

    public final Context context;

    public ContextInfoSource(Context context) {
        this.context = context;
    }

    public String read() {
        return context.getPackageName();
    }
}
