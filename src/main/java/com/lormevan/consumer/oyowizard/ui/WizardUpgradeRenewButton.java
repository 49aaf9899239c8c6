package com.lormevan.consumer.oyowizard.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.ui.view.OyoTextView;

/**
 * The button on a membership card that renews or upgrades the plan; its label comes from the
 * membership.
 */
public class WizardUpgradeRenewButton extends OyoTextView {

    public WizardUpgradeRenewButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
