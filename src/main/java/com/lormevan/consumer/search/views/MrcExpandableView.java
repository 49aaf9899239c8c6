/*
 * Shows a header above an expandable block of items. bindViews inflates the layout, caches the
 * header, item container, expand view and arrow, and registers this view as the header container's
 * click listener. A header click goes to toggleExpanded, which first starts a 180 degree arrow
 * rotation and then opens or closes based on the expanded flag. collapse reads the header text
 * from itemsContainerModel, so that model must be set before the view collapses.
 */
package com.lormevan.consumer.search.views;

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

public class MrcExpandableView extends LinearLayout implements View.OnClickListener {

    public final int visibleItemLimit = 4;
    public final float cornerRadius = 10F;
    public HotelListingMrcItemsContainerModel itemsContainerModel;
    public OyoTextView headerView;
    public LinearLayout itemsContainer;
    public ExpandView expandView;
    public SimpleIconView arrowView;
    /**
     * Starts as false; collapse sets it back to false so the next toggle takes the expand branch.
     */
    public boolean expanded;
    public boolean animating = false;

    public MrcExpandableView(Context context) {
        this(context, null);
    }

    public MrcExpandableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MrcExpandableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        bindViews(context);
    }


    @Override
    public void onClick(View v) {
        // Only the header container's id triggers a toggle; clicks from other views do not.
        if (v.getId() == R.id.mrc_item_header_container) {
            toggleExpanded();
        }

        boolean hasPriorityTag = v.getTag() instanceof Integer;
        boolean hasNameTag = v.getTag() instanceof String;
    }

    public final void toggleExpanded() {
        // The rotation starts before the branch, so the arrow turns on both opening and closing.
        rotateArrow();

        if (!expanded) {
            expand();
        } else {
            collapse();
        }
    }

    /**
     * Joins the item titles in list order with ", ": titles "Rooms" and "Suites" give "Rooms,
     * Suites". An empty list gives null rather than an empty string. Each pass copies the string
     * built so far into a new builder before appending.
     */
    private String getCategoriesViewed() {
        String categoriesViewed = null;
        for (HotelListingMrcItemModel itemModel : itemsContainerModel.getItemList()) {
            StringBuilder categories;
            if (categoriesViewed == null) {
                categories = new StringBuilder();
            } else {
                categories = new StringBuilder(categoriesViewed);
                categories.append(", ");
            }
            categories.append(itemModel.getTitle());
            categoriesViewed = categories.toString();
        }

        return categoriesViewed;
    }


    public final void expand() {
        getCategoriesViewed();
        itemsContainerModel.getOyoId();
        // Always ends in a NullPointerException
        throw null;
    }

    public final void collapse() {
        // Closes the expand view first, then restores the pre-expand header text from the model,
        // then clears the flag.
        expandView.collapse();
        headerView.setText(itemsContainerModel.getPreExpandViewHeader());
        expanded = false;
    }


    public final void rotateArrow() {
        // rotationBy adds to the current angle, so two toggles bring the arrow back to where it
        // started; each turn runs linearly over 300 ms.
        arrowView.animate().rotationBy(180f)
                .setDuration(300)
                .setInterpolator(new LinearInterpolator())
                .start();
    }

    public final void bindViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.listing_mrc_expandable_view,
                this,
                true);
        // Stacks the inflated children vertically: header first, then the items below it.
        setOrientation(VERTICAL);

        headerView = findViewById(R.id.mrc_tv_header);
        itemsContainer = findViewById(R.id.mrc_items_container);
        expandView = findViewById(R.id.mrc_items_container_expand_view);
        arrowView = findViewById(R.id.mrc_siv_arrow);
        // The listener goes on the header container, whose id onClick checks before toggling.
        findViewById(R.id.mrc_item_header_container).setOnClickListener(this);
    }
}
