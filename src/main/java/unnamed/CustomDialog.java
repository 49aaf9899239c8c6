/*
 * Builds an AlertDialog from an inflated layout with a title, an extra title, a message, a custom
 * content slot and confirm and cancel buttons. DialogBuilder collects texts, sizes, margins,
 * alignment and flags. build passes the builder to the constructor, which copies those values and
 * then calls createView, applyTexts and bindButtonClicks in that order, because each later step
 * uses views that createView looks up. A button click notifies the optional Listener and then
 * dismisses the dialog while dismissOnTap is true.
 */
package unnamed;
import kotlin.Unit;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

public class CustomDialog extends AlertDialog {

    public LinearLayout containerLayout;

    public LinearLayout alongsideButtons;

    public View dividerUp;

    public View dividerDown;

    public ViewGroup contentContainer;

    public OyoTextView titleView;

    public OyoButtonView confirmButton;

    public OyoButtonView cancelButton;

    public OyoTextView messageView;

    public OyoTextView exTitleView;

    public View contentView;

    /**
     * Indexed as title, message, positive text and negative text; applyTexts hides the matching
     * view when an entry is empty.
     */
    public String[] buttonTexts = new String[]{"", "", "", ""};

    public boolean dismissOnTap;
    public boolean cancelable;

    public Listener listener;

    public Context context;

    public ViewGroup rootView;

    public UrlImageView titleIconView;

    public Theme theme = Theme.LIGHT;
    /**
     * Indices 0 and 1 size the title and message in sp; 2 and 3 both hold the button size, but
     * applyTexts reads only the first two.
     */
    public int[] textSizes = new int[5];
    public int bottomMargin;
    public int topMargin;
    public int leftMargin;
    public int rightMargin;
    public Alignment alignment = Alignment.LEFT;

    public enum Theme {
        LIGHT, DARK
    }

    public enum Alignment {
        LEFT, CENTER, RIGHT
    }

    public CustomDialog(DialogBuilder builder) {
        // The builder's cancelable flag picks the transparent style; otherwise its dark flag picks
        // Holo or Holo Light. The wrapper becomes the dialog's context.
        super(new ContextThemeWrapper(
                DialogBuilder.getContext(builder),
                DialogBuilder.isCancelable(builder) ?
                        R.style.Transparent_Dialog_1
                        : (DialogBuilder.isDark(builder) ? android.R.style.Theme_Holo : android.R.style.Theme_Holo_Light)));
        this.dismissOnTap = true;
        this.cancelable = false;
        context = DialogBuilder.getContext(builder);
        theme = DialogBuilder.isDark(builder) ? Theme.DARK : Theme.LIGHT;
        buttonTexts[0] = DialogBuilder.getTitle(builder);
        buttonTexts[1] = DialogBuilder.getMessage(builder);
        buttonTexts[2] = DialogBuilder.getPositiveText(builder);
        buttonTexts[3] = DialogBuilder.getNegativeText(builder);
        bottomMargin = DialogBuilder.getBottomMargin(builder);
        topMargin = DialogBuilder.getTopMargin(builder);
        leftMargin = DialogBuilder.getLeftMargin(builder);
        rightMargin = DialogBuilder.getRightMargin(builder);
        alignment = DialogBuilder.getAlignment(builder);
        textSizes[0] = DialogBuilder.getTitleSize(builder);
        textSizes[1] = DialogBuilder.getMessageSize(builder);
        textSizes[2] = DialogBuilder.getButtonSize(builder);
        textSizes[3] = textSizes[2];
        // The dialog's cancelable field is taken from the builder's fullscreen flag, and
        // createView passes it to setCancelable, so it must be assigned before that call.
        cancelable = DialogBuilder.isFullscreen(builder);
        // The fields above must be filled first, because createView reads context, alignment and
        // cancelable, and applyTexts needs the views createView finds.
        createView();
        applyTexts(buttonTexts, titleView, messageView, confirmButton, cancelButton);
        // The extra title starts hidden in effect, since exTitle defaults to "", and appears only
        // when the builder supplied text.
        if (StringUtils.isEmpty(DialogBuilder.getExTitle(builder)))
            exTitleView.setVisibility(View.GONE);
        else {
            exTitleView.setVisibility(View.VISIBLE);
            exTitleView.setText(DialogBuilder.getExTitle(builder));
        }
        bindButtonClicks();
    }

    /**
     * Holds the settings that a CustomDialog copies once in its constructor, so later builder
     * changes do not reach a dialog that is already built. Positive and negative texts start
     * empty, which keeps both buttons hidden unless they are set. Title size defaults to 20, and
     * message and button sizes to 14.
     */
    public static class DialogBuilder {

