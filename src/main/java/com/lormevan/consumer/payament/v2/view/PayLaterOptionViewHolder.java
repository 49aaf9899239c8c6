/*
 * Builds one pay-later choice row inside a parent view group and keeps its radio button in step
 * with a shared active-position LiveData. The constructor inflates the row at once and subscribes
 * to the LiveData. bind then fills the texts, records the row's position and routes clicks on the
 * title, description and radio button to onClick. A click reports the row's position to the
 * selection listener, and the checked state changes only when the LiveData later emits that
 * position.
 */
package com.lormevan.consumer.payament.v2.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.lifecycle.LiveData;

import com.lormevan.consumer.payament.v2.models.PayLaterOptionInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import unnamed.PayLaterOptionBinding;
import unnamed.ViewUtils;

public final class PayLaterOptionViewHolder implements View.OnClickListener {
    /**
     * The row's position as given to bind. It is -1 until then, so an emitted position of 0 or
     * more never checks an unbound row.
     */
    public int activePosition;

    /**
     * Kotlin lazy over the row binding. The constructor reads it right away, so the row is
     * inflated and added to the parent during construction.
     */
    public final Lazy binding;

    /**
     * Receives this row's position on every click of its title, description or radio button.
     */
    public final PayLaterOptionContainerView.OptionIndexListener selectionListener;

    public final ViewGroup parentViewGroup;

    public PayLaterOptionViewHolder(ViewGroup parentViewGroup, PayLaterOptionContainerView.OptionIndexListener payLaterOptionSelectionListener, LiveData<Integer> activePositionLiveData, LifecycleOwner parentLifecycleOwner) {
        Intrinsics.checkNotNullParameter(parentViewGroup, "parentViewGroup");
        Intrinsics.checkNotNullParameter(payLaterOptionSelectionListener, "payLaterOptionSelectionListener");
        Intrinsics.checkNotNullParameter(activePositionLiveData, "activePositionLiveData");
        Intrinsics.checkNotNullParameter(parentLifecycleOwner, "parentLifecycleOwner");
        this.parentViewGroup = parentViewGroup;
        this.selectionListener = payLaterOptionSelectionListener;
        this.activePosition = -1;
        final class BindingInitializer extends Lambda<PayLaterOptionBinding> implements Function0<PayLaterOptionBinding> {
            public BindingInitializer() {
                super(0);
            }

            @Override
            public final PayLaterOptionBinding invoke() {
                // attachToParent is true, so the inflated row is added as a child of
                // parentViewGroup.
                PayLaterOptionBinding op = PayLaterOptionBinding.inflate(LayoutInflater.from(getParentViewGroup(PayLaterOptionViewHolder.this).getContext()), getParentViewGroup(PayLaterOptionViewHolder.this), true);
                Intrinsics.checkNotNullExpressionValue(op, "inflate(...)");
                return op;
            }
        }
        this.binding = LazyKt.lazy(new BindingInitializer());
        PayLaterOptionBinding op = getBinding();
        // The divider starts disabled; only the active row enables it, either in the observer
        // below or on a click.
        op.lineSpacingView.setEnabled(false);
        op.tvTitle.setTypeface(ViewUtils.titleTypeface);
        // LiveData calls this with the current value once the owner is active and again on each
        // change. Example: a row bound at 2 is checked and its divider enabled when 2 is emitted;
        // an emission of 3 or null unchecks it and disables the divider.
        activePositionLiveData.observe(parentLifecycleOwner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer activeIndex) {
                PayLaterOptionBinding binding = bindingOf(PayLaterOptionViewHolder.this);
                CompoundButton compoundButton = binding.radioButton;
                int position = getPosition(PayLaterOptionViewHolder.this);
                boolean isActive = true;
                compoundButton.setChecked(activeIndex != null && position == activeIndex.intValue());
                View lineSpacingView = binding.lineSpacingView;
                int position2 = getPosition(PayLaterOptionViewHolder.this);
                if (activeIndex == null || position2 != activeIndex.intValue()) {
                    isActive = false;
                }
                lineSpacingView.setEnabled(isActive);
            }
        });
    }

    /**
     * Enables the divider at once, then reports activePosition; the radio button's checked state
     * is left to the observer. Before bind has run, -1 is reported.
     */
    public final void onOptionSelected() {
        getBinding().lineSpacingView.setEnabled(true);
        PayLaterOptionContainerView.OptionIndexListener optionIndexListener = this.selectionListener;
        int i = this.activePosition;
        optionIndexListener.onOptionIndexSelected(i);
    }

    /**
     * Click listeners are attached only here, so clicks do nothing useful before the first bind.
     * Binding again with a new position replaces the texts and the position.
     */
    public final void bind(PayLaterOptionInfo option, int position){
        Intrinsics.checkNotNullParameter(option, "option");
        this.activePosition = position;
        PayLaterOptionBinding binding = this.getBinding();
        binding.tvTitle.setText(option.getTitle());
        binding.tvDescription.setText(option.getDescription());
        binding.tvTitle.setOnClickListener(this);
        binding.tvDescription.setOnClickListener(this);
        binding.radioButton.setOnClickListener(this);
    }

    /**
     * Static accessors that the observer and the binding initializer use to reach this holder's
     * state.
     */
    public static final PayLaterOptionBinding bindingOf(PayLaterOptionViewHolder holder) {
        return holder.getBinding();
    }

    public static final ViewGroup getParentViewGroup(PayLaterOptionViewHolder holder) {
        return holder.parentViewGroup;
    }

    public static final int getPosition(PayLaterOptionViewHolder holder) {
        return holder.activePosition;
    }

    /**
     * The first call runs BindingInitializer; later calls return the same binding.
     */
    public final PayLaterOptionBinding getBinding() {
        return (PayLaterOptionBinding) this.binding.getValue();
    }

    @Override
    public void onClick(View v) {
        this.onOptionSelected();
    }
}
