/*
 * A constraint-layout container that inflates show_more_view through a binding and exposes its
 * button, so callers can reach the button and set its label. All three constructors end in the
 * three-argument one, which performs the inflation.
 */
package com.lormevan.consumer.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

import unnamed.BindingInflater;
import unnamed.ShowMoreViewBinding;

public final class ShowMoreView extends OyoConstraintLayout {
    /**
     * Assigned in the constructor, so getButtonView and setName can use it as soon as the view
     * exists.
     */
    public ShowMoreViewBinding binding;

    public ShowMoreView(Context context) {
        this(context, null, 0);
    }

    public ShowMoreView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Returns the bound button itself, so callers can attach click handlers to it or style it
     * directly.
     */
    public final OyoButtonView getButtonView() {
        return this.binding.showMoreText;
    }

    public final void setName(String name) {
        this.binding.showMoreText.setText(name);
    }

    public ShowMoreView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // attachToRoot true adds the inflated layout as children of this view.
        this.binding = (ShowMoreViewBinding) BindingInflater.inflate(LayoutInflater.from(context), R.layout.show_more_view, this, true);
    }
}
