/*
 * Keeps the expanded flag and a component-id hint for a widget that must also be a View. It saves
 * both values to a Bundle and restores them from one. When a CoordinatorLayout parent is present,
 * it tells that parent to update dependent views. Restoring notifies the parent only when the
 * restored state is expanded, and saving never notifies. The constructor casts the widget to View,
 * so a widget that is not a View fails with ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.expandable.ExpandableWidget;

public final class ExpandableWidgetHelper {

    public boolean expanded = false;

    public int expandedComponentIdHint = 0;

    public final View widget;

    public ExpandableWidgetHelper(ExpandableWidget expandable) {
        this.widget = (View) expandable;
    }

    public void onRestoreInstanceState(Bundle bundle) {
        // Missing keys fall back to collapsed and a hint of 0, which match the field defaults.
        expanded = bundle.getBoolean("expanded", false);
        expandedComponentIdHint = bundle.getInt("expandedComponentIdHint", 0);
        if (expanded) {
            dispatchExpandedStateChanged();
        }
    }

    public Bundle onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("expanded", expanded);
        bundle.putInt("expandedComponentIdHint", expandedComponentIdHint);
        return bundle;
    }

    public int getExpandedComponentIdHint() {
        return expandedComponentIdHint;
    }

    public boolean isExpanded() {
        return expanded;
    }

    // Lets a CoordinatorLayout parent update the views that depend on this one.
    public final void dispatchExpandedStateChanged() {
        ViewParent viewParent = widget.getParent();
        if (viewParent instanceof CoordinatorLayout) {
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) viewParent;
            coordinatorLayout.dispatchDependentViewsChanged(widget);
        }
    }

    public void setExpandedComponentIdHint(int expandedComponentIdHint) {
        this.expandedComponentIdHint = expandedComponentIdHint;
    }
}
