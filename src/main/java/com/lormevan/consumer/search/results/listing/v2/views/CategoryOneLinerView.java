/*
 * A horizontal, full-width row that shows a category title from a model and hides itself when
 * there is nothing to show. The constructor inflates the data-binding layout, sets layout
 * parameters, 2 dp vertical padding and a sheet with a dark ripple. updateContent then switches
 * visibility and fills the bound text views.
 */
package com.lormevan.consumer.search.results.listing.v2.views;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import unnamed.AppUtils;
import unnamed.CategoryOneLinerBinding;
import unnamed.CategoryOneLinerModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ResourceUtils;
import unnamed.ViewUtils;

public final class CategoryOneLinerView extends OyoLinearLayout {
    public final CategoryOneLinerBinding binding;

    public CategoryOneLinerView(Context context) {
        this(context, null, 0, 6, null);
    }

    public CategoryOneLinerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Default-argument constructor: bit 2 drops attrs, bit 4 drops defStyleAttr
    public CategoryOneLinerView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final CategoryOneLinerBinding getBinding() {
        return this.binding;
    }

    /**
     * The row is visible only when the model is not null and its title has at least one character.
     * A null model, a null title or an empty title all fall through to GONE; for example, title ""
     * gives GONE.
     */
    public final void updateContent(CategoryOneLinerModel model) {
        if (model != null) {
            CharSequence title = model.getTitle();
            if (title != null && title.length() != 0) {
                setVisibility(View.VISIBLE);
                binding.title.setText(model.getTitle());
                binding.badge.setText("?");
                // Returning here skips the GONE below, which every other path reaches.
                return;
            }
        }

        setVisibility(View.GONE);
    }

    public CategoryOneLinerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing true attaches the layout to this view, and the returned binding is kept for
        // updateContent.
        this.binding = (CategoryOneLinerBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.one_liner_listing, this, true);
        this.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setOrientation(HORIZONTAL);
        // Only top and bottom get padding, 2 dp each converted to pixels; left and right stay 0.
        this.setPadding(0, AppUtils.dpToPx(2.0F), 0, AppUtils.dpToPx(2.0F));
        // The next line sets the ripple on this sheet, so this call must come first.
        this.setHasSheet(true, -1, 0);
        this.getViewDecoration().getSheet().setRippleColor(ColorStateList.valueOf(ResourceUtils.getColor(R.color.ripple_dark)));
        this.binding.title.setTypeface(ViewUtils.primaryTypeface);
    }
}
