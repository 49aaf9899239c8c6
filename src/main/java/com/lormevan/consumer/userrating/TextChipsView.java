/*
 * Lays out one toggleable text chip per item of a ChipsViewModel in a wrapping flex layout and
 * tracks which positions are selected. setChips rebuilds the chips and installs a callback; each
 * chip click flips its own entry in selectedStates, recolors the chip and sets selectionState to
 * whether any chip is selected. The selected positions reach the ViewModel only when
 * notifySelection is called, which runs that callback.
 */
package com.lormevan.consumer.userrating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.google.android.flexbox.FlexboxLayout;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.BooleanUtils;
import unnamed.ChipItem;
import unnamed.ChipsViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.MutableStateLiveData;
import unnamed.ResourceUtils;
import kotlin.Unit;

public final class TextChipsView extends FlexboxLayout {
    /**
     * Keyed by the item's position in the ViewModel's list.
     */
    public final HashMap<Integer, Boolean> selectedStates;
    public final MutableStateLiveData<Boolean> selectionState;
    /**
     * Set by setChips only when there are items, and null otherwise, which makes notifySelection
     * do nothing.
     */
    public Function0<Unit> selectionCallback;


    public TextChipsView(Context context) {
        // The mask 6 sets bits 2 and 4, so both attrs and defStyleAttr take their defaults.
        this(context, null, 0, 6, null);
    }

    public TextChipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Bits 2 and 4 of mask select the default value for attrs and defStyleAttr.
    public TextChipsView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public TextChipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Intrinsics.checkNotNullParameter(context, "context");
        this.selectedStates = new HashMap<>();
        this.selectionState = new MutableStateLiveData<>();
    }

    public static final void onChipClick(TextChipsView view, int index, OyoTextView chip, View clicked) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        Intrinsics.checkNotNullParameter(chip, "$this_apply");
        // Flips the stored state for this position, then recolors the chip to match.
        boolean selected = !BooleanUtils.isTrue(view.selectedStates.get(index));
        chip.setTextColor(ResourceUtils.getColor(chip.getContext(),
                selected ? R.color.text_link_blue : R.color.text_darker));
        chip.setSheetColor(ResourceUtils.getColor(chip.getContext(),
                selected ? R.color.filter_selected_bg_blue : R.color.filter_deselect_bg));
        view.selectedStates.put(index, selected);
        MutableStateLiveData<Boolean> state = view.selectionState;
        Collection<Boolean> values = view.selectedStates.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        // Finds the first selected chip, if any.
        Iterator iterator = ((Iterable) values).iterator();
        Object found;
        Boolean value;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            value = (Boolean) found;
            Intrinsics.checkNotNull(value);
        } while (!value);
        // found is null when no entry is true, and otherwise holds a true value, and that result
        // goes to selectionState; with {0=true, 2=false}, deselecting 0 leaves no true entry, so
        // found is null.
        state.setValue(BooleanUtils.isTrue((Boolean) found));
    }

    public final LiveData<Boolean> getSelectionState() {
        return this.selectionState;
    }

    public final void addChip(String text, int index) {
        // A null text adds no chip, but its position is still used, so later chips keep their
        // ViewModel indices.
        if (text == null) {
            return;
        }
        View inflated = LayoutInflater.from(this.getContext()).inflate(R.layout.view_bcp_chip, this, false);
        // Only an OyoTextView layout is used; anything else is skipped, leaving that position
        // without a chip.
        if (inflated instanceof OyoTextView) {
            OyoTextView chip = (OyoTextView) inflated;
            chip.setText(text);
            chip.setOnClickListener((l) -> {
                onChipClick(this, index, chip, l);
            });
            this.addView(chip);
        }
    }

    public final <T extends ChipItem> void setChips(ChipsViewModel<T> vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        // The old chips and the old callback are removed first, so a list that is now empty leaves
        // no stale chips or callback.
        this.removeAllViews();
        this.selectionCallback = null;
        Collection items = (Collection)vm.getItems();
        boolean isEmpty;
        if (items != null && !items.isEmpty()) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (!isEmpty) {
            this.selectionState.setValue(false);
            this.selectedStates.clear();
            int index = 0;

            for(int size = vm.getItems().size(); index < size; ++index) {
                this.addChip(((ChipItem) vm.getItems().get(index)).getText(), index);
            }

            final class SelectionNotifier extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    this.notifySelected();
                    return Unit.INSTANCE;
                }

                /**
                 * Collects every position whose stored value is true, in the HashMap's iteration
                 * order, and passes that list to vm.onSelectionChanged; {0=true, 1=false, 3=true}
                 * gives positions 0 and 3.
                 */
                public final void notifySelected() {
                    ArrayList<Integer> selected = new ArrayList<>();
                    Iterator iterator = TextChipsView.this.selectedStates.entrySet().iterator();

                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry)iterator.next();
                        int position = ((Number) entry.getKey()).intValue();
                        if ((Boolean) entry.getValue()) {
                            selected.add(position);
                        }
                    }
                    vm.onSelectionChanged(selected);
                }

                SelectionNotifier() {
                    super(0);
                }
            }

            this.selectionCallback = (Function0)(new SelectionNotifier());
        }
    }

    public final void notifySelection() {
        Function0<Unit> callback = this.selectionCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
