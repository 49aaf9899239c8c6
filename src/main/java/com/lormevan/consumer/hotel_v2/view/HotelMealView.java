/*
 * Shows one meal option with a checkbox. setValues binds a HotelMealVM: it styles the row as
 * enabled or disabled, sizes the padding by whether the row sits inside a card, and records the
 * category id. Checkbox changes are reported with that id through the MealSelectionListener given
 * to setHotelMealListener. While no listener is set, changes are dropped.
 */
package com.lormevan.consumer.hotel_v2.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.vm.HotelMealVM;
import com.lormevan.consumer.ui.view.IconView;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.AppUtils;
import unnamed.DrawableUtils;
import unnamed.ResourceUtils;
import unnamed.ViewInsetsHelper;

public class HotelMealView extends OyoConstraintLayout implements CompoundButton.OnCheckedChangeListener {

    public OyoTextView tvSubtitle;
    public OyoTextView tvTitle;
    public IconView icvIcon;
    public CheckBox btnSelection;
    /**
     * Taken from the last bound model and reported with every checkbox change.
     */
    public String mealCategoryId;
    public MealSelectionListener mealSelectionListener;

    public HotelMealView(Context context) {
        this(context, null);
    }

    public HotelMealView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotelMealView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        // Inflates into this view itself, because attachToRoot is true.
        LayoutInflater.from(context).inflate(R.layout.hotel_meal_layout, this, true);
        setClipToPadding(false);
        setClickable(true);
        tvSubtitle = findViewById(R.id.tv_hotel_meal_subtitle_text);
        btnSelection = findViewById(R.id.btn_hotel_meal_selection);
        tvTitle = findViewById(R.id.tv_hotel_meal_title_text);
        icvIcon = findViewById(R.id.icv_hotel_meal_icon);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Changes from any other button, or arriving while no listener is set, are ignored.
        if (buttonView.getId() == R.id.btn_hotel_meal_selection && mealSelectionListener != null) {
            mealSelectionListener.onMealSelectionChanged(mealCategoryId, isChecked);
        }
    }

    /**
     * After setValues the listener is attached, so if the state changes here the listener is told,
     * just as for a tap.
     */
    public void setChecked(boolean isChecked) {
        btnSelection.setChecked(isChecked);
    }

    public void setValues(HotelMealVM hotelMealVM) {
        // A null model hides the row and leaves the earlier binding in place.
        if (hotelMealVM == null) {
            setVisibility(GONE);
            return;
        }
        setEnabled(hotelMealVM.isViewEnabled);

        Drawable selectedBackground = null, defaultBackground = null;
        // When enabled, the icon gets a white 4dp rounded background, 3dp elevation, 8dp padding
        // and 70 percent text. When disabled, the row gets a stroked background and the icon gets
        // none of these, with 30 percent text.
        if (hotelMealVM.isViewEnabled) {
            selectedBackground = DrawableUtils.createSolidCornerDrawable(Color.WHITE, AppUtils.dpToPx(4.0F));
        }
        if (!hotelMealVM.isViewEnabled) {
            defaultBackground = DrawableUtils.createStrokeCornerDrawable(ResourceUtils.getColor(R.color.bg_window), AppUtils.dpToPx(1.0F),
                    ResourceUtils.getColor(R.color.feedback_layout_line_color), AppUtils.dpToPx(4.0F));
        }
        float elevation = hotelMealVM.isViewEnabled ? AppUtils.dpToPx(3.0F) : 0;
        int textColor = ResourceUtils.getColor(hotelMealVM.isViewEnabled ? R.color.black_with_opacity_70 : R.color.black_with_opacity_30);

        int containerPadding = hotelMealVM.isViewEnabled ? AppUtils.dpToPx(8.0F) : 0;
        
        // A null background is set on purpose, clearing the one left by an earlier bind with the
        // other state.
        ViewInsetsHelper.setBackground(this, defaultBackground);
        ViewInsetsHelper.setBackground(icvIcon, selectedBackground);
        ViewInsetsHelper.setElevation(icvIcon, elevation);

        icvIcon.setTextColor(textColor);
        icvIcon.setPadding(
                containerPadding,
                containerPadding,
                containerPadding,
                containerPadding
        );

        // Inside a card the row gets 10dp padding and the checkbox 0. Otherwise the row gets 20dp
        // and the checkbox 10dp on the sides and 20dp top and bottom.
        int finalPadding = AppUtils.dpToPx(hotelMealVM.isInsideCardView ? 10.0F : 20.0F);
        setPadding(finalPadding, finalPadding, finalPadding, finalPadding);

        finalPadding = AppUtils.dpToPx(!hotelMealVM.isInsideCardView ? 20.0F : 0.0F);
        btnSelection.setPadding(finalPadding / 2, finalPadding, finalPadding / 2, finalPadding);


        mealCategoryId = hotelMealVM.categoryId;
        tvSubtitle.setText(hotelMealVM.subTitle);
        tvTitle.setText(hotelMealVM.title);
        icvIcon.setText(hotelMealVM.getIconValue());
        // The checked state is set before the listener is attached, so binding does not report a
        // change for the new model. The listener from a previous bind is detached first.
        btnSelection.setOnCheckedChangeListener(null);
        btnSelection.setChecked(hotelMealVM.isSelected);
        btnSelection.setVisibility(hotelMealVM.showSelection ? VISIBLE : GONE);
        btnSelection.setOnCheckedChangeListener(this);
        // Restores visibility after an earlier null bind hid the row.
        setVisibility(VISIBLE);
    }

    public void setHotelMealListener(MealSelectionListener mealSelectionListener) {
        this.mealSelectionListener = mealSelectionListener;
    }

    public interface MealSelectionListener {
        /**
         * @param categoryId Category Id of Meal
         * @param isSelected True if switch of meal is on */
        void onMealSelectionChanged(String categoryId, boolean isSelected);
    }
}
