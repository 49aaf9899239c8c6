/*
 * Custom view with a consent switch and a description text, driven by a presenter that Hilt's
 * generated component injects. The constructor injects first and only then inflates and calls
 * presenter.start(), so the presenter exists before initViews uses it. setData fills the title and
 * switch state before it registers the check listener, so that first setChecked is not reported.
 * Pressed switch changes are taken as the user's: they log analytics and notify the presenter with
 * resetAttempted true, while setConsentStatus notifies with false and then sets the switch.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.core.api.model.ConsentModel;
import com.lormevan.consumer.ui.view.OyoSwitch;
import com.lormevan.consumer.ui.view.OyoTextView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import unnamed.BaseCustomView;
import unnamed.ConsentView;
import unnamed.HomePageAnalytics;
import unnamed.ResourceUtils;
import unnamed.WhatsAppOptinPresenter;
import unnamed.WhatsAppOptinView_GeneratedInjector;

public class WhatsAppOptinView extends BaseCustomView implements ConsentView, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Starts empty and is filled by setData; it is the label sent with the menu-toggle analytics
     * event.
     */
    public String descriptionText = "";
    public AppCompatImageView logoImage;
    public OyoSwitch consentSwitch;
    public WhatsAppOptinPresenter presenter;
    public OyoTextView titleText;

    public WhatsAppOptinView(Context context) {
        this(context, null);
    }

    public WhatsAppOptinView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WhatsAppOptinView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ((WhatsAppOptinView_GeneratedInjector) new ViewComponentManager(this, false).generatedComponent()).injectWhatsAppOptinView(this);
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.whatsapp_optin_view, this, true);
        this.logoImage = findViewById(R.id.optin_logo);
        this.titleText = findViewById(R.id.optin_title);
        this.consentSwitch = findViewById(R.id.optin_switch);

        // Tints the logo with a semi-transparent black drawn over its own pixels.
        logoImage.setColorFilter(ResourceUtils.getColor(context, R.color.black_with_opacity_40),
                PorterDuff.Mode.SRC_ATOP);

        // Tapping anywhere on the view only logs analytics; it does not flip the switch.
        setOnClickListener(this);

        presenter.start();
    }

    @Override
    public void hideView() {
        setVisibility(View.GONE);
    }

    @Override
    public void setConsentChecked(boolean checked) {
        consentSwitch.setVisibility(VISIBLE);
        consentSwitch.setChecked(checked);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Programmatic setChecked calls leave the switch unpressed and are ignored here; onClick
        // is reused only for its analytics event.
        if (buttonView.isPressed()) {
            onClick(buttonView);
            notifyPresenter(consentSwitch.isChecked(), true);
        }
    }

    public void setConsentStatus(boolean consentStatus) {
        notifyPresenter(consentStatus, false);
        // If the listener is already set, this setChecked triggers onCheckedChanged, but the
        // switch is not pressed, so the presenter is not notified a second time.
        consentSwitch.setChecked(consentStatus);
    }

    @Override
    public void setData(ConsentModel consentModel) {
        this.titleText.setText(getDescription(consentModel));
        this.consentSwitch.setChecked(consentModel.hasConsent());

        descriptionText = getDescription(consentModel);
        consentSwitch.setOnCheckedChangeListener(this);
    }

    public final void notifyPresenter(boolean switchState, boolean resetAttempted) {
        presenter.onConsentChanged(switchState, resetAttempted);
    }

    /**
     * TextUtils.isEmpty also covers null, so a missing or empty description falls back to the
     * string resource.
     */
    public String getDescription(ConsentModel consentModel) {
        return !TextUtils.isEmpty(consentModel.consentDescription) ?
                consentModel.consentDescription : ResourceUtils.getString(R.string.whatsapp_optin);
    }

    @Override
    public void onClick(View v) {
        new HomePageAnalytics().trackMenuToggle(descriptionText);
    }
}
