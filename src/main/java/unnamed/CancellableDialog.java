/*
 * Builds a dialog from the cancellable_dialog layout with a transparent, untitled window, a dim
 * level from AppUtils and 28 dp side padding. Callers can then swap the content, style the sheet
 * and toggle the title and close buttons. The constructor runs initViews, which caches every child
 * view, so the setters rely on it having run. Clicks on the root and both close buttons reach
 * onClick. There the cancelable and canceledOnTouchOutside fields, kept in step by the overridden
 * setters, decide whether a container click dismisses.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

/**
 * A dialog that can be cancelled by tapping its close button.
 */
public class CancellableDialog extends BaseDialog implements View.OnClickListener {

    public ViewGroup contentContainer;

    public View closeButton;
    public View closeSmallButton;

    public View titleLine;

    public OyoLinearLayout sheetLayout;
    public OyoTextView titleView;
    public ViewGroup rootView;

    /**
     * False until setCanceledOnTouchOutside(true), so container clicks are ignored by default.
     */
    public boolean canceledOnTouchOutside;
    public boolean cancelable = true;

    public CancellableDialog(Context context) {
        super(context);
        initViews();
    }

    @Override
    public void applySideMargin(Context context, int margin) {
        // margin is in dp and pads only the left and right, keeping the root's top and bottom
        // padding.
        int dpToPx = AppUtils.dpToPx(margin);
        rootView.setPadding(dpToPx, rootView.getPaddingTop(), dpToPx, rootView.getPaddingBottom());
        // A centred, full-width, content-height window lets the side padding alone set the gap to
        // the screen edges.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
    }

    public final void initViews() {
        getWindow().setDimAmount(AppUtils.getDialogDimAmount(getContext()));
        // Must come before setContentView, because the platform throws if a window feature is
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.cancellable_dialog, null);
        setContentView(rootView);
        sheetLayout = rootView.findViewById(R.id.sheet);
        contentContainer = rootView.findViewById(R.id.content_container);
        titleLine = rootView.findViewById(R.id.title_line);
        closeButton = rootView.findViewById(R.id.close_dialog);
        closeSmallButton = rootView.findViewById(R.id.close_dialog_small);
        titleView = rootView.findViewById(com.razorpay.R.id.title);
        closeButton.setOnClickListener(this);
        rootView.setOnClickListener(this);
        closeSmallButton.setOnClickListener(this);
        // This runs during construction, so a subclass override of applySideMargin runs before
        // that subclass's own fields are initialised.
        applySideMargin(getContext(), 28);
    }

    public void setSheetStyle(int color, float radius) {
        sheetLayout.setSheetColor(color);
        sheetLayout.setSheetRadius(radius);
    }

    /**
     * @param view
     * Set the given view as content.
     * All previous content views will be removed and replaced by this view
     */
    public void setContent(View view) {
        contentContainer.removeAllViews();
        contentContainer.addView(view);
    }

    /**
     * Shows the small close button and hides the large one, or the reverse.
     * @param isVisible whether the small close button is visible
     */
    public void setCloseButtonVisible(boolean isVisible) {
        closeSmallButton.setVisibility(isVisible?View.VISIBLE:View.GONE);
        closeButton.setVisibility(isVisible?View.GONE:View.VISIBLE);
    }

    /**
     * Control the visibility of the title and its line.
     * @param isVisible the final visibility
     */
    public void setTitleVisible(boolean isVisible) {
        titleView.setVisibility(isVisible?View.VISIBLE:View.GONE);
        titleLine.setVisibility(isVisible?View.VISIBLE:View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.container:
                // Dismisses only when both flags are set; setCancelable(false) clears the first
                // even if outside-cancel was on.
                if (cancelable && canceledOnTouchOutside) {
                    dismiss();
                }
                break;
            case R.id.close_dialog:
            case R.id.close_dialog_small:
                // The close buttons ignore both flags.
                if (isShowing()) {
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void setCancelable(boolean flag) {
        cancelable = flag;
        super.setCancelable(flag);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        // Enabling outside-cancel also makes the dialog cancelable; disabling it leaves cancelable
        // unchanged.
        if (cancel) {
            cancelable = true;
        }
        super.setCanceledOnTouchOutside(cancel);
    }

    public void setSideMargin(int margin) {
        applySideMargin(getContext(), margin);
    }
}
