/*
 * One row of a selectable filter list, showing a title, icon, optional count and one of four
 * selection controls: tick, toggle, radio button or check box. bindItem copies the item's key, id
 * and sort direction, fills in the text, and picks the control from the item's ui type. It records
 * that type and wires the control so that user changes call notifySelectionChanged, which reports
 * the new state to the listener. toggleSelection flips the recorded control from code.
 * showTooltipIfNeeded shows an item's tooltip only if its key plus id is not already in the stored
 * set of shown tooltips.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.filter;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search.views.ToolTipHelper;
import com.lormevan.consumer.search_v2.network.model.SelectiveFilterItemData;
import com.lormevan.consumer.search_v2.network.model.ToolTipData;
import com.lormevan.consumer.ui.view.OyoCheckBox;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoRadioButton;
import com.lormevan.consumer.ui.view.OyoSwitch;

import java.util.ArrayList;
import java.util.HashSet;

import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BooleanUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ResourceUtils;
import unnamed.SearchFilterListener;
import unnamed.SearchSelectiveVerticalItemBinding;
import unnamed.VersionConfigManager;
import unnamed.ViewExtensionsKt;

public final class SearchFilterSelectiveVerticalItemView extends OyoConstraintLayout {

    public SearchSelectiveVerticalItemBinding binding;

    public ToolTipHelper tooltip;

    /**
     * Taken from the item's isDecreasing value and passed unchanged with every selection report.
     */
    public Boolean  sortByDecreasing;

    public String key;

    public String value;

    /**
     * Until bindItem runs, both notifySelectionChanged and toggleSelection act on the check box.
     */
    public String uiType = "check_box";

    /**
     * Put in front of the count, giving text such as the separator followed by 12.
     */
    public final String dotSeparator = ResourceUtils.getString(R.string.mid_dot);

    public SearchFilterListener listener;

    /**
     * Stays -1 until a caller sets it. This class never reads it itself, and the same holds for
     * position.
     */
    public int parentPosition = -1;

    public int position = -1;

    /**
     * Read once when the view is built. It chooses the icon size for sort items.
     */
    public final boolean isCompact = VersionConfigManager.getInstance().isNewThemeEnabled();

    // Default-arguments constructor: bit 2 defaults attrs, bit 4 defaults defStyle.
    public SearchFilterSelectiveVerticalItemView(Context context, AttributeSet attrs, int defStyle, int mask,
            DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public SearchFilterSelectiveVerticalItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The search_selective_vertical_item_view layout is inflated into this view.
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_selective_vertical_item_view, this, true);
        this.binding = (SearchSelectiveVerticalItemBinding) binding;

        // The row asks to fill the parent's width and wrap its height. A parent that adds it with
        // its own params can replace these.
        setLayoutParams(new ConstraintLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        ));

        // The inflated root gets the same fill-width, wrap-height params.
        this.binding.getRoot().setLayoutParams(
                new ConstraintLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT)
        );
    }

    // The mask 96 leaves the listener's two trailing optional arguments at their defaults.
    public final void notifySelectionChanged(int currentParent) {
        // The control is chosen by the type recorded in the last bindItem, not by the item data.
        switch (uiType) {
            // A tick tap only ever shows the tick, so it always reports selected as true.
            case "tick": {
                SearchFilterListener listener = this.listener;
                if (listener != null) {
                    SearchFilterListener.DefaultImpls.onFilterSelected(
                            listener,
                            true,
                            value,
                            key,
                            sortByDecreasing,
                            currentParent,
                            null,
                            null,
                            96,
                            null
                    );
                }
                return;
            }
            case "toggle": {
                SearchFilterListener listener = this.listener;
                if (listener != null) {
                    // The toggle's state is read after the change, so switching it off reports
                    // false.
                    SearchFilterListener.DefaultImpls.onFilterSelected(
                            listener,
                            binding.toggle.isChecked(),
                            value,
                            key,
                            sortByDecreasing,
                            currentParent,
                            null,
                            null,
                            96,
                            null
                    );
                }
                return;
            }
            case "radio_button": {
                SearchFilterListener listener = this.listener;
                if (listener != null) {
                    SearchFilterListener.DefaultImpls.onFilterSelected(
                            listener,
                            binding.radioButton.isChecked(),
                            value,
                            key,
                            sortByDecreasing,
                            currentParent,
                            null,
                            null,
                            96,
                            null
                    );
                }
                return;
            }
            default: {
                SearchFilterListener listener = this.listener;
                if (listener != null) {
                    SearchFilterListener.DefaultImpls.onFilterSelected(
                            listener,
                            binding.checkBox.isChecked(),
                            value,
                            key,
                            sortByDecreasing,
                            currentParent,
                            null,
                            null,
                            96,
                            null
                    );
                }
                return;
            }
        }
    }

    public final void bindItem(SelectiveFilterItemData data, boolean isHideCount, int currentParent) {

        // A null item leaves every field and view from the previous bind.
        if (data == null) return;

        // Key, id and sort direction are kept so later taps can report them without the data
        // object.
        key = data.getKey();
        value = data.getId();
        sortByDecreasing = data.isDecreasing();

        binding.title.setText(data.getTitle());
        // The icon code goes through BooleanUtils.toInt before it reaches the icon.
        binding.icon.setIcon(BooleanUtils.toInt(data.getIconCode()));

        String secondaryTitle;

        // With count 12 and isHideCount false the text is the separator plus "12". A null count,
        // or isHideCount true, gives an empty string.
        if (data.getCount() == null) {
            secondaryTitle = "";
        } else {
            secondaryTitle = isHideCount ? "" : (dotSeparator + data.getCount().intValue());
        }
        binding.count.setText(secondaryTitle);

        // A null type falls back to the check box.
        String uiType = data.getUiType();

        if (uiType == null) {
            uiType = "check_box";
        }

        // Only the chosen control is made visible here. The others keep whatever visibility they
        // already had.
        switch (uiType) {
            case "tick": {
                this.uiType = "tick";

                SearchSelectiveVerticalItemBinding binding = this.binding;
                View container = binding.tickContainer;

                // The tick is shown only when selected is true. A false or null selected value
                // hides it.
                final boolean isSelected = BooleanUtils.isTrue(data.getSelected());
                ViewExtensionsKt.setVisibleOrGone(binding.iconTick, isSelected);

                // A tap on the tick container shows the tick and reports it. It never hides the
                // tick.
                container.setOnClickListener(it -> {
                    ViewExtensionsKt.setVisibleOrGone(this.binding.iconTick, true);
                    notifySelectionChanged(currentParent);
                });
                break;
            }
            case "toggle": {
                this.uiType = "toggle";

                OyoSwitch toggle = binding.toggle;
                ViewExtensionsKt.setVisibleOrGone(toggle, true);
                // The listener is removed before the initial state is set, so binding does not
                // report a selection, and it is attached again right after.
                toggle.setOnCheckedChangeListener(null);
                toggle.setChecked(BooleanUtils.isTrue(data.getSelected()));
                toggle.setOnCheckedChangeListener((buttonView, isChecked) -> notifySelectionChanged(currentParent));
                break;
            }
            case "radio_button": {
                this.uiType = "radio_button";

                OyoRadioButton radio = binding.radioButton;
                ViewExtensionsKt.setVisibleOrGone(radio, true);
                radio.setOnCheckedChangeListener(null);
                radio.setChecked(BooleanUtils.isTrue(data.getSelected()));
                radio.setOnCheckedChangeListener((buttonView, isChecked) -> notifySelectionChanged(currentParent));
                break;
            }
            // This branch sets this.uiType to "check_box". Unknown types also land here.
            default: {
                this.uiType = "check_box";

                OyoCheckBox checkBox = binding.checkBox;
                ViewExtensionsKt.setVisibleOrGone(checkBox, true);
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(BooleanUtils.isTrue(data.getSelected()));
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> notifySelectionChanged(currentParent));
                break;
            }
        }

        // Sort items get the text style keyed desc_large_normal and a gray icon. The icon size is
        // 24 when compact and 16 otherwise, passed through AppUtils.dpToPx.
        if (BooleanUtils.isTrue(data.isSort())) {

            SearchSelectiveVerticalItemBinding binding = this.binding;

            AppUtils.setTextByKey(
                    binding.title,
                    "desc_large_normal"
            );

            binding.icon.setIconSize(AppUtils.dpToPx(isCompact ? 24f : 16f));
            binding.icon.setIconColor(ResourceUtils.getColor(R.color.asphalt_minus_3));
        }

        // This runs last because the tooltip anchors to the title, which is already filled in by
        // now.
        showTooltipIfNeeded(data);
    }

    public final void toggleSelection() {
        // Flipping the radio or check box fires the change listener set in bindItem, which reports
        // the selection. The tick branch only swaps the tick's visibility and reports nothing.
        switch (uiType) {
            case "tick":
                View iconTick = binding.iconTick;
                ViewExtensionsKt.setVisibleOrGone(iconTick, !(iconTick.getVisibility() == View.VISIBLE));
                break;

            case "toggle": {
                OyoSwitch toggle = binding.toggle;
                toggle.setChecked(!toggle.isChecked());
                break;
            }

            case "radio_button": {
                CompoundButton radYellow = binding.radioButton;
                radYellow.setChecked(!radYellow.isChecked());
                break;
            }

            default: {
                CompoundButton checkBox = binding.checkBox;
                checkBox.setChecked(!checkBox.isChecked());
                break;
            }
        }
    }

    // Each tooltip is shown once per filter; shown keys (key + id) are persisted.
    public final void showTooltipIfNeeded(SelectiveFilterItemData data) {
        // A missing stored set is treated as empty.
        HashSet<String> tooltipsShown = AppPreferences.getFilterToolTip();
        if (tooltipsShown == null) {
            tooltipsShown = new HashSet<>();
        }

        // The lookup key is the item key joined to its id, so key "price" and id "2" give
        // "price2". For null data the lookup is on null, and the method then does nothing.
        if (BooleanUtils.isTrue(tooltipsShown.contains(data == null
                ? null : (data.getKey() + data.getId())))) {
            return;
        }

        if (data != null) {
            ToolTipData toolTipData = data.getToolTipData();
            // Items without tooltip data record nothing, so a tooltip can still appear if later
            // data includes one.
            if (toolTipData != null) {
                ArrayList<ToolTipHelper.ToolTipItem> tips = new ArrayList<>();
                tips.add(new ToolTipHelper.ToolTipItem(
                        binding.title,
                        toolTipData.getDisplayText() == null ? "" : toolTipData.getDisplayText())
                );
                // The field holds the latest helper, and the posted runnable reads it when it
                // runs.
                tooltip = new ToolTipHelper(getContext(), tips);
                // Posting on the title delays the display until later on the UI thread, after the
                // current bind has finished.
                binding.title.post(() -> {
                    ToolTipHelper tip = tooltip;
                    if (tip != null) {
                        tip.showTooltip(true, toolTipData.getDisplayTime());
                    }
                });

                // The key is saved as soon as the tooltip is scheduled, before it actually
                // appears, so it will not be offered again.
                tooltipsShown.add(data.getKey() + data.getId());
                AppPreferences.setFilterToolTip(tooltipsShown);
            }
        }
    }

    public final String getKey() {
        return key;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final SearchFilterListener getMListener() {
        return listener;
    }

    public final void setMListener(SearchFilterListener listener) {
        this.listener = listener;
    }

    public final int getMParentPosition() {
        return parentPosition;
    }

    public final void setMParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public final int getPosition() {
        return position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final Boolean getSortByDecreasing() {
        return sortByDecreasing;
    }

    public final void setSortByDecreasing(Boolean sortByDecreasing) {
        this.sortByDecreasing = sortByDecreasing;
    }

    public final String getValue() {
        return value;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
