package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A dialog of a title over the view that it is given (the child policy of the rooms picker). */
public class ChildPolicyDialog extends Dialog {
    private final TextView titleView;
    private final FrameLayout content;

    public ChildPolicyDialog(Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = AppUtils.dpToPx(16f);
        titleView = new TextView(activity);
        titleView.setPadding(padding, padding, padding, padding);
        content = new FrameLayout(activity);
        root.addView(titleView);
        root.addView(content);
        super.setContentView(root);
    }

    public void setDismissible(boolean dismissible) {
        setCancelable(dismissible);
        setCanceledOnTouchOutside(dismissible);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleGravity(int gravity) {
        titleView.setGravity(gravity);
    }

    @Override
    public void setContentView(View view) {
        content.removeAllViews();
        content.addView(view);
    }
}
