package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's dialogs: side margins and the window animation.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Lets the window fill the width, less the given margin in dp on the left and right.
     */
    public void applySideMargin(Context context, int margin) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        int px = AppUtils.dpToPx(margin);
        window.getDecorView().setPadding(px, 0, px, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    public void applyWindowFlags(Context context, int margin) {
        applySideMargin(context, margin);
    }

    public void setAnimationStyle(int styleRes) {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(styleRes);
        }
    }

    /** setAnimationStyle under the name the meal details dialog gives it. */
    public void setWindowAnimation(int styleRes) {
        setAnimationStyle(styleRes);
    }
}
