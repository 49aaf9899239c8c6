/*
 * A benefit row with a title, a subtitle and a right-hand icon. When the item has coupons, it also
 * shows a horizontal strip of dashed-border, upper-case coupon chips. bind rebuilds the strip on
 * each call. Tapping a chip reads the code from the chip's tag, records it with
 * CouponEventTracker, copies it to the clipboard and shows a confirmation message.
 */
package com.lormevan.consumer.oyowizard.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.ViewDecoration;

import unnamed.ViewInsetsHelper;
import unnamed.CouponEventTracker;
import unnamed.ResourceUtils;
import unnamed.IconCodes;
import unnamed.DrawableUtils;
import unnamed.AppUtils;
import unnamed.PlanBenefitItem;

public class PlanBenefitItemView extends OyoConstraintLayout {

    private OyoTextView titleView;
    private OyoTextView subTitleView;
    private OyoLinearLayout couponsLayout;
    private OyoSmartIconImageView rightIcon;

    public PlanBenefitItemView(Context context) {
        this(context, null);
    }

    public PlanBenefitItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlanBenefitItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_view_wizard_plan_benefit, this, true);
        // Adds 12 dp of top and bottom padding and no side padding.
        ViewInsetsHelper
                .setPadding(this, 0, AppUtils.dpToPx(12), 0, AppUtils.dpToPx(12));
        titleView = findViewById(R.id.tv_wpbi_title);
        subTitleView = findViewById(R.id.tv_wpbi_sub_title);
        couponsLayout = findViewById(R.id.ll_wpbi_coupons);
        rightIcon = findViewById(R.id.siv_right_icon);
        // The transparent spacer drawable is shown only between chips, not before the first or
        // after the last.
        couponsLayout.setShowDividers(OyoLinearLayout.SHOW_DIVIDER_MIDDLE);
        couponsLayout.setDividerDrawable(DrawableUtils
                .createSpacerDrawable(getContext(), 5, R.color.transparent));
    }

    public void bind(PlanBenefitItem sectionRowItem) {
        titleView.setText(sectionRowItem.title);
        subTitleView.setText(sectionRowItem.subtitle);
        rightIcon.setIcon(IconCodes.getIcon(sectionRowItem.iconCode));
        // A null or empty coupon list just hides the layout; chips from an earlier bind stay
        // inside it but are not shown.
        if (AppUtils.isNullOrEmpty(sectionRowItem.coupons)) {
            couponsLayout.setVisibility(GONE);
        } else {
            couponsLayout.setVisibility(VISIBLE);
            // Cleared first so that rebinding replaces the chips instead of adding more.
            couponsLayout.removeAllViews();
            // Padding and colours are computed once, outside the loop, and shared by every chip.
            int dpHorizontal = AppUtils.dpToPx(14),
                    dpVertical = AppUtils.dpToPx(8);
            int textColor = getResources().getColor(R.color.black_with_opacity_70);
            int borderColor = getResources().getColor(R.color.yellow_ofr);
            for (String couponText : sectionRowItem.coupons) {
                OyoTextView couponView = new OyoTextView(getContext());
                couponView.setAllCaps(true);
                couponView.setText(couponText);
                couponView.setTextColor(textColor);
                couponView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                ViewInsetsHelper
                        .setPadding(couponView, dpHorizontal, dpVertical, dpHorizontal, dpVertical);
                ViewDecoration viewDecoration = couponView.getViewDecoration();
                viewDecoration.setShapeEnabled(true);
                viewDecoration.setBorderSides(15);
                viewDecoration.setBorderColor(borderColor);
                viewDecoration.setBorderWidth(AppUtils.dpToPx(1));
                viewDecoration.setDashed(true);
                viewDecoration.getShape()
                        .setRippleColor(ColorStateList
                                .valueOf(ResourceUtils.getColor(R.color.ripple_dark)));
                // The tag stores the upper-case text, so the copied code matches what setAllCaps
                // displays; for example "save10" is copied as "SAVE10".
                couponView.setTag(couponText.toUpperCase());
                couponView.setOnClickListener(couponClickListener);
                couponsLayout.addView(couponView);
            }
        }
    }

    /**
     * One listener is shared by all chips; it depends on each chip's tag being the coupon String
     * set in bind.
     */
    OnClickListener couponClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            String coupon = (String) v.getTag();
            new CouponEventTracker()
                    .trackCouponCopied(coupon);
            AppUtils.copyToClipboard(v.getContext(), coupon);
            // The coupon_code_copied_msg string receives the copied code as its only format
            // argument.
            String msg = String.format(v.getContext().getString(R.string.coupon_code_copied_msg), coupon);
            AppUtils.showMessageWithGravity(msg, true, null);
        }
    };
}
