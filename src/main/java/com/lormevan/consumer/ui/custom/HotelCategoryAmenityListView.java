/*
 * A vertical list of amenity rows with 3dp rounded corners. Each row comes from one shared layout
 * and shows text plus either an icon-font glyph or an image. populateVms and the older
 * populateAmenities both clear the current rows, rebuild them, and return whether any row was
 * added. The first row's top margin is zeroed so the list starts flush with its border.
 */
package com.lormevan.consumer.ui.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Amenity;
import com.lormevan.consumer.hotel_v2.model.vm.AmenityVm;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.ResourceUtils;

public class HotelCategoryAmenityListView extends OyoLinearLayout {

    public HotelCategoryAmenityListView(Context context) {
        super(context);
        setupDecoration();
    }

    public HotelCategoryAmenityListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupDecoration();
    }

    public HotelCategoryAmenityListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupDecoration();
    }

    public final void setupDecoration() {
        setOrientation(VERTICAL);
        getViewDecoration().setRoundedCorners(true);
        getViewDecoration().getBorder().setCornerRadius(AppUtils.dpToPx(3.0f));
    }

    @Override
    public void setBorderColor(int colorRes) {
        // colorRes is a color resource id resolved against this view's context.
        getViewDecoration().getBorder().setBorderColor(ResourceUtils.getColorFromContext(getContext(), colorRes));
    }

    @Override
    public void setBorderWidth(int width) {
        getViewDecoration().getBorder().setBorderWidth(width);
    }

    public void setSheetBackgroundColor(int sheetBackgroundColor) {
        // Takes a color resource id, resolved through ResourceUtils.
        getViewDecoration().setBackgroundColor(ResourceUtils.getColor(sheetBackgroundColor));
    }

    /**
     * A null or empty list returns false without touching the existing rows.
     */
    public boolean populateVms(ArrayList<AmenityVm> amenityVms) {
        if (AppUtils.isNullOrEmpty(amenityVms)) {
            return false;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        removeAllViews();
        for (AmenityVm vm : amenityVms) {
            OyoLinearLayout view = (OyoLinearLayout) inflater.inflate(R.layout.restricted_amenity_item,
                    this, false);
            OyoTextView textView = view.findViewById(R.id.restricted_amenity_text);
            textView.setText(vm.text);
            // With isIcon, vm.icon is a string resource holding a glyph; struck-off glyphs use the
            // 30% colour and others the 70% colour. Otherwise vm.icon is a drawable resource for
            // the image.
            if (vm.isIcon) {
                SimpleIconView simpleIconView = view.findViewById(R.id.restricted_amenity_icon);
                simpleIconView.setIconWithMode(ResourceUtils.getString(vm.icon), vm.isStrikeOffIcon);
                simpleIconView.setIconColor(ResourceUtils.getColor(vm.isStrikeOffIcon ? R.color.black_with_opacity_30: R.color.black_with_opacity_70));
                simpleIconView.setVisibility(View.VISIBLE);
            } else {
                AppCompatImageView imageView = view.findViewById(R.id.resticted_amenity_img);
                imageView.setImageResource(vm.icon);
                imageView.setVisibility(View.VISIBLE);
            }
            // Only the first row added loses its top margin.
            if (getChildCount() == 0) {
                view.getViewDecoration().setMarginTop(0);
            }
            addView(view);
        }
        // Every vm adds a row, so this is true for any non-empty list.
        return getChildCount() > 0;
    }

    @Deprecated
    public boolean populateAmenities(List<Amenity> amenityList) {
        if (AppUtils.isNullOrEmpty(amenityList)) {
            return false;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        removeAllViews();
        for (Amenity amenity : amenityList) {
            // Rows without a positive icon code or with an empty description are skipped, so a
            // non-empty list can still return false; for example, when every entry lacks a
            // description.
            if (amenity.getIconCode() <= 0 || TextUtils.isEmpty(amenity.description)) {
                continue;
            }
            OyoLinearLayout view = (OyoLinearLayout) inflater.inflate(R.layout.restricted_amenity_item,
                    this, false);

            SimpleIconView simpleIconView = view.findViewById(R.id.restricted_amenity_icon);
            // Unavailable amenities are drawn struck off in the 30% colour; available ones use the
            // 70% colour.
            simpleIconView.setIconWithMode(ResourceUtils.getString(amenity.getIconCode()), !amenity.available);
            simpleIconView.setIconColor(ResourceUtils.getColor(amenity.available ? R.color.black_with_opacity_70: R.color.black_with_opacity_30));
            simpleIconView.setVisibility(View.VISIBLE);

            OyoTextView textView = view.findViewById(R.id.restricted_amenity_text);
            textView.setText(amenity.description);
            if (getChildCount() == 0) {
                view.getViewDecoration().setMarginTop(0);
            }
            addView(view);
        }
        return getChildCount() > 0;
    }

}
