/*
 * An expandable section with a header text, an item container inside an ExpandView, and an arrow
 * icon. A click on the header container toggles the section: the arrow turns 180 degrees on every
 * toggle, and the expanded flag picks the branch. collapse folds the ExpandView, resets the header
 * text from the model and clears the flag. itemsModel must be set before the first toggle, because
 * both branches read it.
 */
package com.lormevan.consumer.search.results.listing.v2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search.model.HotelListingMrcItemModel;
import com.lormevan.consumer.search.model.HotelListingMrcItemsContainerModel;
import com.lormevan.consumer.ui.view.ExpandView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

public class ListingMrcView extends LinearLayout implements View.OnClickListener {

    public OyoTextView headerText;
    public LinearLayout itemsContainer;
    public ExpandView itemsExpandView;
    public SimpleIconView arrowIcon;
    /**
     * Starts false, so the first toggle takes the expand branch.
     */
    public boolean expanded;
    public HotelListingMrcItemsContainerModel itemsModel;

    public final int collapsedItemCount = 4;

    public final float cornerRadius = 10f;

    public boolean hasRendered = false;

    public ListingMrcView(Context context) {
        this(context, null);
    }

    public ListingMrcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListingMrcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.listing_mrc_expandable_view_v2, this, true);
        setOrientation(VERTICAL);
        this.headerText = findViewById(R.id.mrc_tv_header);
        this.itemsContainer = findViewById(R.id.mrc_items_container);
        this.itemsExpandView = findViewById(R.id.mrc_items_container_expand_view);
        this.arrowIcon = findViewById(R.id.mrc_siv_arrow);
        // Only the header container gets this listener, and onClick toggles only for that id.
        findViewById(R.id.mrc_item_header_container).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mrc_item_header_container) {
            toggle();
        }

        boolean hasIntegerTag = v.getTag() instanceof Integer;
        boolean hasStringTag = v.getTag() instanceof String;
    }

    public final void collapse() {
        itemsExpandView.collapse();
        // The header text switches back to the model's pre-expand header when the section folds.
        headerText.setText(itemsModel.getPreExpandViewHeader());
        expanded = false;
    }

    public final void expand() {
        getCategoriesViewed();
        itemsModel.getOyoId();
        throw null;
    }

    public final void toggle() {
        // The arrow turns before the branch runs, so it turns on every toggle and is back at its
        // start angle after two.
        animateArrow();
        if(!expanded) {
            expand();
        } else {
            collapse();
        }
    }

    public final void animateArrow() {
        // The rotation is relative to the current angle, so two quick taps turn the arrow 360
        // degrees in total.
        arrowIcon.animate()
                .rotationBy(180)
                .setDuration(300)
                .setInterpolator(new LinearInterpolator())
                .start();
    }

    /**
     * Joins the item titles with ", "; for example, titles A, B and C give "A, B, C". An empty
     * list leaves the builder null and returns null, not "".
     */
    private String getCategoriesViewed() {
        StringBuilder builder = null;
        for (HotelListingMrcItemModel item : this.itemsModel.getItemList()) {
            // The builder is created on the first item, so the separator goes only between items.
            if (builder == null) {
                builder = new StringBuilder();
            } else {
                builder.append(", ");
            }
            builder.append(item.getTitle());
        }

        return builder != null ? builder.toString() : null;
    }
}
