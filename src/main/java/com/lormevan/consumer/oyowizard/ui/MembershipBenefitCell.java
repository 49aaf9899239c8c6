/*
 * Shows one MembershipBenefitItem in an inflated cell. setData colours the membership label with
 * the theme WizardUtils returns for the item's membership type, sets the label and benefit text,
 * loads the membership icon and toggles the separator. Every view is set on each call, so a
 * recycled cell can be rebound safely.
 */
package com.lormevan.consumer.oyowizard.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.Group;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.MembershipBenefitItem;
import unnamed.ImageLoader;
import unnamed.ViewUtils;
import unnamed.MembershipTheme;
import unnamed.WizardUtils;

public class MembershipBenefitCell extends OyoConstraintLayout {

    private OyoTextView membershipView;
    private OyoTextView benefitView;
    private UrlImageView membershipIcon;
    private Group separator;

    public MembershipBenefitCell(Context context) {
        this(context, null);
    }

    public MembershipBenefitCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MembershipBenefitCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * The layout is inflated into this view, with attachToRoot set to true, so the findViewById
     * lookups below find its children.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.membership_benefit_cell, this, true);
        membershipView = findViewById(R.id.mbc_membership);
        benefitView = findViewById(R.id.mbc_benefit);
        membershipIcon = findViewById(R.id.mbc_membership_icon);
        separator = findViewById(R.id.mbc_seperator);
        membershipView.setTypeface(ViewUtils.TYPEFACE_MEDIUM);
        benefitView.setTypeface(ViewUtils.TYPEFACE_REGULAR);
    }

    public void setData(MembershipBenefitItem benefit) {
        MembershipTheme theme = WizardUtils.getMembershipTheme(benefit.getMembershipType());
        membershipView.setTextColor(theme.getTextColor());
        membershipView.setText(benefit.getText());
        benefitView.setText(benefit.getBenefit());

        // Sets the default membership icon as a placeholder in membershipIcon before
        // WizardUtils.loadMembershipIcon is asked for the type-specific icon.
        ImageLoader
                .with(getContext())
                .placeholder(getResources().getDrawable(WizardUtils.getDefaultMembershipIcon()))
                .into(membershipIcon)
                .load();

        WizardUtils.loadMembershipIcon(benefit.getMembershipType(), membershipIcon);

        // GONE also removes the separator's space from the layout.
        separator.setVisibility(benefit.isSeparatorVisible() ? VISIBLE : GONE);
    }
}
