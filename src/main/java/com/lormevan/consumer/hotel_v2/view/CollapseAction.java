/*
 * Gives a fragment a no-argument Kotlin callback bound to one BottomSheetBehavior.
 * FragmentBottomSheetView hands it to fragments that implement BottomSheetCollapsible.
 */
package com.lormevan.consumer.hotel_v2.view;

import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Collapses the bottom sheet when invoked
public final class CollapseAction extends Lambda implements Function0 {
    public final BottomSheetBehavior<FrameLayout> behavior;

    public CollapseAction(BottomSheetBehavior<FrameLayout> behavior) {
        super(0);
        this.behavior = behavior;
    }

    public final void collapse() {
        // In FragmentBottomSheetView, the collapsed state fires its sheet callback, which hides
        // the view and removes the hosted fragment.
        this.behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public Object invoke() {
        collapse();
        return Unit.INSTANCE;
    }
}
