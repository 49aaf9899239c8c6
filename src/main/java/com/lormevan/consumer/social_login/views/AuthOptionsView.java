/*
 * Lays out a column of login option buttons with dividers, driven by an AuthOptionsConfig. bind
 * copies the config's divider, primary-count and other-options settings into fields, asks the
 * AuthOptionButtonProvider for the button views and hands them to showOptions. showOptions
 * rebuilds the container from scratch and toggles the try-other-options text at the end.
 * setPhoneNumber fills in a phone-number view only when one sits first in the container, so it has
 * an effect only after options have been shown.
 */
package com.lormevan.consumer.social_login.views;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lormevan.consumer.R;
import com.lormevan.consumer.core.api.model.Country;
import com.lormevan.consumer.core.auth.model.LoginOption;
import com.lormevan.consumer.on_boarding.model.CountryVm;
import com.lormevan.consumer.social_login.AuthOptionsConfig;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.List;
import java.util.Locale;

import unnamed.AppUtils;
import unnamed.AuthOptionButtonProvider;
import unnamed.AuthOptionViewBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NullSafeUtils;
import unnamed.ResourceUtils;

public final class AuthOptionsView extends OyoLinearLayout {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_OPTIONS = 8;
    public final AuthOptionViewBinding binding;
    public String dividerText;
    public boolean hasPrimary;
    public boolean hideDivider;
    public final OyoLinearLayout optionsContainer;
    /**
     * Chooses the layout in showOptions. It starts at 2 and is lowered in place when fewer options
     * arrive, so the lowered value carries into later calls.
     */
    public int primaryCount;
    public boolean showDividerTitle;
    public boolean showOtherOptions;
    public String tryOtherOptionsText;

