/*
 * Drives a signup referral-code box through three states: initial, code entry, and a valid code
 * that can be removed. The host is told of taps through ReferralListener, and the matching
 * analytics events go to ReferralEventTracker on BackgroundExecutor. The host decides whether a
 * code is valid and then calls setCodeActivatedView, setCodeValidView or setCodeInvalidView, which
 * restyle the field, action button, border and scan row. The `state` field is shared by the
 * action-button, focus and text listeners, and each of them behaves differently depending on its
 * value. initView must finish inflating and binding the children before any other method runs,
 * because every method uses those child views.
 */
package com.lormevan.consumer.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lormevan.consumer.R;

import unnamed.AppUtils;
import unnamed.BackgroundExecutor;
import unnamed.ReferralEventTracker;
import unnamed.ResourceUtils;

public class SignupReferralView extends OyoLinearLayout implements View.OnClickListener {

    /**
     * State codes kept in `state`; the action button's meaning depends on them: 0 notifies focus,
     * 1 applies the code, 2 removes it.
     */
    private static final int STATE_INITIAL = 0;
    private static final int STATE_ENTER_ACTIVE = 1;
    private static final int STATE_VALID = 2;

    /**
     * Starts at STATE_INITIAL; setCodeActivatedView and setCodeInvalidView move it to
     * STATE_ENTER_ACTIVE and setCodeValidView to STATE_VALID; no method here sets it back to 0.
     */
    public int state = 0;
    public OyoEditText codeField;
    public OyoTextView actionButton;
    /**
     * Stored so setCodeActivatedView can re-apply whatever hint setHint last chose.
     */
    public int hintResId = R.string.enter_code;
    /**
     * Set by setCodeInvalidView so the next edit of the field restores the entry styling; the text
     * watcher clears it.
     */
    public boolean codeInvalid;
    public ReferralListener referralListener;
    public String screenName;
    public ReferralEventTracker referralTracker;
    public OyoLinearLayout referralContainer;
    public LinearLayout scanContainer;
    public OyoTextView scanLabel;
    public SimpleIconView scanIcon;

    public SignupReferralView(Context context) {
        this(context, null);
    }

    public SignupReferralView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain here, so initView runs exactly once for every
     * construction path.
     */
    public SignupReferralView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public void setHint(int resId) {
        this.hintResId = resId;
        codeField.setHint(this.hintResId);
    }

