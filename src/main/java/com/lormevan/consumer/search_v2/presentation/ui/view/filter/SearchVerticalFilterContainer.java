/*
 * Renders a vertical selective filter block from a VerticalSelectiveFilterConfig in one of two
 * modes. Exactly one filter item becomes a title with an on/off switch and a count label. Any
 * other count, including zero, becomes a RecyclerView list with a show more/less button. render
 * stores the config and picks the mode; in list mode it seeds the expanded flag and then calls
 * toggleExpanded, which flips the flag, swaps the adapter list between the first showCount items
 * and the full list, relabels the button and writes the new state back into the data's expandable
 * flag. Switch changes go out through the SearchFilterListener, and expanding notifies the
 * ShowMoreListener with parentPosition.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.filter;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.internal.view.SupportMenu;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search_v2.network.model.SelectiveFilterData;
import com.lormevan.consumer.search_v2.network.model.SelectiveFilterItemData;
import com.lormevan.consumer.search_v2.network.model.VerticalSelectiveFilterConfig;
import com.lormevan.consumer.search_v2.presentation.ui.fragment.SearchFilterFragment;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoSwitch;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.List;

import unnamed.AppUtils;
import unnamed.BooleanUtils;
import kotlin.collections.CollectionsKt;
import unnamed.OffersWidgetRenderer;
import unnamed.ResourceUtils;
import unnamed.SearchFilterListener;
import unnamed.SearchFilterSelectiveVerticalBinding;
import unnamed.SearchVerticalFilterAdapter;
import unnamed.ViewExtensionsKt;

public final class SearchVerticalFilterContainer extends OyoConstraintLayout
        implements OffersWidgetRenderer<VerticalSelectiveFilterConfig> {

    /**
     * Created in the constructor and attached to the RecyclerView; setListener passes the filter
     * listener on to it as well.
     */
    public final SearchVerticalFilterAdapter adapter;
    public final SearchFilterSelectiveVerticalBinding binding;
    /**
     * Last config passed to render; updateCountLabel and toggleExpanded read it again, so render
     * must set it before calling them.
     */
    public VerticalSelectiveFilterConfig config;
    public SearchFilterFragment.ShowMoreListener showMoreListener;
    /**
     * Passed unchanged to the ShowMoreListener when the list expands.
     */
    public int parentPosition;
    public SearchFilterListener listener;
    /**
     * Nullable flag where null counts as collapsed through BooleanUtils.orFalse; true means the
     * full list is showing.
     */
    public Boolean expanded = false;
    /**
     * Separator string from R.string.mid_dot, put in front of the single item's count.
     */
    public final String separator;

    /**
     * Shows the single-item title and switch. The check-changed listener is removed before
     * setChecked so that restoring the saved selected state does not report a user change, then
     * reattached. A null data or selected value leaves the switch unchecked.
     */
    public final void bindSingleItem(SelectiveFilterItemData data) {
        SearchFilterSelectiveVerticalBinding verticalBinding = this.binding;
        ViewExtensionsKt.setVisibleOrGone(verticalBinding.itemTitleView, true);
        verticalBinding.itemTitleView.setText(data != null ? data.getTitle() : null);
        final OyoSwitch oyoSwitch = verticalBinding.itemSwitch;
        ViewExtensionsKt.setVisibleOrGone(oyoSwitch, true);
        oyoSwitch.setOnCheckedChangeListener(null);
        oyoSwitch.setChecked(BooleanUtils.orFalse(data != null ? data.getSelected() : null));
        oyoSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onFilterSwitchChecked(this, data, buttonView, isChecked));
    }

    /**
     * Shows countView only when the config has exactly one filter item; its text is the separator
     * plus that item's count truncated to an int, so a count of 12.0 gives the separator followed
     * by 12, and the text stays empty when the count is missing. Any other size, or a missing
     * config or list, hides the label.
     */
    public final void updateCountLabel() {
        List<SelectiveFilterItemData> filterItems;
        VerticalSelectiveFilterConfig config1 = this.config;
        boolean hasSingleItem = false;
        if (config1 != null) {
            SelectiveFilterData data = config1.getData();
            if (data != null) {
                filterItems = data.getFilterItems();
                if (filterItems != null && filterItems.size() == 1) hasSingleItem = true;
            }
        }
        if (hasSingleItem) {
            binding.countView.setVisibility(View.VISIBLE);
            VerticalSelectiveFilterConfig config2 = this.config;
            String string = "";
            if (config2 != null) {
                SelectiveFilterData data = config2.getData();
                if (data != null) {
                    filterItems = data.getFilterItems();
                    if (filterItems != null) {
                        SelectiveFilterItemData firstItem = CollectionsKt.firstOrNull(filterItems);
                        if (firstItem != null) {
                            Number count = firstItem.getCount();
                            if (count != null) {
                                string = separator + count.intValue();
                            }
                        }
                    }
                }
            }
            binding.countView.setText(string);
        } else {
            binding.countView.setVisibility(View.GONE);
        }
    }

    /**
     * Flips expanded and rebuilds the list to match. Collapsing labels the button show more and
     * submits the first min(showCount, size) items, so 7 items with showCount 3 gives items 0 to
     * 2. Expanding labels it show less, submits the whole list and tells the ShowMoreListener. The
     * new state is then saved into the data's expandable flag so a later render restores it.
     */
    public void toggleExpanded() {
        SelectiveFilterData data;
        List<SelectiveFilterItemData> filterItems;
        if (BooleanUtils.orFalse(this.expanded)) {
            this.expanded = false;
            showMore();
            data = this.config != null ? this.config.getData() : null;
            filterItems = data != null ? data.getFilterItems() : null;
            // filterItems is non-null only when data is, so data.getShowCount() is reached with
            // data set; Math.min keeps the sublist end within the list size.
            ViewExtensionsKt.submitListSafely(adapter, filterItems != null ? filterItems.subList(0, Math.min(BooleanUtils.orDefault(data.getShowCount()), BooleanUtils.orZero(filterItems.size()))) : null, null, 2, null);
        } else {
            this.expanded = true;
            showLess();
            data = this.config != null ? this.config.getData() : null;
            filterItems = data != null ? data.getFilterItems() : null;
            ViewExtensionsKt.submitListSafely(adapter, filterItems, null, 2, null);
            SearchFilterFragment.ShowMoreListener mListener = this.showMoreListener;
            if (mListener != null) mListener.onShowMoreClicked(this.parentPosition);
        }

        SelectiveFilterData data3 = this.config != null ? this.config.getData() : null;
        if (data3 != null) {
            data3.setExpandable(BooleanUtils.orFalse(this.expanded));
        }

    }

    /**
     * Switch callback; the isChecked argument is not used, since notifyItemSelected reads the
     * switch state itself, and the index is fixed at 0 for the single item.
     */
    public static final void onFilterSwitchChecked(SearchVerticalFilterContainer container, SelectiveFilterItemData data, CompoundButton buttonView, boolean isChecked) {
        container.notifyItemSelected(data, 0);
    }

    /**
     * Reports the switch's current checked state with the item's id and key to the listener; does
     * nothing when no listener is set.
     */
    public final void notifyItemSelected(SelectiveFilterItemData data, int selectedIndex) {
        SearchFilterListener mListener = this.listener;
        if (mListener != null) {
            boolean isChecked = this.binding.itemSwitch.isChecked();
            SearchFilterListener.DefaultImpls.onFilterSelected(mListener, isChecked, data != null ? data.getId() : null, data != null ? data.getKey() : null, null, selectedIndex, null, null, 96, null);
        }
    }

    public static final void onShowMoreClicked(SearchVerticalFilterContainer container, View view) {
        container.toggleExpanded();
    }

    /**
     * Inflates the layout attached to this view, makes both this view and the binding root match
     * parent width and wrap content height, and sets up the RecyclerView with a vertical
     * LinearLayoutManager and the adapter.
     */
    public SearchVerticalFilterContainer(Context context) {
        super(context);
        String separator = ResourceUtils.getString(R.string.mid_dot);
        this.separator = separator;
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_filter_selective_vertical, this, true);
        SearchFilterSelectiveVerticalBinding searchFilterSelectiveVerticalBinding = (SearchFilterSelectiveVerticalBinding) viewDataBinding;
        this.binding = searchFilterSelectiveVerticalBinding;
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        searchFilterSelectiveVerticalBinding.getRoot().setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.adapter = new SearchVerticalFilterAdapter(context);
        RecyclerView recyclerView = searchFilterSelectiveVerticalBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        recyclerView.setAdapter(this.adapter);
        // Without an item animator, swapping between the short and full lists on expand or
        // collapse is not animated.
        recyclerView.setItemAnimator(null);
    }

    /**
     * Unlike setMListener, this also gives the listener to the adapter so list rows can report
     * selections.
     */
    public final void setListener(SearchFilterListener searchFilterListener) {
        this.listener = searchFilterListener;
        this.adapter.setListener(searchFilterListener);
    }

    public final SearchVerticalFilterAdapter getAdapter() {
        return this.adapter;
    }

    public final SearchFilterSelectiveVerticalBinding getBinding() {
        return this.binding;
    }

    public final VerticalSelectiveFilterConfig getConfig() {
        return this.config;
    }

    public final SearchFilterListener getMListener() {
        return this.listener;
    }

    public final int getParentPosition() {
        return this.parentPosition;
    }

    public final void setConfig(VerticalSelectiveFilterConfig config) {
        this.config = config;
    }

    public final void setExpanded(Boolean bool) {
        this.expanded = bool;
    }

    public final void setMListener(SearchFilterListener searchFilterListener) {
        this.listener = searchFilterListener;
    }

    public final void setParentPosition(int i) {
        this.parentPosition = i;
    }

    public final void setShowMoreListener(SearchFilterFragment.ShowMoreListener showMoreListener) {
        this.showMoreListener = showMoreListener;
    }

    /**
     * Relabels only when the button is visible; render hides it when all items fit within
     * showCount, and then toggling changes only the list.
     */
    public final void showLess() {
        final IconTextView iconTextView = this.binding.showMoreButton;
        if (ViewExtensionsKt.isVisible(iconTextView)) {
            iconTextView.setText(ResourceUtils.getString(R.string.show_less));
            iconTextView.setIconAndTextColor(SupportMenu.CATEGORY_MASK);
            iconTextView.setIcons(ResourceUtils.getString(R.string.icon_arrow_up), null, null, null);
        }
    }

    public final void showMore() {
        final IconTextView iconTextView = this.binding.showMoreButton;
        if (ViewExtensionsKt.isVisible(iconTextView)) {
            iconTextView.setText(ResourceUtils.getString(R.string.show_more));
            iconTextView.setIconAndTextColor(SupportMenu.CATEGORY_MASK);
            iconTextView.setIcons(ResourceUtils.getString(R.string.icon_down_arrow), null, null, null);
        }

    }

    /**
     * A null config is ignored and the previous display kept. With exactly one item the method
     * binds the switch and returns early, leaving the list views, title padding and show-more
     * button untouched.
     */
    @Override
    public void render(VerticalSelectiveFilterConfig config) {
        if (config == null) return;
        this.config = config;
        SelectiveFilterData data = config.getData();

        updateCountLabel();
        final OyoTextView oyoTextView = this.binding.titleView;
        oyoTextView.setText(data != null ? data.getTitle() : null);
        String titleStyle = data != null ? data.getTitleStyle() : null;
        if (data != null && titleStyle != null) {
            AppUtils.setTextByKey(oyoTextView, titleStyle);
        }
        int itemCount = BooleanUtils.orZero(data != null && data.getFilterItems() != null ? data.getFilterItems().size() : null);
        // A single filter item is shown as a switch instead of a list.
        if (itemCount == 1) {
            ViewExtensionsKt.setVisibleOrGone(this.binding.recyclerView, false);
            bindSingleItem(data != null && data.getFilterItems() != null ? data.getFilterItems().get(0) : null);
            return;
        }
        this.binding.titleView.setPadding(0, AppUtils.dpToPx(16.0f), 0, 0);
        ViewExtensionsKt.setVisibleOrGone(this.binding.recyclerView, true);
        ViewExtensionsKt.setVisibleOrGone(this.binding.itemSwitch, false);
        ViewExtensionsKt.setVisibleOrGone(this.binding.itemTitleView, false);
        // Clears the adapter before toggleExpanded submits the new list.
        this.adapter.submitList(null);
        this.binding.showMoreButton.setOnClickListener(view -> onShowMoreClicked(this, view));
        VerticalSelectiveFilterConfig vertConfig = this.config;
        Boolean isExpandable = vertConfig != null && vertConfig.getData() != null ? vertConfig.getData().isExpandable() : null;
        // Seeded as the opposite of the saved expandable flag because toggleExpanded flips it: a
        // saved true starts as false and ends expanded, and a saved false or null starts as true
        // and ends collapsed.
        this.expanded = !BooleanUtils.orFalse(isExpandable);
        View showMoreBtn = this.binding.showMoreButton;
        // Hidden when the list fits within showCount, as with 3 items and showCount 3, and shown
        // for 4 items with showCount 3. It is set before toggleExpanded because showMore and
        // showLess check its visibility.
        showMoreBtn.setVisibility(BooleanUtils.orZero(data != null && data.getFilterItems() != null ? data.getFilterItems().size() : null) <= BooleanUtils.orZero(data != null ? data.getShowCount() : null) ? View.GONE : View.VISIBLE);
        toggleExpanded();
    }

    /**
     * The payload is ignored; a full render runs each time.
     */
    @Override
    public void render(VerticalSelectiveFilterConfig item, Object payload) {
        render(item);
    }
}
