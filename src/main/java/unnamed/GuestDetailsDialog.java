/*
 * Shows a dialog that collects a guest's name, country code and phone number, prefilled from a
 * GuestObject. The constructor stores its arguments and then calls setupView. setupView inflates
 * the layout, fills the fields and sets the country code and flag, then wires the text watchers
 * and the country picker. The name is checked on each edit into nameValid, while the phone is
 * checked only when the CTA is pressed. A valid submit writes the view values into the guest
 * object and passes it to GuestDetailsCallback.onResult, and the close button passes null. With
 * isCountryFixed the country/phone row is hidden and phone validation is skipped.
 */
package unnamed;
import kotlin.Unit;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.textfield.TextInputLayout;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.GuestObject;
import com.lormevan.consumer.core.api.model.Country;
import com.lormevan.consumer.countryPhoneComponent.CountryPhoneTextInputLayout;
import com.lormevan.consumer.on_boarding.view.CountrySelectionDialog2;
import com.lormevan.consumer.ui.view.button.OyoButtonView;
import com.lormevan.consumer.ui.view.button.OyoTextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class GuestDetailsDialog extends BaseDialog {

    public final BaseActivity activity;
    public GuestDialogBinding binding;
    /**
     * This is the current selection handed to the picker. setupView sets it from the layout's ISO
     * code, and the picker callback replaces it.
     */
    public Country selectedCountry;
    /**
     * Serves as both the prefill and the result. Submit writes into this same instance, so a
     * caller's object is changed in place.
     */
    public GuestObject guestObject;
    public final GuestDetailsCallback listener;
    public final boolean isCountryFixed;
    public final UxCamAnalytics impressionTracker;
    public CountryDetector countryDetector;
    /**
     * Starts true and is recomputed only by the name watcher. That watcher is added after the
     * prefill text is set, so a name field left untouched counts as valid.
     */
    public boolean nameValid;

    /**
     * setupView runs inside the constructor, so every field it reads must be assigned before that
     * call.
     */
    public GuestDetailsDialog(BaseActivity baseActivity, GuestObject guestObject, GuestDetailsCallback guestDetailsCallback, boolean isCountryFixed, UxCamAnalytics uxCamAnalytics) {
        super(baseActivity, 0);
        this.activity = baseActivity;
        this.guestObject = guestObject;
        this.listener = guestDetailsCallback;
        this.isCountryFixed = isCountryFixed;
        this.impressionTracker = uxCamAnalytics;
        this.countryDetector = new CountryDetector();
        this.nameValid = true;
        setupView();
    }

    /**
     * Handles a click on the start icon. It opens a CountrySelectionDialog2 seeded with
     * selectedCountry, and the pick is handled by the lambda$5 method. Nothing is shown if the
     * activity or its fragment manager is null.
     */
    public static final void openCountrySelection$lambda$6(GuestDetailsDialog guestDetailsDialog, CountryPhoneTextInputLayout countryPhoneTextInputLayout, View view) {
        CountrySelectionDialog2 countrySelectionDialog2 = new CountrySelectionDialog2();
        countrySelectionDialog2.setData(guestDetailsDialog.selectedCountry, country -> openCountrySelection$lambda$6$lambda$5(countrySelectionDialog2, guestDetailsDialog, countryPhoneTextInputLayout, country));
        FragmentActivity fragmentActivity = guestDetailsDialog.activity;
        if (fragmentActivity != null) {
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                countrySelectionDialog2.show(supportFragmentManager, CountrySelectionDialog2.class.getCanonicalName());
            }
        }
    }

    /**
     * Dismisses the picker, stores the picked country, then loads the code and flag into the
     * binding's phone layout. The passed layout is used only for its context. A null dial code
     * falls back to AppUtils.getCountryCode, and a null ISO code falls back to
     * AppUtils.getCountryCodeOrDefault(true).
     */
    public static final void openCountrySelection$lambda$6$lambda$5(CountrySelectionDialog2 countrySelectionDialog2, GuestDetailsDialog guestDetailsDialog, CountryPhoneTextInputLayout countryPhoneTextInputLayout, Country country) {
        countrySelectionDialog2.dismiss();
        guestDetailsDialog.selectedCountry = country;
        BaseActivity baseActivity = guestDetailsDialog.activity;
        if (baseActivity != null) {
            LifecycleCoroutineScope requestManager = LifecycleOwnerKt.getLifecycleScope(baseActivity);
            if (requestManager != null) {
                GuestDialogBinding guestDialogBinding = guestDetailsDialog.binding;
                if (guestDialogBinding != null) {
                    CountryPhoneTextInputLayout countryPhoneLayout = guestDialogBinding.countryPhoneLayout;
                    if (countryPhoneLayout != null) {
                        String countryCode = country.getCountryCode();
                        if (countryCode == null) {
                            countryCode = AppUtils.getCountryCode(countryPhoneTextInputLayout.getContext());
                        }
                        // Throws if both the country and the fallback give null.
                        Intrinsics.checkNotNull(countryCode);
                        String countryIsoCode = country.getCountryIsoCode();
                        if (countryIsoCode == null) {
                            countryIsoCode = AppUtils.getCountryCodeOrDefault(true);
                        }
                        Intrinsics.checkNotNull(countryIsoCode);
                        countryPhoneLayout.setCountryCodeAndLoadIcon(countryCode, countryIsoCode, requestManager, new AppDispatchers());
                    }
                }
            }
        }
    }

    public final void setupCountryClick() {
        CountryPhoneTextInputLayout countryPhoneTextInputLayout;
        GuestDialogBinding guestDialogBinding = this.binding;
        // The country picker is reached through the start icon. The layout is made non-focusable
        // and clickable.
        if (guestDialogBinding != null && (countryPhoneTextInputLayout = guestDialogBinding.countryPhoneLayout) != null) {
            countryPhoneTextInputLayout.setFocusable(false);
            countryPhoneTextInputLayout.setClickable(true);
            countryPhoneTextInputLayout.setStartIconOnClickListener(view -> openCountrySelection$lambda$6(this, countryPhoneTextInputLayout, view));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupView() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Inflated without a parent, then set as the content view, so the dialog owns the root.
        GuestDialogBinding guestDialogBinding = GuestDialogBinding.inflate(LayoutInflater.from(getContext()), null, false);
        this.binding = guestDialogBinding;
        if (guestDialogBinding != null) {
            setContentView(guestDialogBinding.getRoot());
            UxCamAnalytics uxCamAnalytics = this.impressionTracker;
            if (uxCamAnalytics != null) {
                View[] views = new View[1];
                views[0] = guestDialogBinding.getRoot();
                // Registers the dialog root with the UxCam tracker when one was passed.
                uxCamAnalytics.registerViews(views);
            }
            Window dialogWindow = getWindow();
            if (dialogWindow != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width
                // and its height fits the content.
                dialogWindow.setLayout(-1, -2);
            }
            guestDialogBinding.ctaButton.setOnClickListener(view -> {
                // canSubmit may show a phone error as a side effect. With an invalid form or a
                // null listener, nothing is sent and the dialog stays open.
                if (canSubmit() && getListener() != null) {
                    // With no prefill object, an empty GuestObject is created so that onResult
                    // receives a non-null guest on submit.
                    if (getGuest() == null) {
                        // 511 marks all nine constructor arguments as defaulted
                        setGuest(new GuestObject(null, null, null, null, null, null, null, null, null, 511, null));
                    }
                    GuestObject codeGuest = getGuest();
                    if (codeGuest != null) {
                        // The code, name and phone are read again from the views at submit time
                        // and overwrite whatever was prefilled.
                        codeGuest.countryCode = getCountryCode();
                    }
                    GuestObject nameGuest = getGuest();
                    if (nameGuest != null) {
                        nameGuest.name = getName();
                    }
                    GuestObject phoneGuest = getGuest();
                    if (phoneGuest != null) {
                        phoneGuest.phone = getPhone();
                    }
                    GuestObject isoGuest = getGuest();
                    if (isoGuest != null) {
                        GuestDialogBinding currentBinding = this.binding;
                        CountryPhoneTextInputLayout countryPhoneLayout;
                        String countryIsoCode;
                        if (currentBinding != null && (countryPhoneLayout = currentBinding.countryPhoneLayout) != null) {
                            countryIsoCode = countryPhoneLayout.getCountryIsoCode();
                        } else {
                            countryIsoCode = null;
                        }
                        // The ISO code comes from the layout, not from selectedCountry, and is
                        // null if the binding or layout is missing.
                        isoGuest.setCountryIsoCode(countryIsoCode);
                    }
                    getListener().onResult(getGuest());
                    dismiss();
                }
                return Unit.INSTANCE;
            });
            guestDialogBinding.closeButton.setOnClickListener(view -> {
                // Close reports null as the result. With a null listener the button does nothing
                // and the dialog stays open.
                if (getListener() != null) {
                    getListener().onResult(null);
                    dismiss();
                }
                return Unit.INSTANCE;
            });
        }
        // A prefill object drives the texts and country below. Without one, only the country
        // defaults to +1 / US.
        GuestObject guest = this.guestObject;
        if (guest != null) {
            // The heading, CTA text and hint are replaced only when the guest supplies them, so
            // the layout's own texts stay otherwise.
            String headingTitle = guest.getHeadingTitle();
            if (headingTitle != null) {
                GuestDialogBinding headingBinding = this.binding;
                if (headingBinding != null) {
                    TextView headingView = headingBinding.headingView;
                    if (headingView != null) {
                        headingView.setText(headingTitle);
                    }
                }
            }
            GuestObject ctaGuest = this.guestObject;
            if (ctaGuest != null) {
                String ctaTitle = ctaGuest.getCtaTitle();
                if (ctaTitle != null) {
                    GuestDialogBinding ctaBinding = this.binding;
                    if (ctaBinding != null) {
                        OyoButtonView ctaButton = ctaBinding.ctaButton;
                        if (ctaButton != null) {
                            ctaButton.setText(ctaTitle);
                        }
                    }
                }
            }
            GuestObject hintGuest = this.guestObject;
            if (hintGuest != null) {
                String hint = hintGuest.getHint();
                if (hint != null) {
                    GuestDialogBinding hintBinding = this.binding;
                    TextInputLayout hintLayout;
                    if (hintBinding != null) {
                        hintLayout = hintBinding.hintLayout;
                    } else {
                        hintLayout = null;
                    }
                    if (hintLayout != null) {
                        hintLayout.setHint(hint);
                    }
                }
            }
            GuestDialogBinding nameBinding = this.binding;
            if (nameBinding != null) {
                TextView nameView = nameBinding.nameInput;
                if (nameView != null) {
                    GuestObject nameGuest = this.guestObject;
                    // The name and phone are set even when null, which leaves the fields empty.
                    nameView.setText(nameGuest != null ? nameGuest.name : null);
                }
            }
            GuestDialogBinding phoneBinding = this.binding;
            if (phoneBinding != null) {
                TextView phoneView = phoneBinding.phoneInput;
                if (phoneView != null) {
                    GuestObject phoneGuest = this.guestObject;
                    phoneView.setText(phoneGuest != null ? phoneGuest.phone : null);
                }
            }
            BaseActivity baseActivity = this.activity;
            if (baseActivity != null) {
                LifecycleCoroutineScope requestManager = LifecycleOwnerKt.getLifecycleScope(baseActivity);
                if (requestManager != null) {
                    GuestDialogBinding countryBinding = this.binding;
                    if (countryBinding != null) {
                        CountryPhoneTextInputLayout countryPhoneLayout = countryBinding.countryPhoneLayout;
                        if (countryPhoneLayout != null) {
                            GuestObject codeGuest = this.guestObject;
                            String countryCode;
                            // Uses the guest's stored code when present, otherwise
                            // AppUtils.getCountryCode for this context. The ISO code likewise
                            // falls back to AppUtils.getCountryCodeOrDefault(true). Both must end
                            // up non-null or checkNotNull throws.
                            if (codeGuest == null || (countryCode = codeGuest.countryCode) == null) {
                                countryCode = AppUtils.getCountryCode(getContext());
                            }
                            Intrinsics.checkNotNull(countryCode);
                            GuestObject isoGuest = this.guestObject;
                            String countryIsoCode;
                            if (isoGuest == null || (countryIsoCode = isoGuest.getCountryIsoCode()) == null) {
                                countryIsoCode = AppUtils.getCountryCodeOrDefault(true);
                            }
                            Intrinsics.checkNotNull(countryIsoCode);
                            countryPhoneLayout.setCountryCodeAndLoadIcon(countryCode, countryIsoCode, requestManager, new AppDispatchers());
                        }
                    }
                }
            }
        } else {
            BaseActivity baseActivity = this.activity;
            if (baseActivity != null) {
                LifecycleCoroutineScope requestManager = LifecycleOwnerKt.getLifecycleScope(baseActivity);
                if (requestManager != null) {
                    GuestDialogBinding countryBinding = this.binding;
                    if (countryBinding != null) {
                        CountryPhoneTextInputLayout countryPhoneLayout = countryBinding.countryPhoneLayout;
                        if (countryPhoneLayout != null) {
                            // Used when no guest was passed at all.
                            countryPhoneLayout.setCountryCodeAndLoadIcon("+1", "US", requestManager, new AppDispatchers());
                        }
                    }
                }
            }
        }
        CountryDetector detector = new CountryDetector();
        GuestDialogBinding isoBinding = this.binding;
        CountryPhoneTextInputLayout isoLayout;
        String currentIsoCode;
        if (isoBinding != null && (isoLayout = isoBinding.countryPhoneLayout) != null) {
            currentIsoCode = isoLayout.getCountryIsoCode();
        } else {
            currentIsoCode = null;
        }
        // Read back from the layout so it matches whichever branch above set the country. If the
        // binding or layout is missing, null is passed to findByIsoCode.
        this.selectedCountry = detector.findByIsoCode(currentIsoCode);
        // With a fixed country, the country/phone row and its divider are hidden and the name
        // input loses its compound drawables. canSubmit then skips validatePhone.
        if (this.isCountryFixed) {
            GuestDialogBinding layoutBinding = this.binding;
            View countryView;
            if (layoutBinding != null) {
                countryView = layoutBinding.countryPhoneLayout;
            } else {
                countryView = null;
            }
            if (countryView != null) {
                countryView.setVisibility(View.GONE);
            }
            GuestDialogBinding dividerBinding = this.binding;
            View dividerView;
            if (dividerBinding != null) {
                dividerView = dividerBinding.countryDivider;
            } else {
                dividerView = null;
            }
            if (dividerView != null) {
                dividerView.setVisibility(View.GONE);
            }
            GuestDialogBinding nameBinding = this.binding;
            if (nameBinding != null) {
                AppCompatEditText nameInput = nameBinding.nameInput;
                if (nameInput != null) {
                    nameInput.setCompoundDrawables(null, null, null, null);
                }
            }
        }
        GuestDialogBinding nameWatchBinding = this.binding;
        if (nameWatchBinding != null) {
            TextView nameView = nameWatchBinding.nameInput;
            if (nameView != null) {
                // Runs validateName on every change, so nameValid and the hint error follow each
                // keystroke.
                nameView.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        validateName();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }
                });
            }
        }
        GuestDialogBinding phoneWatchBinding = this.binding;
        if (phoneWatchBinding != null) {
            TextView phoneView = phoneWatchBinding.phoneInput;
            if (phoneView != null) {
                phoneView.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Clears a shown phone error as soon as the text changes. It does not
                        // revalidate; the error is set again only by the next submit attempt.
                        GuestDialogBinding errorBinding = GuestDetailsDialog.this.binding;
                        TextInputLayout errorLayout;
                        CharSequence error;
                        if (errorBinding != null && (errorLayout = errorBinding.countryPhoneLayout) != null) {
                            error = errorLayout.getError();
                        } else {
                            error = null;
                        }
                        if (!TextUtils.isEmpty(error)) {
                            GuestDialogBinding clearBinding = GuestDetailsDialog.this.binding;
                            OyoTextInputLayout clearLayout;
                            if (clearBinding != null) {
                                clearLayout = clearBinding.countryPhoneLayout;
                            } else {
                                clearLayout = null;
                            }
                            if (clearLayout != null) {
                                clearLayout.setError(null);
                            }
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });
            }
        }
        // Runs last, after the binding is known to exist.
        setupCountryClick();
    }

    /**
     * AppUtils.validateMobile returns an error text for the current phone and country code. A
     * non-empty text is shown on the country/phone layout and makes the method return false. Empty
     * or null means valid.
     */
    public final boolean validatePhone() {
        String error = AppUtils.validateMobile(getContext(), getPhone(), getCountryCode());
        if (!TextUtils.isEmpty(error)) {
            GuestDialogBinding guestDialogBinding = this.binding;
            OyoTextInputLayout countryPhoneLayout;
            if (guestDialogBinding != null) {
                countryPhoneLayout = guestDialogBinding.countryPhoneLayout;
            } else {
                countryPhoneLayout = null;
            }
            if (countryPhoneLayout != null) {
                countryPhoneLayout.setError(error);
            }
            return false;
        }
        return true;
    }

    /**
     * Validates the trimmed name and always sets the hint error, so a null error clears an earlier
     * one. nameValid becomes true when the error is null or empty.
     */
    public final void validateName() {
        CharSequence error = AppUtils.validateName(getName().trim());
        GuestDialogBinding guestDialogBinding = this.binding;
        TextInputLayout hintLayout;
        if (guestDialogBinding != null) {
            hintLayout = guestDialogBinding.hintLayout;
        } else {
            hintLayout = null;
        }
        if (hintLayout != null) {
            hintLayout.setError(error);
        }
        this.nameValid = error == null || error.length() == 0;
    }

    public final GuestObject getGuest() {
        return this.guestObject;
    }

    public final GuestDetailsCallback getListener() {
        return this.listener;
    }

    public final String getCountryCode() {
        GuestDialogBinding guestDialogBinding = this.binding;
        if (guestDialogBinding != null) {
            CountryPhoneTextInputLayout countryPhoneTextInputLayout = guestDialogBinding.countryPhoneLayout;
            if (countryPhoneTextInputLayout != null) {
                return countryPhoneTextInputLayout.getCountryCode();
            }
        }
        // Returns null when the binding or layout is missing, and that null is passed on to
        // validateMobile and to the guest.
        return null;
    }

    public final String getPhone() {
        GuestDialogBinding guestDialogBinding = this.binding;
        AppCompatEditText appCompatEditText;
        Editable text;
        if (guestDialogBinding != null && (appCompatEditText = guestDialogBinding.phoneInput) != null) {
            text = appCompatEditText.getText();
        } else {
            text = null;
        }
        // String.valueOf on a null Editable yields the text "null", not null. For example, with no
        // binding, getPhone returns "null".
        return String.valueOf(text);
    }

    public final String getName() {
        GuestDialogBinding guestDialogBinding = this.binding;
        AppCompatEditText appCompatEditText;
        Editable text;
        if (guestDialogBinding != null && (appCompatEditText = guestDialogBinding.nameInput) != null) {
            text = appCompatEditText.getText();
        } else {
            text = null;
        }
        return String.valueOf(text);
    }

    /**
     * Short-circuits on purpose. If nameValid is false, nothing else runs. With isCountryFixed,
     * validatePhone is never called, so no phone error appears. For example, nameValid true and
     * isCountryFixed false give the result of validatePhone().
     */
    public final boolean canSubmit() {
        return this.nameValid && (this.isCountryFixed || validatePhone());
    }

    public final void setGuest(GuestObject guestObject) {
        this.guestObject = guestObject;
    }
}
