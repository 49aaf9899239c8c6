/*
 * Shows a panel of five sort options as tappable rows, keeps one of them highlighted according to
 * an integer sort code, and animates the panel in and out from a rectangle the caller supplies.
 * Construction inflates the layout and makes this view the click listener of every row. A click
 * maps the row id to a code and passes it through selectSort, while callers restoring a known sort
 * use setAppliedSort. The sortLayoutVisible flag is shared by setSortLayoutVisibility and the
 * setVisibility override, which keeps it equal to the view's real visibility.
 */
package com.lormevan.consumer.ui.custom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.IconView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import androidx.core.content.ContextCompat;
import unnamed.ViewAnimUtils;

public class SortOptionsLayout extends FrameLayout implements View.OnClickListener {
    public OyoLinearLayout lowToHighLayout;
    public OyoLinearLayout highToLowLayout;
    public OyoLinearLayout distanceLayout;
    public OyoLinearLayout popularityLayout;
    public OyoLinearLayout guestRatingLayout;

    public ViewGroup optionsContainer;
    public View overlay;

    // -1 popularity, 0 low to high, 1 high to low, 2 distance, 3 guest rating
    public int selectedSort = -1;
    public boolean sortLayoutVisible;

    public interface SortingViewClickListener {

    }

    public SortOptionsLayout(Context context) {
        super(context);
        initViews();
    }

    public SortOptionsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SortOptionsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * All three constructors run this after the superclass has applied the XML attributes, so the
     * visibility read at the end reflects any visibility set in the layout file.
     */
    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.plugin_sorter_selection, this, true);

        popularityLayout = bindSortOption(R.id.popularitySortLayout,
                R.string.icon_popularity, R.string.sort_popularity_txt);

        guestRatingLayout = bindSortOption(R.id.guestRatingSortLayout,
                R.string.icon_guest_ratings, R.string.sort_ratings_txt);

        lowToHighLayout = bindSortOption(R.id.lowToHighSortLayout,
                R.string.icon_sort_asc, R.string.sort_low_to_high_txt);

        highToLowLayout = bindSortOption(R.id.highToLowSortLayout,
                R.string.icon_sor_desc, R.string.sort_high_to_low_txt);

        distanceLayout = bindSortOption(R.id.distanceSortLayout,
                R.string.icon_location, R.string.sort_distance_txt);

        overlay = findViewById(R.id.overlay);
        optionsContainer = (ViewGroup) findViewById(R.id.options_container);
        sortLayoutVisible = getVisibility() == View.VISIBLE;
    }

    /**
     * Looks up the row by id, fills its icon and label from string resources, and registers this
     * layout as its click listener. The row must contain both sort_option_item_icon and
     * sort_option_item_text children; otherwise a lookup returns null and the setText call after
     * it throws.
     */
    public final OyoLinearLayout bindSortOption(int id, int iconStringRes, int titleStringRes) {
        OyoLinearLayout view = findViewById(id);

        IconView iconView = view.findViewById(R.id.sort_option_item_icon);
        iconView.setText(iconStringRes);

        OyoTextView optionName = view.findViewById(R.id.sort_option_item_text);
        optionName.setText(titleStringRes);

        view.setOnClickListener(this);

        return view;
    }

    /**
     * Highlighting has two parts: the row's decoration is painted with the primary colour when
     * selected and white otherwise, and the view's selected state is set to match.
     */
    public final void setOptionSelected(OyoLinearLayout layout, boolean selected) {
        layout.getViewDecoration().setShapeColor(ContextCompat
                .getColor(getContext(), selected ? R.color.colorPrimary : R.color.white));

        layout.setSelected(selected);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.popularitySortLayout:
                selectSort(-1);
                break;
            case R.id.guestRatingSortLayout:
                selectSort(3);
                break;
            case R.id.lowToHighSortLayout:
                selectSort(0);
                break;
            case R.id.highToLowSortLayout:
                selectSort(1);
                break;
            case R.id.distanceSortLayout:
                selectSort(2);
                break;
            default:
        }
    }

    /**
     * Unlike selectSort, this repaints even when the code is unchanged, so it is the way to draw
     * the first highlight. selectedSort starts at -1, so a first tap on popularity returns early
     * in selectSort and leaves every row unpainted.
     */
    public void setAppliedSort(int sortCode) {
        selectedSort = sortCode;
        setSelectedSort();
    }

    /**
     * Each row is compared with its own code, so exactly one row is highlighted for codes -1
     * through 3 and none for any other value. For example, code 2 highlights distance and clears
     * the other four.
     */
    public void setSelectedSort() {
        setOptionSelected(popularityLayout, selectedSort == -1);
        setOptionSelected(guestRatingLayout, selectedSort == 3);
        setOptionSelected(lowToHighLayout, selectedSort == 0);
        setOptionSelected(highToLowLayout, selectedSort == 1);
        setOptionSelected(distanceLayout, selectedSort == 2);
    }

    public void selectSort(int selectedSortCode) {
        // Tapping the row that is already selected does nothing.
        if (selectedSort == selectedSortCode) return;

        selectedSort = selectedSortCode;
        setSelectedSort();
    }

    public void setSortingViewClickListener(SortingViewClickListener sortingViewClickListener) {
    }

    public void setGuestRatingVisibility(boolean visible) {
        guestRatingLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setDistanceVisibility(boolean visibility) {
        distanceLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns at once when the panel is already in the requested state. A null trigger rectangle
     * becomes an empty rectangle at the origin, so the reveal helper always receives a Rect.
     */
    public void setSortLayoutVisibility(boolean visible, Rect triggerViewLocation,
            boolean distanceAvailable, boolean guestRatingAvailable) {
        if (visible == sortLayoutVisible) return;
        sortLayoutVisible = visible;
        if (triggerViewLocation == null) triggerViewLocation = new Rect(0, 0, 0, 0);

        if (sortLayoutVisible) {
            // The optional rows are shown or hidden before the panel becomes visible, so it
            // appears with only the options that apply.
            setGuestRatingVisibility(guestRatingAvailable);
            setDistanceVisibility(distanceAvailable);
            setVisibility(View.VISIBLE);
            ViewAnimUtils.fadeIn(this, null, 0.01f);
            ViewAnimUtils.revealFromRect(optionsContainer, triggerViewLocation, Gravity.BOTTOM, 300, false);
        } else {
            // Hiding passes the same rectangle, gravity and 300 to the reveal helper as showing
            // does, differing only in the final flag, together with a fade-out of the whole view.
            ViewAnimUtils.revealFromRect(optionsContainer, triggerViewLocation, Gravity.BOTTOM, 300, true);
            ViewAnimUtils.fadeOut(this, 300);
        }
    }

    /**
     * Any visibility change made through here resyncs sortLayoutVisible, so the early return in
     * setSortLayoutVisibility compares against the view's actual state.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        sortLayoutVisible = getVisibility() == View.VISIBLE;
    }
}
