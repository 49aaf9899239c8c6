/*
 * A vertical layout, built in code, with a centred row of discount chips above a title. bind sets
 * one colour, chosen by whether the tier is active, on the title, each chip's text and each chip's
 * icon tint. It rebuilds the chip row from the tier's discount strings.
 */
package com.lormevan.consumer.oyowizard.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.TierCouponInfo;
import unnamed.ResourceUtils;
import unnamed.ImageTintUtils;
import unnamed.AppUtils;

public class TierCouponView extends OyoLinearLayout {

    private LinearLayout couponRow;
    private OyoTextView titleView;

    public TierCouponView(Context context) {
        super(context);

        // Init views
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        couponRow = new LinearLayout(context);
        couponRow.setOrientation(HORIZONTAL);
        couponRow.setGravity(Gravity.CENTER);

        titleView = new OyoTextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        titleView.setPadding(0, AppUtils.dpToPx(5), 0, 0);

        addView(couponRow);
        addView(titleView);
    }

    public void bind(TierCouponInfo tierInfo) {
        // An active tier uses black_with_opacity_87 and an inactive one black_with_opacity_54; the
        // same value colours every element below.
        final int color = ResourceUtils.getColor(tierInfo.isActive() ? R.color.black_with_opacity_87 : R.color.black_with_opacity_54);

        titleView.setText(tierInfo.getTitle());
        titleView.setTextColor(color);

        // The row is cleared before discounts are added, so binding the same view again
        // replaces them.
        couponRow.removeAllViews();
        for (String discount : tierInfo.getDiscounts()) {
            // Inflated with no parent, so the XML root's layout params are not applied; that is
            // why explicit WRAP_CONTENT params are set below.
            final View inflatedView = LayoutInflater.from(getContext())
                    .inflate(R.layout.wizard_tier_info_coupon_icon_view, null, false);
            final OyoTextView desc = inflatedView.findViewById(R.id.wizard_tier_coupon_discount_percentage);
            final AppCompatImageView icon = inflatedView.findViewById(R.id.wizard_tier_coupon_discount_percentage_icon);

            desc.setTextColor(color);
            desc.setText(discount);
            ImageTintUtils.setImageTintList(icon, ColorStateList.valueOf(color));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Every chip, including the first, gets a 3 dp left margin.
            params.leftMargin = AppUtils.dpToPx(3);

            inflatedView.setLayoutParams(params);
            couponRow.addView(inflatedView);
        }
    }
}
