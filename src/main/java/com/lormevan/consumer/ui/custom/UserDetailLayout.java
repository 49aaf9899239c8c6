/*
 * Hosts a name field, an email field and a referral view, exposing them through getters, setters
 * and validation helpers. Construction inflates the layout, then shows or hides the referral view
 * and its scan container based on two flags in AppConfigHolder. The filled checks treat a hidden
 * layout as complete. getViewState combines the field texts, those checks and the referral view's
 * own state into one text summary.
 */
package com.lormevan.consumer.ui.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoEditText;
import com.lormevan.consumer.ui.view.SignupReferralView;

import unnamed.AppConfigHolder;
import unnamed.SimpleTextWatcher;

public class UserDetailLayout extends FrameLayout {

    public OyoEditText nameEditText;

    public OyoEditText emailEditText;

    public SignupReferralView referralView;

    public interface EmailAndNameListener {

    }

    public UserDetailLayout(Context context) {
        this(context, null);
    }

    public UserDetailLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Set in the three-argument constructor before initViews, which needs it for inflation. The
     * shorter constructors chain there with a null attribute set and a zero style.
     */
    public Context context;

    public UserDetailLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        LayoutInflater.from(context).inflate(R.layout.user_details_plugin, this, true);

        nameEditText = (OyoEditText) findViewById(R.id.et_userdetails_name);
        emailEditText = (OyoEditText) findViewById(R.id.et_userdetails_email);
        referralView = (SignupReferralView) findViewById(R.id.referralview_userdetails);

        // Both config checks run only once, at construction, so a later config change is not
        // reflected on an existing view. hideReferralView can still hide the referral view
        // afterwards.
        if (AppConfigHolder.getInstance().isReferralDisabled()) {
            referralView.setVisibility(GONE);
        } else {
            referralView.setVisibility(VISIBLE);
        }

        if (AppConfigHolder.getInstance().isQrScanEnabled()) {
            referralView.showScanContainer();
        } else {
            referralView.hideScanContainer();
        }

        addTextWatchers();
    }

    public final void addTextWatchers() {
        nameEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });

        emailEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });
    }

    public boolean isEmailFilled() {
        // True when the email text is non-empty or when this layout is not VISIBLE, so a hidden
        // form never counts as missing input. For example, an empty email in a GONE layout returns
        // true.
        return !TextUtils.isEmpty(emailEditText.getText().toString()) || getVisibility() != View.VISIBLE;
    }

    /**
     * Same rule as isEmailFilled, applied to the name text.
     */
    public boolean isNameFilled() {
        return !TextUtils.isEmpty(nameEditText.getText().toString())
                || getVisibility() != View.VISIBLE;
    }

    public void setEmailAndNameListener(
            EmailAndNameListener emailAndNameListener) {
    }

    public String getEmail(){
        return emailEditText.getText().toString();
    }

    public String getName(){
        return nameEditText.getText().toString();
    }

    /**
     * Each QR and loading wrapper forwards to one referral-view call: this one to resetView,
     * stopQrScan to applyCode, refreshReferralView to showLoading and closeQrScanner to
     * hideLoading.
     */
    public void startQrScan(){
        referralView.resetView();
    }

    public void stopQrScan(){
        referralView.applyCode();
    }

    public void refreshReferralView(){
        referralView.showLoading();
    }

    public String getReferralCode(){
        return referralView.getReferralCode();
    }

    public void setReferralCodeValid(boolean isReferralValid){
        // Switches the referral view between its valid and invalid presentations; no validity
        // state is kept in this class.
        if (isReferralValid){
            referralView.setCodeValidView();
        } else{
            referralView.setCodeInvalidView();
        }
    }

    public void closeQrScanner(){
        referralView.hideLoading();
    }

    public void setSignupReferralViewListener(
            SignupReferralView.ReferralListener referralViewListener) {
        referralView.setReferralViewListener(referralViewListener);
    }

    public void setReferralCode(String referralCode){
        referralView.setReferralCode(referralCode);
    }

    public void setEmail(String email) {
        emailEditText.setText(email);
    }

    public void setName(String name) {
        nameEditText.setText(name);
    }

    public void hideReferralView(){
        referralView.setVisibility(GONE);
    }

    /**
     * Marks the field invalid and moves focus to it. If both invalidate methods are called,
     * whichever runs last keeps the focus.
     */
    public void invalidateEmail() {
        emailEditText.setInvalid(true);
        emailEditText.requestFocus();
    }

    public void invalidateName() {
        nameEditText.setInvalid(true);
        nameEditText.requestFocus();
    }

    public void setScreenName(String screenName){
        referralView.setScreenName(screenName);
    }

    /**
     * Produces a single line of comma-separated label:value pairs: the name and email, each
     * followed by its filled state, then the referral visibility. A null text is written as the
     * word null.
     */
    public String getViewState() {
        StringBuilder sb = new StringBuilder();

        String userName = nameEditText.getText() != null ? nameEditText.getText().toString()
                : null;
        sb.append("Name:");
        sb.append(userName);
        sb.append(", Name Filled State:");
        sb.append(isNameFilled());

        String email = emailEditText.getText() != null ? emailEditText.getText().toString()
                : null;
        sb.append(", Email:");
        sb.append(email);
        sb.append(", Email Filled State:");
        sb.append(isEmailFilled());

        // The QR section, wrapped in braces, is appended only while the referral view is VISIBLE,
        // so a hidden or gone referral view contributes just its visibility label.
        String referralCode = referralView.getVisibility() == View.VISIBLE ? "Visible"
                : "Not Visible";
        sb.append(", Referral View visibility:");
        sb.append(referralCode);

        if (referralView.getVisibility() == View.VISIBLE) {
            sb.append(", Qr scan visibility :{");
            sb.append(referralView.getViewState());
            sb.append("}");
        }

        return sb.toString();
    }
}
