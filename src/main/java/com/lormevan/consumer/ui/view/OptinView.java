/*
 * A row with a logo, a title and a switch for one consent setting. It inflates optin_view, reads
 * two styleable flags that can hide the separator or the switch, and sends consent changes to an
 * OptinPresenter. A press on the switch updates the presenter with progress shown. Turning it on
 * also sends a GA event on a background thread when gaCategory is set. setConsentStatus updates
 * the presenter without progress. The presenter field must be assigned before any consent change,
 * because applyConsent calls it directly.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.core.api.model.ConsentModel;

import unnamed.AppUtils;
import unnamed.BackgroundExecutor;
import unnamed.BaseCustomLayout;
import unnamed.BaseGaTracker;
import unnamed.DrawableUtils;
import unnamed.ErrorReporter;
import unnamed.OptinPresenter;
import unnamed.OptinViewContract;
import unnamed.ResourceUtils;

public class OptinView extends BaseCustomLayout implements
        CompoundButton.OnCheckedChangeListener, OptinViewContract {

    public OyoTextView titleView;

    public OyoProgressBar progressBar;

    public OyoSwitch switchView;

    public AppCompatImageView logoView;

    public View separatorView;

    public boolean showSeparator;
    public boolean showSwitch;

    public OptinPresenter presenter;

    public String gaCategory;//if set google analytics are sent

    /**
     * The consent text last shown, used as the GA event label; it stays "" until setData runs.
     */
    public String description = "";

    public OptinView(Context context) {
        super(context);
        initView(context, null);
    }

    public OptinView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context, attributeSet);
    }

    public OptinView(Context context, AttributeSet attributeSet, int defStyleRes) {
        super(context, attributeSet, defStyleRes);
        initView(context, attributeSet);
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void showConsent(final boolean consent) {
        switchView.setVisibility(VISIBLE);
        switchView.setChecked(consent);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The isPressed check lets only user taps through. setChecked calls from setData,
        // showConsent and setConsentStatus do not reach the presenter.
        if (compoundButton.isPressed() && compoundButton.getId() == R.id.optin_switch) {
            applyConsent(isChecked, true);
            // Only turning consent on is tracked; turning it off sends no event.
            if (isChecked) {
                trackToggle(description);
            }
        }

    }

    public void setConsentStatus(boolean isOptedIn) {
        applyConsent(isOptedIn, false);
        // The switch is set after the presenter call, and the listener ignores this unpressed
        // change, so the presenter is updated only once.
        switchView.setChecked(isOptedIn);
    }

    @Override
    public void setData(ConsentModel consent) {
        titleView.setText(getConsentDescription(consent));
        switchView.setChecked(consent.hasConsent());
        description = getConsentDescription(consent);
    }

    /**
     * Falls back to the whatsapp_optin string when the consent's description is null or empty.
     */
    public String getConsentDescription(ConsentModel consent) {
        return !TextUtils.isEmpty(consent.consentDescription) ?
                consent.consentDescription :
                ResourceUtils.getString(R.string.whatsapp_optin);
    }

    public final void initView(Context context, AttributeSet attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.optin_view, this, true);

        // Index 1 controls the separator and index 0 the switch, both defaulting to true. Any read
        // error sets both to true and is reported. The array is recycled in finally either way.
        TypedArray a = context.obtainStyledAttributes(attributeSet, com.lormevan.app.theming.R.styleable.OptinView);
        try {
            if (a != null) {
                showSeparator = a.getBoolean(1, true);
                showSwitch = a.getBoolean(0, true);
            }
        } catch (Exception e) {
            showSeparator = true;
            showSwitch = true;
            ErrorReporter.INSTANCE.report(e);
        } finally {
            if (a != null)
                a.recycle();
        }

        logoView = findViewById(R.id.optin_logo);
        titleView = findViewById(R.id.optin_title);

        separatorView = findViewById(R.id.optin_seperator);
        switchView = findViewById(R.id.optin_switch);
        progressBar = findViewById(R.id.optin_progress_bar);

        if (!showSeparator) {
            separatorView.setVisibility(GONE);
        }

        if (!showSwitch) {
            switchView.setVisibility(GONE);
        }

        // The logo gets a solid background in the WhatsApp green colour resource with 5 dp
        // corners.
        AppUtils.setViewBackground(logoView, DrawableUtils.createSolidCornerDrawable(
                ResourceUtils.getColor(R.color.whatsapp_green),
                AppUtils.dpToPx(5f)));

        switchView.setOnCheckedChangeListener(this);

    }

    public final void applyConsent(boolean isOptedIn, boolean showProgress) {
        presenter.updateConsent(isOptedIn, showProgress);
    }

    public void setGaCategory(final String gaCategory) {
        this.gaCategory = gaCategory;
    }

    private void sendToggleEvent(final String toggle) {
        new BaseGaTracker().sendEvent(gaCategory, "Toggle used", toggle);
    }

    public void trackToggle(final String toggle) {
        if (gaCategory == null) {
            // called only if instructed explicitly for GA tagging
            return;
        }
        // The GA event is sent on a background executor rather than on the thread that handled the
        // tap.
        BackgroundExecutor.getInstance().execute(() -> sendToggleEvent(toggle));
    }


}
