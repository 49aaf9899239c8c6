/*
 * A compound view that inflates the privilege layout with 10 dp of horizontal padding and shows
 * one line of text through setTitle.
 */
package com.lormevan.consumer.oyowizard.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.ViewInsetsHelper;
import unnamed.AppUtils;

public class PlanPrivilegeItemView extends OyoConstraintLayout {

    private OyoTextView titleView;

    public PlanPrivilegeItemView(Context context) {
        this(context, null);
    }

    public PlanPrivilegeItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlanPrivilegeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Both shorter constructors chain to the three-argument one, so this runs exactly once per
     * instance.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_view_wizard_privilege, this, true);
        ViewInsetsHelper
                .setPadding(this, AppUtils.dpToPx(10), 0, AppUtils.dpToPx(10), 0);
        titleView = findViewById(R.id.tv_wpiv_title);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
