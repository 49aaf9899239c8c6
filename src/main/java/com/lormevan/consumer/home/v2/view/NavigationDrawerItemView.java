/*
 * Inflates the navbar_item_view layout into itself once, whichever constructor is used, and holds
 * no data or listeners of its own.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.R;

public class NavigationDrawerItemView extends ConstraintLayout {

    public NavigationDrawerItemView(Context context) {
        this(context, null);
    }

    public NavigationDrawerItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationDrawerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Attaching with attachToRoot true makes the layout's views children of this view; the layout
     * params give it full width and a wrapped height.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.navbar_item_view, this, true);
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
