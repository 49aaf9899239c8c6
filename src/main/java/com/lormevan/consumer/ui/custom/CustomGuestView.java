/*
 * One segment of a row of guest-count choices, showing a count label and a per-night price. The
 * constructor reads the guest count from XML, defaulting to 1, and picks a background: count 1
 * gets the first selector, 3 gets the last and any other count gets the middle one. The first and
 * last selectors round complementary corner sets, and the middle one has square corners. Each
 * selector fills green when selected and white otherwise, so setSelected alone changes the look.
 * There is no code-only constructor, so attributes are expected.
 */
package com.lormevan.consumer.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.AppUtils;
import unnamed.BookingStore;
import androidx.core.content.ContextCompat;
import unnamed.ResourceUtils;
import unnamed.StringUtils;

public class CustomGuestView extends LinearLayout {

    public OyoTextView guestCountText;
    public OyoTextView perNightPriceText;

    public int defaultTextColorResId;
    public int guestCount;
    public int borderRadius;
    /**
     * The colours are resolved once in initView and reused by all three selector builders.
     */
    public int selectedColor, unselectedColor, transparentColor;

    public double roomPrice;

    public CustomGuestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomGuestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        borderRadius = ResourceUtils.getDimensionPixelSize(R.dimen.border_radius);
        selectedColor = ContextCompat.getColor(getContext(), R.color.selector_green);
        unselectedColor = ContextCompat.getColor(getContext(), R.color.white);
        transparentColor = ContextCompat.getColor(getContext(), R.color.transparent);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        View view = View.inflate(getContext(), R.layout.custom_guest_view, this);
        guestCountText = (OyoTextView) view.findViewById(R.id.tv_room_guest_count);
        perNightPriceText = (OyoTextView) view.findViewById(R.id.tv_per_night_price);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.lormevan.app.theming.R.styleable.CustomGuestView);
        defaultTextColorResId = R.color.text_dark;
        guestCount = 1;

        // The -1 default is never used, because the value is read only when the attribute is
        // present.
        if (typedArray.hasValue(0)) {
            guestCount = typedArray.getInt(0, -1);
        }

        setGuestCount(guestCountText, guestCount);
        applyBackground(guestCount);

        typedArray.recycle();
    }

    /**
     * The count both selects the plural form and fills its placeholder. The target view is a
     * parameter, so callers can label a different text view.
     */
    public void setGuestCount(OyoTextView guestCountTextView, int count) {
        guestCountTextView.setText(ResourceUtils.getQuantityString(R.plurals.guest_count_cap, count, count));
    }

    /**
     * The raw price is kept for getRoomPrice, while the label shows the formatted value.
     */
    public void setRoomPrice(double roomPrice, String currencySymbol) {
        this.roomPrice = roomPrice;
        perNightPriceText.setText(StringUtils.formatPrice(currencySymbol, roomPrice));
    }

    public final void applyBackground(int guestcount) {
        if (guestcount == 1) {
            AppUtils.setViewBackground(this, getFirstSelector());
        } else if (guestcount == 3) {
            AppUtils.setViewBackground(this, getLastSelector());
        } else {
            AppUtils.setViewBackground(this, getMiddleSelector());
        }
    }

    private Drawable getFirstSelector() {
        final StateListDrawable sl = new StateListDrawable();

        int[] selected = {android.R.attr.state_selected};
        sl.addState(selected, BookingStore.getRoundedDrawable(selectedColor,
                borderRadius, Color.WHITE, borderRadius, 0, 0, borderRadius));

        // An empty state set matches every state, and StateListDrawable uses the first match, so
        // this entry must come after the selected one or it would hide it.
        int[] unselected = {};
        sl.addState(unselected, BookingStore.getRoundedDrawable(unselectedColor,
                borderRadius, transparentColor, borderRadius, 0, 0, borderRadius));
        return sl;
    }

    private Drawable getMiddleSelector() {
        final StateListDrawable sl = new StateListDrawable();

        int[] selected = {android.R.attr.state_selected};
        sl.addState(selected, BookingStore.getRoundedDrawable(selectedColor,
                borderRadius, Color.WHITE, 0, 0, 0, 0));

        int[] unselected = {};
        sl.addState(unselected, BookingStore.getRoundedDrawable(unselectedColor,
                borderRadius, transparentColor, 0, 0, 0, 0));
        return sl;
    }

    private Drawable getLastSelector() {
        final StateListDrawable sl = new StateListDrawable();

        int[] selected = {android.R.attr.state_selected};
        sl.addState(selected, BookingStore.getRoundedDrawable(selectedColor,
                borderRadius, Color.WHITE, 0, borderRadius, borderRadius, 0));

        int[] unselected = {};
        sl.addState(unselected, BookingStore.getRoundedDrawable(unselectedColor,
                borderRadius, transparentColor, 0, borderRadius, borderRadius, 0));
        return sl;
    }

    public int getDefaultTextColorResId() {
        return defaultTextColorResId;
    }

    public int getGuestCount() {
        return guestCount;
    }

    public double getRoomPrice() {
        return roomPrice;
    }

    /**
     * Forces the end-segment background whatever the guest count is, for a row whose last option
     * is not 3.
     */
    public void setLastBackground() {
        AppUtils.setViewBackground(this, getLastSelector());
    }
}
