// Stand-in for the MoEngage SDK's core utilities (not served here): only the system-service
// lookup that the in-app popup calls, answered by the context itself.
package com.moengage.core.internal.utils;

import android.content.Context;

public final class CoreUtils {
    private CoreUtils() {
    }

    public static Object getSystemService(Context context, String name) {
        return context.getSystemService(name);
    }
}
