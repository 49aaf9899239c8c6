/*
 * One selectable row inflated from a layout, holding a check box, a radio button, an icon with
 * text, an arrow and a count label. setUp applies an ItemState in one pass, showing at most one of
 * the two choice controls while giving both the same checked value. setChecked and isAnyChecked
 * likewise act on both, so the row behaves the same whichever control is visible.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lormevan.consumer.R;

import unnamed.BookingStore;

public class QuestionItemView extends FrameLayout {

    public OyoCheckBox checkBox;
    public OyoRadioButton radioButton;
    public IconTextView iconText;
    public SimpleIconView arrowIcon;
    public OyoTextView countView;

    public QuestionItemView(Context context) {
        super(context);
        init();
    }

    public QuestionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QuestionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called from every constructor; all view fields are looked up here, so the other methods rely
     * on it having run.
     */
    public final void init() {
        inflate(getContext(), R.layout.feedback_questions_item, this);
        checkBox = (OyoCheckBox) findViewById(R.id.check_box);
        radioButton = (OyoRadioButton) findViewById(R.id.radio_button);
        iconText = (IconTextView) findViewById(R.id.text);
        arrowIcon = (SimpleIconView) findViewById(R.id.arrow_right);
        countView = (OyoTextView) findViewById(R.id.count);
        // With touch turned off on both controls, their checked state is changed through
        // setChecked.
        checkBox.setTouchDisabled(true);
        radioButton.setTouchDisabled(true);
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
        radioButton.setChecked(checked);
    }

    public boolean isAnyChecked() {
        return checkBox.isChecked() || radioButton.isChecked();
    }

    public void setCount(int count) {
        if (count > 0) {
            countView.setText(String.valueOf(count));
            countView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the label's space in the layout; zero and negative
            // counts are both hidden.
            countView.setVisibility(View.INVISIBLE);
        }
    }

    public void setIcon(String icon) {
        // Null or empty falls back to the marker icon string resource.
        if (BookingStore.isNullOrEmpty(icon)) {
            icon = getContext().getString(R.string.icon_oyo_marker);
        }
        iconText.setIcons(icon, null, null, null);
    }

    public void setUp(ItemState state) {
        // Radio button for single choice, check box for multiple choice, neither when showChoice
        // is false.
        radioButton.setVisibility(state.showChoice && state.singleChoice ? View.VISIBLE : View.GONE);
        checkBox.setVisibility(state.showChoice && !state.singleChoice ? View.VISIBLE : View.GONE);
        radioButton.setChecked(state.checked);
        checkBox.setChecked(state.checked);
        arrowIcon.setVisibility(state.showArrow ? View.VISIBLE : View.GONE);
        iconText.setText(state.text);
        setCount(state.count);
        if (state.showIcon) {
            String iconToShow;

            // A non-empty icon wins; otherwise the marker icon is used only when defaultIcon is
            // set, else no icon.
            if (!TextUtils.isEmpty(state.icon)) {
                iconToShow = state.icon;
            } else if (state.defaultIcon) {
                iconToShow = getContext().getString(R.string.icon_oyo_marker);
            } else {
                iconToShow = null;
            }
            iconText.setIcons(iconToShow, null, null, null);
        } else {
            iconText.setAllIconsNull();
        }
    }

    /**
     * Plain settings holder; a fresh instance has everything false, null or zero, which hides the
     * choice controls, arrow, icon and count.
     */
    public static class ItemState {
        public String text;
        public String icon;
        public boolean showIcon;
        public boolean showChoice;
        public boolean defaultIcon;
        public boolean singleChoice;
        public boolean showArrow;
        public boolean checked;
        public int count;
    }
}