        public final Context context;
        public final String title;
        public String message;
        public String positiveText = "";
        public String negativeText = "";
        public String exTitle = "";
        public int bottomMargin = 0;
        public int topMargin = 0;
        public int leftMargin = 0;
        public int rightMargin = 0;
        public int titleSize = 20;
        public int messageSize = 14;
        public int buttonSize = 14;
        public boolean dark = false;
        public boolean cancelable = false;
        public boolean fullscreen = false;
        public Alignment alignment = Alignment.LEFT;

        public DialogBuilder(Context context, String title, String message) {
            this.context = context;
            this.title = title;
            this.message = message;
        }

        /**
         * Resolves both resource IDs through the context right away, so the context must be usable
         * at construction.
         */
        public DialogBuilder(Context context, int title, int message) {
            this.context = context;
            this.title = context.getString(title);
            this.message = context.getString(message);
        }

        public static boolean isFullscreen(DialogBuilder builder) {
            return builder.fullscreen;
        }

        public static boolean isCancelable(DialogBuilder builder) {
            return builder.cancelable;
        }

        public static int getButtonSize(DialogBuilder builder) {
            return builder.buttonSize;
        }

        public static String getNegativeText(DialogBuilder builder) {
            return builder.negativeText;
        }

        public static int getRightMargin(DialogBuilder builder) {
            return builder.rightMargin;
        }

        public static int getMessageSize(DialogBuilder builder) {
            return builder.messageSize;
        }

        public static Context getContext(DialogBuilder builder) {
            return builder.context;
        }

        public static boolean isDark(DialogBuilder builder) {
            return builder.dark;
        }

        public static int getTopMargin(DialogBuilder builder) {
            return builder.topMargin;
        }

        public static String getPositiveText(DialogBuilder builder) {
            return builder.positiveText;
        }

        public static int getBottomMargin(DialogBuilder builder) {
            return builder.bottomMargin;
        }

        public static String getMessage(DialogBuilder builder) {
            return builder.message;
        }

        public static String getTitle(DialogBuilder builder) {
            return builder.title;
        }

        public static Alignment getAlignment(DialogBuilder builder) {
            return builder.alignment;
        }

        public static int getLeftMargin(DialogBuilder builder) {
            return builder.leftMargin;
        }

        public static String getExTitle(DialogBuilder builder) {
            return builder.exTitle;
        }

        public static int getTitleSize(DialogBuilder builder) {
            return builder.titleSize;
        }

        /**
         * Each setter returns the builder so calls can be chained before build.
         */
        public DialogBuilder setPositiveText(String text) {
            positiveText = text;
            return this;
        }

        public DialogBuilder setNegativeText(String text) {
            negativeText = text;
            return this;
        }

        public DialogBuilder setRightMargin(int rightMargin) {
            this.rightMargin = rightMargin;
            return this;
        }

        public DialogBuilder setMessageSize(int messageSize) {
            this.messageSize = messageSize;
            return this;
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogBuilder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public CustomDialog build() {
            return new CustomDialog(this);
        }
    }

    /**
     * Maps alignment to a horizontal Gravity flag; for example, CENTER gives Gravity.CENTER. Every
     * enum constant returns inside the switch, so the last line only satisfies the compiler, and a
     * null alignment throws before reaching it.
     */
    public static int gravityFor(Alignment alignment) {
        switch (alignment) {
            case LEFT:
                return Gravity.LEFT;
            case CENTER:
                return Gravity.CENTER;
            case RIGHT:
                return Gravity.RIGHT;
        }
        return Gravity.LEFT;
    }

