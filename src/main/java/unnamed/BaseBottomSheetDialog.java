package unnamed;

import android.content.Context;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** A bottom sheet dialog of the app: whether it can be dragged or closed by a touch outside, and its animation. */
public class BaseBottomSheetDialog extends BottomSheetDialog {

    public BaseBottomSheetDialog(Context context) {
        super(context);
    }

    public BaseBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setDraggable(boolean draggable) {
        getBehavior().setDraggable(draggable);
    }

    public void setDismissOnOutsideTouch(boolean dismiss) {
        setCanceledOnTouchOutside(dismiss);
    }

    public void setAnimationStyle(int animationStyle) {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(animationStyle);
        }
    }
}