    /**
     * An empty or null text leaves the button's current label unchanged.
     */
    private void setActionButtonText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        actionButton.setText(text);
    }

    /**
     * Toggles the click listener as well as the colours, so an inactive scan row ignores taps.
     */
    private void setScanViewActivationState(boolean active) {
        if (active) {
            scanContainer.setOnClickListener(this);
            scanLabel.setTextColor(ResourceUtils.getColor(R.color.call_icon));
            scanIcon.setIconColor(ResourceUtils.getColor(R.color.call_icon));
        } else {
            scanContainer.setOnClickListener(null);
            scanLabel.setTextColor(ResourceUtils.getColor(R.color.black_with_opacity_30));
            scanIcon.setIconColor(ResourceUtils.getColor(R.color.black_with_opacity_30));
        }
    }

    public void showLoading() {
        actionButton.setLoading(true);
    }

    public void hideLoading() {
        actionButton.setLoading(false);
    }

    /**
     * Keeps entry state 1 with a red border; codeInvalid makes the first keystroke afterwards
     * reset the border through the text watcher.
     */
    public void setCodeInvalidView() {
        codeField.setEnabled(true);
        updateSheetColor(true);
        setActionButtonText(ResourceUtils.getString(R.string.apply));
        state = STATE_ENTER_ACTIVE;
        setViewStrokeColor(ResourceUtils.getColor(R.color.snackbar_light_red));
        codeInvalid = true;
        setScanViewActivationState(true);
    }

    public void showScanContainer() {
        scanContainer.setVisibility(VISIBLE);
    }

    public void hideScanContainer() {
        scanContainer.setVisibility(GONE);
    }

    /**
     * Clearing the text last fires afterTextChanged; it only restyles again when codeInvalid is
     * still set.
     */
    public void resetView() {
        setViewStrokeColor(ResourceUtils.getColor(R.color.black));
        setCodeActivatedView();
        focusCodeField();
        setReferralCode("");
    }

    public void setCodeActivatedView() {
        // Width 0 with weight 1 lets the code field take all width the wrap-content action button
        // leaves over.
        LinearLayout.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        codeField.setLayoutParams(layoutParams);
        codeField.setEnabled(true);
        codeField.setHint(hintResId);
        codeField.setHintTextColor(ResourceUtils.getColor(R.color.hint_text_color));
        layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 0;
        actionButton.setLayoutParams(layoutParams);
        setActionButtonText(ResourceUtils.getString(R.string.apply));
        state = STATE_ENTER_ACTIVE;
        // Resets the container shape's touch hotspot to its top-left corner.
        referralContainer.getViewDecoration().getShape().setHotspot(0.0F, 0.0F);
        updateSheetColor(true);
        setScanViewActivationState(true);
    }

    /**
     * Disables editing so a validated code cannot change until the user presses remove; the button
     * becomes the remove action.
     */
    public void setCodeValidView() {
        codeField.setEnabled(false);
        updateSheetColor(false);
        setActionButtonText(ResourceUtils.getString(R.string.remove));
        state = STATE_VALID;
        setViewStrokeColor(ResourceUtils.getColor(R.color.white));
        setScanViewActivationState(false);
    }

    public String getViewState() {
        return scanContainer.getVisibility() == VISIBLE ? "Visibile" : "Not Visible";
    }

    public void applyCode() {
        submitReferral(true);
    }

    /**
     * `prefill` is true only when the host calls applyCode and false when the user presses the
     * action button; with no listener nothing is sent or tracked.
     */
    public final void submitReferral(boolean prefill) {
        if (referralListener == null) return;

        final String code = getReferralCode();
        referralListener.onApplyClicked();
        // Tracking runs on a background thread with the field text captured at tap time.
        BackgroundExecutor.get().execute(() -> trackApply(code, prefill));
    }

    private void trackApply(String code, boolean prefill) {
        referralTracker.applyReferral(code, screenName, prefill);
    }

    private void trackSubmit(String code) {
        referralTracker.submitReferral(code, screenName);
    }

    private void trackRemove(String code) {
        referralTracker.removeReferral(code, screenName);
    }

    /**
     * inflate with attachToRoot true makes the layout's views children of this view, so
     * findViewById on this finds them; the fields must be bound before attachListeners uses them.
     */
    public final void initView(Context context) {
        setOrientation(HORIZONTAL);
        View parent = LayoutInflater.from(context).inflate(R.layout.view_signup_referral, this, true);
        referralContainer = (OyoLinearLayout) parent.findViewById(R.id.ll_signup_referral);
        codeField = (OyoEditText) findViewById(R.id.et_signupreferral_code);
        actionButton = (OyoTextView) findViewById(R.id.tv_signupreferral_action);
        scanLabel = (OyoTextView) findViewById(R.id.tv_scan_code);
        scanContainer = (LinearLayout) findViewById(R.id.ll_scan_referral);
        scanIcon = (SimpleIconView) findViewById(R.id.siv_scan_icon);
        referralTracker = new ReferralEventTracker();
        setGravity(Gravity.CENTER_HORIZONTAL);
        attachListeners();
        // The scan row starts hidden until the host calls showScanContainer.
        hideScanContainer();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void attachListeners() {
        actionButton.setOnClickListener(this);
        referralContainer.setOnClickListener(this);
        scanContainer.setOnClickListener(this);
        // Only the first touch matters; onCodeFieldTouched detaches this listener once a
        // ReferralListener exists.
        codeField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onCodeFieldTouched();
            }
        });
        codeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Ignores ordinary typing; restyling only happens for the first edit after an
                // invalid-code response.
                if (!codeInvalid) return;
                setViewStrokeColor(ResourceUtils.getColor(R.color.black));
                setCodeActivatedView();
                focusCodeField();
                codeInvalid = false;
            }
        });
        codeField.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Before entry is active, focus is handed to the host instead of restyling;
                // afterwards focus gives a white sheet with black border, blur a pale grey sheet
                // with white border.
                if (state == STATE_INITIAL && referralListener != null) {
                    referralListener.onInputFocused();
                } else {
                    updateSheetColor(hasFocus);
                    @ColorRes final int colorRes = hasFocus ? R.color.black : R.color.white;
                    setViewStrokeColor(ResourceUtils.getColor(colorRes));
                }
            }
        });
    }

    /**
     * Notifies the listener of the first touch on the code field and stops listening for touches.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onCodeFieldTouched() {
        // Returning false in every branch lets the touch reach the EditText's normal handling
        // (focus, cursor); with no listener the touch listener stays attached so a later touch can
        // still notify.
        if (referralListener == null) {
            return false;
        }
        referralListener.onInputFocused();
        codeField.setOnTouchListener(null);
        return false;
    }

    public void setViewStrokeColor(int color) {
        referralContainer.getViewDecoration().getShape().setStrokeColor(color);
    }

    /**
     * Focused sheets are white, unfocused ones pale grey.
     */
    public final void updateSheetColor(boolean focused) {
        @ColorRes final int colorRes = focused ? R.color.white : R.color.pale_grey;
        referralContainer.setSheetColor(ResourceUtils.getColor(colorRes));
    }

    public void setReferralViewListener(ReferralListener referralListener) {
        this.referralListener = referralListener;
    }

    public String getReferralCode() {
        return String.valueOf(codeField.getText());
    }

    /**
     * A null argument becomes an empty string, so setText never receives null.
     */
    public void setReferralCode(String referralCode) {
        codeField.setText(TextUtils.isEmpty(referralCode) ? "" : referralCode);
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    @Override
    public void onClick(View view) {
        // Only the container and action button are routed; other views' ids fall through the
        // switch and nothing happens.
        switch (view.getId()) {
            case R.id.ll_signup_referral:
                onReferralContainerClicked();
                break;
            case R.id.tv_signupreferral_action:
                onActionButtonClicked();
                break;
        }
    }

    /**
     * One-shot: after notifying, the container's click listener is removed so later taps on it do
     * nothing.
     */
    public final void onReferralContainerClicked() {
        if (referralListener == null) {
            return;
        }
        referralListener.onInputFocused();
        referralContainer.setOnClickListener(null);
    }

    public final void onActionButtonClicked() {
        if (referralListener == null) {
            return;
        }
        // Captured before any callback so the tracked code is the text present at tap time.
        final String code = getReferralCode();
        if (state == STATE_ENTER_ACTIVE) {
            submitReferral(false);
        } else if (state == STATE_VALID) {
            referralListener.onRemoveClicked();
            BackgroundExecutor.get().execute(() -> trackRemove(code));
        } else if (state == STATE_INITIAL) {
            referralListener.onInputFocused();
            BackgroundExecutor.get().execute(() -> trackSubmit(code));
        }
    }

    /**
     * Focus is requested first so the keyboard opens for the code field.
     */
    public void focusCodeField() {
        codeField.requestFocus();
        AppUtils.showKeyboard(getContext(), codeField);
    }

    public interface ReferralListener {
        void onApplyClicked();

        void onRemoveClicked();

        void onInputFocused();
    }
}