    public final void createView() {
        // Inflating with a null parent ignores the layout root's own layout attributes;
        // setContentMargins can supply params later.
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(
                R.layout.dialog_custom, null);

        // Turns off dimming behind the dialog and replaces the window background with one built
        // from the transparent colour, so only the layout's own drawing shows.
        getWindow().setDimAmount(0);
        getWindow().setBackgroundDrawable(DrawableUtils.createSolidCornerDrawable(ResourceUtils.getColor(R.color.transparent),
                0));

        contentContainer =
                (ViewGroup) rootView.findViewById(R.id.content_container);

        // Each ID must exist in dialog_custom with the cast type, or these casts and later calls
        // on the fields fail.
        titleView = (OyoTextView) rootView.findViewById(R.id.dialog_custom_title);
        messageView = (OyoTextView) rootView.findViewById(R.id.dialog_custom_content);
        confirmButton = (OyoButtonView) rootView.findViewById(R.id.dialog_custom_confirm);
        cancelButton = (OyoButtonView) rootView.findViewById(R.id.dialog_custom_cancel);
        exTitleView = (OyoTextView) rootView.findViewById(R.id.dialog_custom_ex_title);
        dividerUp = rootView.findViewById(R.id.divider_up);
        dividerDown = rootView.findViewById(R.id.divider_down);
        alongsideButtons = (LinearLayout) rootView.findViewById(R.id.dialog_custom_alongside_buttons);
        containerLayout = (LinearLayout) rootView.findViewById(R.id.dialog_container);

        // ORing with CENTER_VERTICAL keeps the title centred in height; RIGHT, for example, puts
        // it at the right edge at mid-height.
        titleView.setGravity(gravityFor(alignment) | Gravity.CENTER_VERTICAL);

        titleIconView = (UrlImageView) rootView.findViewById(R.id.title_icon);

        // Must run after the constructor assigns cancelable. setView installs the inflated layout
        // as the dialog's content.
        setCancelable(cancelable);
        super.setView(rootView);
    }

    /**
     * Clears earlier content first, so the container holds at most one custom view; returns this
     * for chaining.
     */
    public CustomDialog setCustomView(View view) {
        contentContainer.removeAllViews();
        contentView = view;
        contentContainer.addView(view);
        return this;
    }

    public void setContainerBackground(Drawable background) {
        containerLayout.setBackground(background);
        // INVISIBLE rather than GONE hides the dividers but keeps their space in the layout.
        dividerUp.setVisibility(View.INVISIBLE);
        dividerDown.setVisibility(View.INVISIBLE);
    }

    private void setContentMargins(
            int left, int top, int right, int bottom) {
        // Replaces the root's layout params with full width, height that wraps content, and the
        // given margins in pixels.
        FrameLayout.LayoutParams params
                = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(left, top, right, bottom);
        rootView.setLayoutParams(params);
    }

    public void postContentMargins(
            final int left, final int top, final int right, final int bottom) {
        // View.post queues the change for the UI thread, so it takes effect once the view is
        // attached even when called before show.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                setContentMargins(left, top, right, bottom);
            }
        });
    }

    /**
     * Pairs buttonTexts[i] with views[i], so the views must come in title, message, confirm,
     * cancel order, at most four of them, and every entry must be non-null because equals is
     * called on it. i / 2 is 0 for i = 0 and 1, which set text and sp size, and 1 for i = 2 and 3,
     * which set text only. The constructor passes this.buttonTexts itself, so the copy writes each
     * value back onto itself.
     */
    public final void applyTexts(String[] buttonTexts, View... views) {
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(buttonTexts[i].equals("") ? View.GONE : View.VISIBLE);
            this.buttonTexts[i] = buttonTexts[i];
            // the first two views are text views, the rest are buttons
            if (i / 2 > 0) {
                ((OyoButtonView) views[i]).setText(buttonTexts[i]);
            } else {
                ((OyoTextView) views[i]).setText(buttonTexts[i]);
                ((OyoTextView) views[i]).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizes[i]);
            }
        }
    }

    public final void bindButtonClicks() {
        // Both handlers notify the listener first and then dismiss if dismissOnTap is set.
        confirmButton.setOnClickListener((View.OnClickListener) view -> onConfirmClicked(view));
        cancelButton.setOnClickListener((View.OnClickListener) view -> onCancelClicked(view));
    }

    /**
     * onPositive fires from the confirm button and onNegative from the cancel button, each before
     * any dismissal.
     */
    public interface Listener {
        void onPositive();

        void onNegative();
    }

    public CustomDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Loads the drawable through the dialog's themed context and makes the icon visible.
     */
    public void setTitleIcon(int resid) {
        titleIconView.setImageDrawable(ResourceUtils.getDrawable(getContext(), resid));
        titleIconView.setVisibility(View.VISIBLE);
    }

    /**
     * The listener is optional. It is notified before dismiss, so it runs while the dialog is
     * still showing. The null Unit result is ignored by the click lambda.
     */
    private Unit onConfirmClicked(View it) {
        if (listener != null) {
            listener.onPositive();
        }
        if (dismissOnTap)
            dismiss();
        return null;
    }

    /**
     * Mirrors onConfirmClicked for the cancel button, calling onNegative instead.
     */
    private Unit onCancelClicked(View it) {
        if (listener != null) {
            listener.onNegative();
        }
        if (dismissOnTap)
            dismiss();
        return null;
    }
}
