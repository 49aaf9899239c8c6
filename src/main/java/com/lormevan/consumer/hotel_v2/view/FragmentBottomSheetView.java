/*
 * A ConstraintLayout that hosts a fragment inside a bottom sheet, inflated from
 * fragment_bottom_sheet. attachFragment registers a state callback and then posts a runnable that
 * expands the sheet and places the fragment under the tag "bottom_fragment". Expansion reports
 * true to the dismiss listener. Collapse posts postHideFragment, which hides this view, removes
 * the tagged fragment and reports false. dismissListener and sheetCallback carry state between
 * attachFragment calls.
 */
package com.lormevan.consumer.hotel_v2.view;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;

import unnamed.BottomSheetCollapsible;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FragmentBottomSheetBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import unnamed.ViewExtensionsKt;

public final class FragmentBottomSheetView  extends ConstraintLayout {
    public final FragmentBottomSheetBinding binding;
    /**
     * This receives TRUE when the sheet expands and FALSE after the fragment has been hidden and
     * removed.
     */
    public Function1<? super Boolean, Unit> dismissListener;
    /**
     * The previous callback is kept so that the next attachFragment can unregister it; without
     * that, each call would add another callback and collapse events would fire once per callback.
     */
    private BottomSheetBehavior.BottomSheetCallback sheetCallback;

    public FragmentBottomSheetView(Context context) {
        // The mask 6 sets bits 2 and 4, so the five-argument constructor replaces both the
        // attributes and the style with null and 0.
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void postHideFragment(final BaseActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The hide runs later on the view's message queue instead of inside the sheet callback
        // that triggered it.
        post(new Runnable() {
            @Override
            public final void run() {
                FragmentBottomSheetView.postHideFragment$lambda$2(FragmentBottomSheetView.this, activity);
            }
        });
    }

    public static final void postHideFragment$lambda$2(FragmentBottomSheetView this$0, BaseActivity activity) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        ViewExtensionsKt.setVisibleOrGone(this$0, false);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("bottom_fragment");
        // The fragment is removed only if it is still added, so a fragment that is already gone,
        // or a second hide, does nothing.
        if (fragment != null && fragment.isAdded()) {
            activity.getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
        Function1<? super Boolean, Unit> function1 = this$0.dismissListener;
        if (function1 != null) {
            function1.invoke(Boolean.FALSE);
        }
    }

    public static final void attachFragment$lambda$3(BottomSheetBehavior bottomSheetBehaviour, DialogFragment baseFragment, BaseActivity activity, FragmentBottomSheetView this$0) {
        Intrinsics.checkNotNullParameter(bottomSheetBehaviour, "$bottomSheetBehaviour");
        Intrinsics.checkNotNullParameter(baseFragment, "$baseFragment");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Set just before the fragment transaction.
        bottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
        activity.getSupportFragmentManager().beginTransaction().replace(this$0.binding.fragmentContainer.getId(), baseFragment, "bottom_fragment").commit();
    }

    public final void attachFragment(final DialogFragment baseFragment, final BaseActivity activity, final Function1<? super Boolean, Unit> dismissListener) {
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(dismissListener, "dismissListener");
        this.dismissListener = dismissListener;
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(this.binding.bottomSheet);
        Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
        // Only fragments that implement BottomSheetCollapsible get a CollapseAction for this
        // sheet's behavior.
        BottomSheetCollapsible collapsible = baseFragment instanceof BottomSheetCollapsible ? (BottomSheetCollapsible) baseFragment : null;
        if (collapsible != null) {
            collapsible.setCollapseAction(new CollapseAction(behavior));
        }
        if (this.sheetCallback != null) {
            behavior.removeBottomSheetCallback(this.sheetCallback);
        }
        this.sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float v) {
                Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
            }

            @Override
            public void onStateChanged(View bottomSheet, int state) {
                Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
                // This view treats the collapsed state as dismissal.
                if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                    FragmentBottomSheetView.this.postHideFragment(activity);
                }
                if (state == BottomSheetBehavior.STATE_EXPANDED) {
                    dismissListener.invoke(Boolean.TRUE);
                }
            }
        };
        behavior.addBottomSheetCallback(this.sheetCallback);
        // The expand and the fragment transaction are posted, so they run after attachFragment
        // returns and after the new callback has been registered.
        post(new Runnable() {
            @Override
            public final void run() {
                FragmentBottomSheetView.attachFragment$lambda$3(behavior, baseFragment, activity, FragmentBottomSheetView.this);
            }
        });
    }

    public FragmentBottomSheetView(Context context, AttributeSet attributeSet) {
        // The mask 4 defaults only the style to 0 and keeps the given attributes.
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public FragmentBottomSheetView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        ViewDataBinding h = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_bottom_sheet, this, true);
        Intrinsics.checkNotNullExpressionValue(h, "inflate(...)");
        this.binding = (FragmentBottomSheetBinding) h;
    }

    public FragmentBottomSheetView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
