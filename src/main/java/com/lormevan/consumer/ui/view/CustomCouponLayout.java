/*
 * Builds a coupon entry widget from an inflated layout. It switches between an edit state, with a
 * text field and apply button, and an applied state that shows the applied and discount text.
 * Applying trims the typed code, puts the widget into a loading state and hands the code to the
 * CouponClickListener. The caller then drives the outcome through showApplied, showError,
 * clearLoading or resetWithVm. couponVm is shared state: the apply path writes its code, and the
 * click handlers read its applied flag before allowing an edit.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.vm.CouponVm;

import unnamed.AppConfigHolder;
import unnamed.AppUtils;
import androidx.core.content.ContextCompat;
import unnamed.CouponClickListener;
import unnamed.ResourceUtils;
import unnamed.RoundedBorderDrawable;
import unnamed.StringUtils;

public class CustomCouponLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Keys passed to setState; any other value changes nothing.
     */
    public final int stateEdit = 1;
    public final int stateApplied = 2;
    public LinearLayout editLayout;
    public RelativeLayout appliedLayout;
    public EditText editText;
    public OyoTextView applyButton;
    public OyoTextView appliedTextView;
    public OyoTextView discountTextView;
    public View editAppliedView;
    public CouponClickListener couponClickListener;
    public RelativeLayout editBackgroundLayout;
    public SimpleIconView leftIconView;
    public View separator;
    /**
     * Read by the text watcher and by updateViewState; the separator appears only when this is
     * true and text is present.
     */
    public boolean showSeparator;
    public OyoTextView preApplyTextView;
    public OyoTextView descTextView;
    public OyoCheckBox applyCheckBox;
    public View noCouponLayout;
    public DottedLine dottedLine;
    /**
     * When true, expandEdit returns before changing anything.
     */
    public boolean editLocked;
    /**
     * Read from the styled attributes during initViews; when true, editLayout gets a rounded green
     * border.
     */
    public boolean useRoundedEdit = true;
    public CouponVm couponVm;

    public CustomCouponLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public CustomCouponLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs);
    }

    /**
     * Checks the box, copies the code into the field and switches to the applied layout. Setting
     * the code also fires the text watcher, which makes the apply button visible.
     */
    public void showApplied(CouponVm couponVm) {
        this.couponVm = couponVm;
        applyCheckBox.setChecked(true);
        editText.setText(this.couponVm.code);
        setState(stateApplied);
        appliedTextView.setText(this.couponVm.appliedText);
        discountTextView.setText(this.couponVm.discountText);
        descTextView.setTextColor(
                ContextCompat.getColor(getContext(), R.color.text_light));
        descTextView.setText(this.couponVm.couponDesc);
    }

    /**
     * Keeps the current layout state and only shows the description in red; the field stays
     * disabled until clearLoading is called.
     */
    public void showError(CouponVm couponVm) {
        this.couponVm = couponVm;
        descTextView.setTextColor(
                ContextCompat.getColor(getContext(), R.color.red));
        descTextView.setText(this.couponVm.couponDesc);
    }


    /**
     * The order matters: the edit layout is shown, then the apply button and field are synced to
     * the existing text, then the applied texts are cleared. The typed code itself is kept.
     */
    public void reset() {
        setState(stateEdit);
        updateViewState();
        clearTexts();
    }

    public final void initViews(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates with attachToRoot true, so view is this layout and the lookups below search its
        // new children.
        View view =
                inflater.inflate(R.layout.plugin_coupon, this, true);
        editText = (EditText) view.findViewById(R.id.et_coupon);
        // Text is capitalised as characters while typing.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        editText.setEnabled(true);

        applyButton = (OyoTextView) view.findViewById(R.id.cpn_apply);
        editLayout = (LinearLayout) view.findViewById(R.id.coupon_edit_layout);
        editAppliedView = view.findViewById(R.id.coupon_edit_applied_view);
        appliedLayout = (RelativeLayout) view.findViewById(R.id.coupon_applied_layout);
        appliedTextView = (OyoTextView) view.findViewById(R.id.coupon_applied_text);
        leftIconView = (SimpleIconView) view.findViewById(R.id.siv_left_icon);
        separator = view.findViewById(R.id.separator);
        editBackgroundLayout = (RelativeLayout) view.findViewById(R.id.coupon_layout);
        dottedLine = (DottedLine) view.findViewById(R.id.dotted_line);
        // The pencil glyph from a string resource is drawn at 16dp in red and placed as the end
        // drawable of the applied text.
        Bitmap bitmap = AppUtils.textToBitmap(ResourceUtils.getString(R.string.icon_pencil),
                AppUtils.dpToPx(16.0F), ContextCompat.getColor(context,
                        R.color.red));
        appliedTextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                new BitmapDrawable(getResources(), bitmap), null);

        discountTextView = (OyoTextView) view.findViewById(R.id.coupon_discount_text);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The apply button shows only while the field has text, so an empty field offers
                // nothing to apply.
                if (s.toString().length() > 0) {
                    applyButton.setVisibility(View.VISIBLE);
                    separator.setVisibility(
                            showSeparator ? View.VISIBLE : View.GONE);
                } else {
                    applyButton.setVisibility(View.GONE);
                    separator.setVisibility(View.GONE);
                }
            }
        });

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    AppUtils.hideKeyboard(editText);
                }
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    applyButton.performClick();
                }
                // Returning false leaves the default IME handling in place after the apply click
                // runs.
                return false;
            }
        });

        noCouponLayout = findViewById(R.id.no_coupon_applicable_layout);
        preApplyTextView = (OyoTextView) findViewById(R.id.tv_apply_coupon);
        applyCheckBox = (OyoCheckBox) findViewById(R.id.rb_apply_coupon);
        descTextView = (OyoTextView) findViewById(R.id.coupon_desc);
        // Listeners are bound after every clickable view is found; the attribute setters below
        // also rely on those views.
        bindClicks();
        if (attrs != null) {
            TypedArray a = null;
            try {
                a = context.obtainStyledAttributes(attrs, com.lormevan.app.theming.R.styleable.CustomCouponLayout);
                if (a != null) {
                    setPreApplyTextColor(
                            a.getColor(7,
                                    ResourceUtils.getColor(R.color.text_light)));
                    setLeftIcon(a.getString(5));
                    setPreApplyText(a.getString(6));
                    useRoundedEdit = a.getBoolean(1, true);
                    setEditTextColor(a.getColor(4,
                            ResourceUtils.getColor(R.color.text_dark)));
                    setShowSeparator(a.getBoolean(9, false));
                    setApplyTextColor(a.getColor(0,
                            ResourceUtils.getColor(R.color.button_green)));
                    setProgressStrokeColor(a.getColor(8,
                            ResourceUtils.getColor(R.color.button_green)));
                    setDescTextPaddingBottom(a.getDimensionPixelOffset(3,
                            AppUtils.dpToPx(16.0F)));
                    setHint(a.getString(2));
                }
            } finally {
                if (a != null) {
                    // The TypedArray is recycled in finally, so it is released even if a setter
                    // throws.
                    a.recycle();
                }
            }
        }
        // Checked after the attributes are read, so the attribute can turn the rounded border off.
        if (useRoundedEdit) {
            AppUtils.setViewBackground(editLayout,
                    new RoundedBorderDrawable(ContextCompat.getColor(context, R.color.button_green), false));
        }
    }

    public final void bindClicks() {
        preApplyTextView.setOnClickListener(this);
        appliedTextView.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        applyCheckBox.setOnClickListener(this);
    }

    public final void applyCoupon() {
        final String code = editText.getText().toString().trim();
        // Nothing happens without a listener or when the trimmed code is empty. For example, "
        // SAVE10 " is sent as "SAVE10".
        if (couponClickListener != null && !StringUtils.isNullOrEmpty(code)) {
            setLoading();
            if (couponVm != null) {
                // The typed code is stored in the view model before the callback, so the model
                // holds the code being applied.
                couponVm.code = code;
            }
            couponClickListener.onCouponApply(code);
        }
    }

    public void setLoading() {
        // Disables the field and shows the button spinner; only clearLoading re-enables the field.
        editText.setEnabled(false);
        applyButton.setLoading(true);
    }

    public void clearLoading() {
        applyButton.setLoading(false);
        editText.setEnabled(true);
    }

    public void resetWithVm(CouponVm couponVm) {
        this.couponVm = couponVm;
        reset();
        // Unlike reset, this also empties and hides the description.
        descTextView.setText(null);
        descTextView.setVisibility(GONE);
    }

    public final void clearTexts() {
        appliedTextView.setText("");
        discountTextView.setText("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the applied text re-opens editing only for an applied coupon; it clears the
            // stored description and then notifies the listener.
            case R.id.coupon_applied_text:
                if (couponVm != null) {
                    if (couponVm.applied) {
                        expandEdit();
                        requestEditFocus();
                        couponVm.couponDesc = "";
                        if (couponClickListener != null) {
                            couponClickListener.onCouponEdit();
                        }
                    }
                }
                break;
            case R.id.tv_apply_coupon:
                // The label forwards to the checkbox, which toggles its checked state and then
                // runs the rb_apply_coupon case below.
                applyCheckBox.performClick();
                break;
            case R.id.rb_apply_coupon:
                if (couponVm != null) {
                    // Focus moves to the field only when the box was just checked and no coupon is
                    // applied. The listener is told the new checked state either way.
                    if (!couponVm.applied && applyCheckBox.isChecked()) {
                        requestEditFocus();
                    }
                }

                if (couponClickListener != null) {
                    couponClickListener.onCouponCheckChanged(applyCheckBox.isChecked());
                }
                break;
            case R.id.cpn_apply:
                applyCoupon();
                break;
        }
    }

    public final void updateViewState() {
        editText.setEnabled(true);
        // Mirrors the text watcher's rule for programmatic changes that need the button and
        // separator synced without new typing.
        if (TextUtils.isEmpty(editText.getText())) {
            applyButton.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
        } else {
            applyButton.setVisibility(View.VISIBLE);
            separator.setVisibility(showSeparator ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Fills the field, which fires the text watcher, opens the edit area, then applies. The apply
     * still needs a listener and a non-blank code.
     */
    public void applyCouponText(String coupon) {
        setCouponText(coupon);
        expandEdit();
        applyCoupon();
    }

    public void expandEdit() {
        if (editLocked) {
            return;
        }
        applyCheckBox.setChecked(true);
        setEditCouponVisibility(View.VISIBLE);
        // INVISIBLE hides the label but keeps its space in the layout.
        preApplyTextView.setVisibility(View.INVISIBLE);
    }

    public void setEditTextBackground(Drawable drawable) {
        // A null drawable also removes the padding; any other drawable gets 20dp horizontal and
        // 4dp vertical padding.
        if (drawable == null) {
            editBackgroundLayout.setPadding(0, 0, 0, 0);
        } else {
            editBackgroundLayout.setPadding(AppUtils.dpToPx(20.0F),
                    AppUtils.dpToPx(4.0F),
                    AppUtils.dpToPx(20.0F),
                    AppUtils.dpToPx(4.0F));
        }
        editBackgroundLayout.setBackground(drawable);

    }

    public void setEditTextColor(int color) {
        editText.setTextColor(color);
        appliedTextView.setTextColor(color);
        discountTextView.setTextColor(color);
    }

    public void setHint(String hint) {
        // An empty or null hint falls back to one of two strings, chosen by the app config's
        // showCouponsBelow flag.
        if (TextUtils.isEmpty(hint)) {
            editText.setHint(AppConfigHolder.getInstance().showCouponsBelow()
                    ? R.string.enter_discount_coupon_with_below
                    : R.string.enter_discount_coupon);
        } else {
            editText.setHint(hint);
        }
    }

    public void setDottedLineVisibility(int visibility) {
        dottedLine.setVisibility(visibility);
    }

    public void setEditCouponVisibility(int visibility) {
        editAppliedView.setVisibility(visibility);
    }

    public void setLeftIcon(String icon) {
        // The left icon and the checkbox are exclusive: a non-null icon replaces the checkbox, and
        // null brings the checkbox back.
        if (icon != null) {
            leftIconView.setVisibility(View.VISIBLE);
            applyCheckBox.setVisibility(View.GONE);
            leftIconView.setIcon(icon);
        } else {
            leftIconView.setVisibility(View.GONE);
            applyCheckBox.setVisibility(View.VISIBLE);
        }
    }

    public void setPreApplyText(String text) {
        // An empty value keeps the label text the layout already has.
        if (!TextUtils.isEmpty(text)) {
            preApplyTextView.setText(text);
        }
    }

    public void setPreApplyTextColor(int color) {
        preApplyTextView.setTextColor(color);
    }

    public final void setState(int state) {
        switch (state) {
            case stateEdit:
                editAppliedView.setVisibility(View.VISIBLE);
                appliedLayout.setVisibility(View.GONE);
                editLayout.setVisibility(View.VISIBLE);
                preApplyTextView.setVisibility(View.INVISIBLE);
                break;

            case stateApplied:
                editAppliedView.setVisibility(View.VISIBLE);
                appliedLayout.setVisibility(View.VISIBLE);
                editLayout.setVisibility(View.GONE);
                preApplyTextView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private void setApplyTextColor(int color) {
        applyButton.setTextColor(color);
    }

    public void requestEditFocus() {
        // Posting defers focus and the keyboard until the field's queued work runs, rather than
        // doing it inside the current click or layout pass.
        editText.post(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                AppUtils.showKeyboard(getContext(), editText);
            }
        });
    }

    public final void setShowSeparator(boolean showSeparator) {
        this.showSeparator = showSeparator;
    }

    private void setDescTextPaddingBottom(int dimensionPixelOffset) {
        // Only the bottom padding changes; the other three sides keep their current values.
        descTextView.setPadding(descTextView.getPaddingLeft(), descTextView.getPaddingTop(),
                descTextView.getPaddingRight(), dimensionPixelOffset);
    }

    public void setCouponClickListener(CouponClickListener couponClickListener) {
        this.couponClickListener = couponClickListener;
    }

    public void setCouponText(String coupon) {
        editText.setText(coupon);
    }

    private void setProgressStrokeColor(int dimensionPixelOffset) {
        // The int is passed straight to the apply button as its progress stroke colour.
        applyButton.setProgressStrokeColor(dimensionPixelOffset);
    }
}
