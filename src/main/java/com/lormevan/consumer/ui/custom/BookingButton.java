/*
 * Extends the morphing button so that its state callbacks drive the label text, the progress value
 * and the check icon. Inflation calls onFinishInflate, which calls initViews to look up the child
 * views and register morphStateListener; before that, the view fields are null and every callback
 * would fail. setBookButtonData computes the label from a view model and stores it in displayText
 * and the amount in amount, and onIdle later restores that text. setBookingClickListener keeps its
 * listener in a field so that onIdle can attach it again after a progress state.
 */
package com.lormevan.consumer.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.vm.BookingBtnVm;
import com.lormevan.consumer.lib.MorphButton;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

import androidx.core.content.ContextCompat;
import unnamed.PriceAnimator;
import unnamed.ResourceUtils;
import unnamed.StringUtils;

public class BookingButton extends MorphButton {
    public OyoTextView stateText;
    public OyoTextView stateTextSecondary;
    /**
     * Last label computed by setBookButtonData, already formatted with the amount; restoreText
     * shows it again when the button returns to idle.
     */
    public String displayText;
    public SimpleIconView iconView;
    /**
     * Amount from the previous setBookButtonData call, used as the start value the next time the
     * price change is animated; it is 0 before the first call.
     */
    public double amount;

    public interface BookingApiListener {
    }

    /**
     * Progress is reset to 0 on idle and held at 50 while indeterminate.
     */
    private static final int DEFAULT_PROGRESS = 0;
    private static final int DEFAULT_PROGRESS_INDETERMINATE = 50;

    public View.OnClickListener bookingClickListener;
    public int mode;
    public int confirmedTextResId = R.string.booking_confirmed;
    public boolean shouldShowDeterminateProgress = true;

    public BookingButton(Context context) {
        this(context, null);
    }

    public BookingButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMode() {
        return mode;
    }

    public OyoTextView getStateText() {
        return stateText;
    }

    public void setBookingApiListeners(BookingApiListener bookingApiListener) {
    }

    /**
     * onDeterminateProgress and onIndeterminateProgress both clear both labels so that only
     * progress shows; the indeterminate case also pins progress at 50. onComplete shows
     * confirmedTextResId. onIdle undoes all of these steps and re-attaches the stored click
     * listener.
     */
    public final MorphButton.MorphStateListener morphStateListener = new MorphButton.MorphStateListener() {
        @Override
        public void onDeterminateProgress() {
            setIndeterminateProgressMode(false);
            stateText.setText(null);
            stateTextSecondary.setText(null);
        }

        @Override
        public void onIndeterminateProgress() {
            stateText.setText(null);
            stateTextSecondary.setText(null);
            setIndeterminateProgressMode(true);
            setProgress(DEFAULT_PROGRESS_INDETERMINATE);
        }

        @Override
        public void onComplete() {
            setIndeterminateProgressMode(false);
            stateText.setText(confirmedTextResId);
        }

        @Override
        public void onIdle() {
            // progressAnimator is inherited; removing its update listeners before cancelling stops
            // it from pushing a progress value after the reset to 0 at the end of onIdle.
            if (progressAnimator != null) {
                progressAnimator.removeAllUpdateListeners();
                progressAnimator.cancel();
            }
            setIndeterminateProgressMode(false);
            setOnClickListener(bookingClickListener);
            iconView.setVisibility(GONE);
            restoreText();
            setProgress(DEFAULT_PROGRESS);
        }
    };

    public void setIcon(String icon) {
        iconView.setIcon(icon);
    }

    public void setIconColor(int colorResId) {
        iconView.setIconColor(ContextCompat.getColor(getContext(), colorResId));
    }

    public void setIconBackgroundColor(int colorResId) {
        iconView.getViewDecoration().setBackgroundColor(ContextCompat.getColor(getContext(), colorResId));
    }

    /**
     * A disabled button keeps whatever text it currently shows.
     */
    public void restoreText() {
        if (isEnabled()) {
            stateText.setText(displayText);
        }
    }

    /**
     * mainText is a format pattern whenever an amount is added to it. For example, the pattern
     * "Pay %s" with a currency symbol and amount 1200 becomes "Pay " followed by StringUtils'
     * formatting of that symbol and 1200. In the animated branch, PriceAnimator receives
     * stateText, the raw pattern, the old amount and the new amount. displayString is still
     * formatted there, so displayText holds the final text that restoreText will show. The stored
     * amount becomes the start value of the next animation.
     */
    private void setBookButtonData(BookingBtnVm bookingBtnVm) {
        String displayString = bookingBtnVm.mainText;
        //Add Animation to the Booking Button when enabled
        if(bookingBtnVm.isAnimationEnabled){
            PriceAnimator.animatePrice(stateText, displayString, bookingBtnVm.currencySymbol, amount, bookingBtnVm.amount);
            displayString = String.format(displayString, StringUtils.formatAmount(bookingBtnVm.currencySymbol, bookingBtnVm.amount));
        } else {
            if (bookingBtnVm.shouldAppendAmount) {
                displayString = String.format(displayString, StringUtils.formatAmount(bookingBtnVm.currencySymbol, bookingBtnVm.amount));
                stateText.setText(displayString);
            } else {
                stateText.setText(displayString);
            }
        }

        displayText = displayString;
        amount = bookingBtnVm.amount;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    /**
     * textColorRes and secondaryTextColorRes come from the superclass. A secondary colour of 0
     * means none is set, so the layout's colour stays.
     */
    public final void initViews() {
        stateText = (OyoTextView) findViewById(R.id.state_text);
        stateText.setTextColor(ResourceUtils.getColor(textColorRes));
        stateTextSecondary = (OyoTextView) findViewById(R.id.state_text_secondary);
        if (secondaryTextColorRes != 0) {
            stateTextSecondary.setTextColor(ResourceUtils.getColor(secondaryTextColorRes));
        }
        iconView = (SimpleIconView) findViewById(R.id.icon_view_check);
        initMorphListener();
    }

    public final void initMorphListener() {
        setMorphStateListener(morphStateListener);
    }

    /**
     * The listener is stored as well as set, because onIdle re-attaches it from the field.
     */
    public void setBookingClickListener(View.OnClickListener bookingClickListener) {
        this.bookingClickListener = bookingClickListener;
        this.setOnClickListener(bookingClickListener);
    }

    public void setShouldShowDeterminateProgress(boolean shouldShowDeterminateProgress) {
        this.shouldShowDeterminateProgress = shouldShowDeterminateProgress;
    }

}
