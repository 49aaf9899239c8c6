package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import kotlin.jvm.functions.Function0;

/** Short messages to the user, and work handed to the main thread. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void runOnMainThread(Context context, Function0<?> action) {
        new Handler(context.getMainLooper()).post(action::invoke);
    }
}
