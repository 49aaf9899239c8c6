package unnamed;

import android.content.Context;
import android.view.View;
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

    private View content;

    @Override
    public void setContentView(View view) {
        content = view;
        super.setContentView(view);
    }

    /** The content's views come first: the sheet's frame around them has an id (container) that a content view may have too. */
    @Override
    public <T extends View> T findViewById(int id) {
        T view = content == null ? null : content.findViewById(id);
        return view != null ? view : super.findViewById(id);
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