    public AuthOptionsView(Context context) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Applies defaults for the parameters whose bits are set in the mask.
    public AuthOptionsView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public AuthOptionsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public AuthOptionsView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Defaults for the divider and hint texts; bind replaces both with the config's values.
        String string = ResourceUtils.getString(R.string.or_continue_with);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.dividerText = string;
        String string2 = ResourceUtils.getString(R.string.try_other_options);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        this.tryOtherOptionsText = string2;
        this.primaryCount = 2;
        this.binding = (AuthOptionViewBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_auth_option_view_v3, this, true);
        setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        OyoLinearLayout oyoLinearLayout = this.binding.authOptionContainer;
        Intrinsics.checkNotNullExpressionValue(oyoLinearLayout, "authOptionContainer");
        // Kept as a field so showOptions and the divider helpers add into the same container that
        // setPhoneNumber later inspects.
        this.optionsContainer = oyoLinearLayout;
    }

    private final void setPrimaryCount(int primaryCount) {
        this.primaryCount = primaryCount;
        // A count of 0 or more marks a primary group; only the count-3 layout in showOptions reads
        // this flag.
        this.hasPrimary = primaryCount > -1;
    }

    // primaryCount picks the layout: 1 shows only the first option, 2 and 3 put a divider
    // after the first one, any other count lists every option followed by a spacer.
    public final void showOptions(List<? extends View> options) {
        // An empty list returns before removeAllViews, so whatever was shown before stays on
        // screen.
        if (options.isEmpty()) {
            return;
        }
        this.optionsContainer.removeAllViews();
        int i = this.primaryCount;
        // Clamps the count to the list size. With 2 options and a count of 5 the count becomes 2,
        // giving first, divider, second. With 4 options and a count of 2 nothing is clamped, and
        // only the first two options are added.
        if (i >= options.size()) {
            this.primaryCount = options.size();
        }
        int i2 = this.primaryCount;
        if (i2 != 1) {
            if (i2 != 2) {
                if (i2 != 3) {
                    addViewsWithDividers(options);
                } else if (this.hasPrimary) {
                    this.optionsContainer.addView(options.get(0));
                    if (!this.hideDivider) {
                        // hideDivider drops the gap entirely; otherwise showDividerTitle picks a
                        // labelled divider over a blank 16 dp gap.
                        if (this.showDividerTitle) {
                            this.optionsContainer.addView(createDividerWithText(this.dividerText));
                        } else {
                            this.optionsContainer.addView(getDivider());
                        }
                    }
                    this.optionsContainer.addView(options.get(1));
                    this.optionsContainer.addView(options.get(2));
                } else {
                    // Without a primary group, three options are listed the same way as any other
                    // count.
                    addViewsWithDividers(options);
                }
            } else {
                this.optionsContainer.addView(options.get(0));
                if (!this.hideDivider) {
                    if (this.showDividerTitle) {
                        this.optionsContainer.addView(createDividerWithText(this.dividerText));
                    } else {
                        this.optionsContainer.addView(getDivider());
                    }
                }
                this.optionsContainer.addView(options.get(1));
            }
        } else {
            this.optionsContainer.addView(options.get(0));
        }
        // The hint text is set from the field only when shown; when hidden it is GONE and takes no
        // space.
        if (this.showOtherOptions) {
            this.binding.tryOtherOptionsText.setVisibility(View.VISIBLE);
            this.binding.tryOtherOptionsText.setText(this.tryOtherOptionsText);
        } else {
            this.binding.tryOtherOptionsText.setVisibility(View.GONE);
        }
    }

    private final View getDivider() {
        View view = new View(getContext());
        // -1 is MATCH_PARENT, so this is a full-width blank gap 16 dp tall.
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, AppUtils.dpToPx(16.0f)));
        return view;
    }

    /**
     * A gap follows every option, including the last, so the list ends with a spacer.
     */
    public final void addViewsWithDividers(List<? extends View> options) {
        for (View view : options) {
            this.optionsContainer.addView(view);
            this.optionsContainer.addView(getDivider());
        }
    }

    public final View createDividerWithText(String str) {
        // Inflated without a parent, so the caller must add the returned view. The layout must
        // contain divider_text, or the setText call fails.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_divider, null);
        OyoTextView oyoTextView = inflate.findViewById(R.id.divider_text);
        // Locale.ROOT keeps the uppercasing the same whatever the device locale is.
        String upperCase = str.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        oyoTextView.setText(upperCase);
        Intrinsics.checkNotNull(inflate);
        return inflate;
    }

    public final void bind(AuthOptionsConfig authOptionsConfig, final AuthOptionButtonProvider authOptionButtonProvider) {
        Intrinsics.checkNotNullParameter(authOptionsConfig, "config");
        Intrinsics.checkNotNullParameter(authOptionButtonProvider, "authOptionButtonProvider");
        setPrimaryCount(authOptionsConfig.getPrimaryCount());
        this.showDividerTitle = authOptionsConfig.getShowDividerTitle();
        this.hideDivider = NullSafeUtils.isTrue(authOptionsConfig.getHideDivider());
        this.dividerText = authOptionsConfig.getDividerText();
        this.showOtherOptions = authOptionsConfig.getShowOtherOptions();
        this.tryOtherOptionsText = authOptionsConfig.getTryOtherOptionsText();
        List<LoginOption> options = authOptionsConfig.getOptions();
        Boolean includeOther = authOptionsConfig.getIncludeOther();
        // A null includeOther counts as false.
        showOptions(authOptionButtonProvider.createOptionButtons(options, -1, includeOther != null ? includeOther.booleanValue() : false));
    }

    public final void setPhoneNumber(CountryVm countryVm, String phoneNumber) {
        Intrinsics.checkNotNullParameter(countryVm, "countryVm");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // Looks only at the first child and does nothing unless it is an AuthEditPhoneNumberView2.
        // A call made before showOptions, or with another option first, has no effect.
        if (this.binding.authOptionContainer.getChildCount() > 0) {
            View childAt = this.binding.authOptionContainer.getChildAt(0);
            AuthEditPhoneNumberView2 authEditPhoneNumberView2 = null;
            if (childAt instanceof AuthEditPhoneNumberView2) {
                authEditPhoneNumberView2 = (AuthEditPhoneNumberView2) childAt;
            }
            if (authEditPhoneNumberView2 != null) {
                authEditPhoneNumberView2.setText(phoneNumber);
                Country country = countryVm.getCountry();
                Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
                authEditPhoneNumberView2.setCountry(country);
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
