/*
 * A quantity stepper for one menu item. At zero it shows only a tappable label with the initial
 * text; above zero it shows decrease and increase buttons around a two-digit count. bind must run
 * before any click, because onClick throws when no item is bound. Every click goes through
 * changeQuantity, which moves the item's quantity and the shared static
 * FoodOrderCounter.remainingCount in opposite directions. updateQuantity then redraws, and the
 * listener is told the bound position.
 */
package com.lormevan.consumer.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.MenuItem;
import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.AppUtils;
import unnamed.FoodOrderCounter;
import unnamed.ResourceUtils;

public class FoodQuantityButton extends LinearLayout implements View.OnClickListener {

    public FoodQuantityListener clickListener;
    public OyoTextView increaseButton;
    public OyoTextView decreaseButton;
    public OyoTextView contentTextView;
    public boolean interactive;
    public int itemPosition;
    public MenuItem menuItem;
    public int contentMargin;
    public int contentPadding;

    public FoodQuantityButton(Context context) {
        super(context);
        initViews();
    }

    public FoodQuantityButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FoodQuantityButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.plugin_food_quantity_button, this, true);

        contentTextView = view.findViewById(R.id.content_text);
        increaseButton = view.findViewById(R.id.btn_increase);
        decreaseButton = view.findViewById(R.id.btn_decrease);
        increaseButton.setOnClickListener(this);
        decreaseButton.setOnClickListener(this);
        contentTextView.setOnClickListener(this);
        // Stored negated so that, while the buttons are visible, applyButtonState pulls the label
        // under each neighbouring button by this many pixels; a 4px dimension becomes -4.
        contentMargin = ResourceUtils.getDimensionPixelSize(R.dimen.quantity_btn_content_margin) * -1; // Negative margin
        contentPadding = ResourceUtils.getDimensionPixelSize(R.dimen.quantity_btn_content_padding);
    }

    /**
     * Writes quantity into the caller's MenuItem, so the item itself is changed. menuItem must be
     * non-null because it is dereferenced at once.
     */
    public void bind(final MenuItem menuItem, boolean isInteractive, int quantity,
            FoodQuantityListener listener, int position) {
        this.interactive = isInteractive;
        this.menuItem = menuItem;
        this.menuItem.quantity = quantity;
        this.clickListener = listener;
        this.itemPosition = position;
        updateQuantity(quantity);
    }

    public void setFoodQuantityClickListener(FoodQuantityListener listener) {
        this.clickListener = listener;
    }

    /**
     * An increase always applies; a decrease applies only above zero, so quantity never goes
     * negative here. Example: quantity 1 with remainingCount 5, then a decrease gives quantity 0
     * and remainingCount 6, and the label shows the initial text again.
     */
    public final synchronized void changeQuantity(boolean increase) {
        boolean changed = false;

        if (increase) {
            changed = true;
            menuItem.quantity++;
            FoodOrderCounter.remainingCount--;
        } else if (menuItem.quantity > 0) {
            changed = true;
            menuItem.quantity--;
            FoodOrderCounter.remainingCount++;
        }

        if (changed) {
            if (FoodOrderCounter.remainingCount > 0) {
                updateQuantity(menuItem.quantity);
            } else {
                updateQuantity(menuItem.quantity);
            }
        }
    }

    /**
     * state is a View visibility constant. VISIBLE shows the buttons, uses the active background
     * and overlapping margins, and makes the label unclickable so taps reach only the buttons. Any
     * other value resets the margins and makes the label the tap target.
     */
    public final void applyButtonState(int state) {
        decreaseButton.setVisibility(state);
        increaseButton.setVisibility(state);
        MarginLayoutParams layoutParams = (MarginLayoutParams) contentTextView.getLayoutParams();

        if (state == View.VISIBLE) {
            contentTextView.setBackgroundResource(R.drawable.quantity_btn_content_active_bg);
            layoutParams.setMargins(contentMargin, 0, contentMargin, 0);
            contentTextView.setClickable(false);
        } else {
            contentTextView.setBackgroundResource(R.drawable.quantity_btn_content_default_bg);
            layoutParams.setMargins(0, 0, 0, 0);
            contentTextView.setClickable(true);
        }
        // Padding is applied after the background because setting a background can replace padding
        // with the drawable's own.
        contentTextView.setPadding(contentPadding, 0, contentPadding, 0);

    }

    /**
     * Zero hides the buttons and shows the initial text; any other value shows the buttons and the
     * count padded by AppUtils.padTwoDigits.
     */
    public final void updateQuantity(final int quantity) {
        if (quantity == 0) {
            applyButtonState(GONE);
            showInitialText();
        } else {
            applyButtonState(VISIBLE);
            setContentText(AppUtils.padTwoDigits(quantity));
        }
    }

    public final void showInitialText() {
        setContentText(getContext().getString(R.string.food_quantity_init_txt));
    }

    public void setContentText(String text) {
        contentTextView.setText(text);
    }

    @Override
    public void onClick(View v) {
        // Clicks are only meaningful after bind has supplied an item.
        if (menuItem == null) {
            throw new IllegalStateException("Food item required.");
        }

        switch (v.getId()) {

            case R.id.content_text:
                // The label adds the first unit only from zero; above zero the label is
                // unclickable anyway.
                if (menuItem.quantity == 0) {
                    changeQuantity(true);
                    if (clickListener != null) {
                        clickListener.onQuantityChanged(itemPosition);
                    }
                }
                break;

            case R.id.btn_decrease:
                // At zero the decrease changes nothing, but the listener is still notified.
                changeQuantity(false);
                if (clickListener != null) {
                    clickListener.onQuantityChanged(itemPosition);
                }
                break;

            case R.id.btn_increase:
                changeQuantity(true);
                if (clickListener != null) {
                    clickListener.onQuantityChanged(itemPosition);
                }
                break;
        }
    }

    public interface FoodQuantityListener {

        void onQuantityChanged(int position);
    }
}
