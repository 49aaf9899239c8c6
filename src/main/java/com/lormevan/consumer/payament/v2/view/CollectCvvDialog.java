/*
 * A bottom sheet that asks for a saved card's CVV before payment. Companion.create puts the card
 * config and the button text into the arguments and sets the listener. onCreateView closes the
 * sheet when there is no listener, and onViewCreated closes it unless both arguments are present
 * and the text is not blank; otherwise bindCard fills in the card row, the consent view and the
 * CVV field. CvvTextWatcher enables pay only for an allowed CVV length, and PayClickListener
 * passes the CVV and the save-card choice to the listener and then closes the sheet.
 */
package com.lormevan.consumer.payament.v2.view;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragment;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.payament.model.StoredCard;
import com.lormevan.consumer.payament.v2.models.ConsentData;
import com.lormevan.consumer.payament.v2.models.StoredCardConfigData;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

import unnamed.AppUtils;
import unnamed.CardBinLookup;
import unnamed.CollectCvvDialogBinding;
import unnamed.ConsentActionListener;
import unnamed.ConsentViewBinder;
import unnamed.ConsentViewListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class CollectCvvDialog extends BaseBottomSheetDialogFragment {
    public static final Companion companion = new Companion(null);
    public static final int $stable = 8;
    public final Lazy binding$delegate;
    /**
     * Forwards consent clicks to the listener when one is set, and records the save-card toggle
     * that PayClickListener later reads.
     */
    public ConsentViewListener consentListener = new ConsentViewListener() {
        @Override
        public void onConsentClicked(ConsentData consentData, CTA cta) {
            Intrinsics.checkNotNullParameter(consentData, "consentData");
            CollectCvvDialog.CvvListener cvvListener = CollectCvvDialog.this.listener;
            if (cvvListener != null) {
                cvvListener.onConsentClicked(consentData, cta);
            }
        }

        @Override
        public void onSaveCardToggled(boolean isChecked) {
            CollectCvvDialog.this.saveCardChecked = Boolean.valueOf(isChecked);
        }
    };
    public CvvListener listener;
    /**
     * Stays null until the consent view reports a toggle, so the listener can receive null when
     * the user never touched it.
     */
    public Boolean saveCardChecked;

    public interface CvvListener extends ConsentActionListener {
        /**
         * saveCard is null when the save-card toggle was never changed.
         */
        void onCvvSubmitted(String cvv, Boolean saveCard);

        void onInfoRequested();
    }

    @Override
    public String getScreenName() {
        return "Collect Cvv Dialog";
    }

    @Override
    public boolean shouldAdjustForKeyboard() {
        return true;
    }

    /**
     * The binding is built on the first getBinding call, using the fragment's layout inflater, so
     * it is only safe to read once the fragment can supply one.
     */
    public CollectCvvDialog() {
        // Inflates the binding on first use and applies the bold typeface to the title
        final class BindingCreator extends Lambda<CollectCvvDialogBinding> implements Function0<CollectCvvDialogBinding> {
            BindingCreator() {
                super(0);
            }

            @Override
            public final CollectCvvDialogBinding invoke() {
                // The layout is inflated without a parent; onCreateView returns its root, and the
                // fragment attaches it.
                CollectCvvDialogBinding inflate = CollectCvvDialogBinding.inflate(CollectCvvDialog.this.getLayoutInflater());
                inflate.tvTitle.setHKBoldTypeface();
                return inflate;
            }
        }
        this.binding$delegate = LazyKt.lazy(new BindingCreator());
    }

    public final CollectCvvDialogBinding getBinding() {
        return (CollectCvvDialogBinding) this.binding$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so that it is in place before the dialog itself is built.
        setStyle(STYLE_NORMAL, com.lormevan.consumer.R.style.BottomSheetTransparent_InputResize);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Without a listener the CVV could not be delivered, so the sheet closes at once and
        // returns no view. Because the listener is not kept in the arguments, a dialog that the
        // system recreates also ends up here.
        if (this.listener == null) {
            dismissAllowingStateLoss();
            return null;
        }
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Both values come from the arguments written by Companion.create. A missing config, or a
        // missing or blank amount, closes the sheet instead of binding it.
        String payableAmount = args != null ? args.getString("payable_amount") : null;
        Bundle arguments = getArguments();
        StoredCardConfigData configData = arguments != null ? (StoredCardConfigData) arguments.getParcelable("card_config_data") : null;
        if (configData != null && payableAmount != null && !StringsKt.isBlank(payableAmount)) {
            CollectCvvDialogBinding binding = getBinding();
            Intrinsics.checkNotNullExpressionValue(binding, "<get-binding>(...)");
            bindCard(binding, configData, payableAmount);
            return;
        }
        dismissAllowingStateLoss();
    }

    public final void setPayEnabled(boolean isEnabled) {
        OyoButtonView oyoButtonView = getBinding().btnPay;
        oyoButtonView.setEnabled(isEnabled);
        // The enabled state uses the primary button color attribute and the disabled state uses
        // the secondary text color attribute, both resolved from the current theme.
        oyoButtonView.setSheetColor(AppUtils.resolveThemeAttribute(oyoButtonView.getContext(), isEnabled ? com.my6.android.R.attr.primary_solid_button_sheet_color : com.my6.android.R.attr.secondary_text_color));
    }

    public final void bindCard(CollectCvvDialogBinding $this$bindCard, StoredCardConfigData configData, String payButtonString) {
        CardBinLookup helper = CardBinLookup.getInstance();
        StoredCard cardDetails = configData.getCardDetails();
        // The allowed CVV lengths are looked up from the card's ISIN; a card with no details
        // passes null to the lookup.
        int[] cvvLengths = helper.getLengths(cardDetails != null ? cardDetails.cardIsin : null);
        ImageLoader imageLoader = ImageLoader.with($this$bindCard.getRoot().getContext());
        StoredCard cardDetails1 = configData.getCardDetails();
        imageLoader.load(cardDetails1 != null ? cardDetails1.cardTypeImageUrl : null).into($this$bindCard.ivCard)
                .placeholder(com.lormevan.consumer.R.drawable.ic_card_placeholder).start();
        TextView textView = $this$bindCard.tvCardNumber;
        StoredCard cardDetails2 = configData.getCardDetails();
        textView.setText(cardDetails2 != null ? cardDetails2.cardNumber : null);
        $this$bindCard.btnPay.setText(payButtonString);
        // The close icon dismisses the sheet without notifying the listener.
        $this$bindCard.ivClose.setOnClickListener(clicked -> onCloseClicked(this, clicked));
        ConsentView consentView = $this$bindCard.consentView;
        Intrinsics.checkNotNullExpressionValue(consentView, "consentView");
        // Consent clicks and save-card toggles from this view go to consentListener.
        ConsentViewBinder.bind(consentView, configData.getConsentData(), this.consentListener, false, false, 12, null);
        $this$bindCard.btnPay.setOnClickListener(new PayClickListener($this$bindCard, this));
        // The largest allowed CVV length caps the input and is combined with the field's current
        // filters; for example, lengths {3, 4} allow at most 4 characters.
        InputFilter[] appendUnique = AppUtils.appendUnique($this$bindCard.etvCvv.getFilters(), new InputFilter.LengthFilter(AppUtils.maxValue(cvvLengths)));
        $this$bindCard.etvCvv.setFilters(appendUnique);
        $this$bindCard.etvCvv.setOnIconClickListener(clicked -> onInfoIconClicked(this, clicked));
        // Pay starts disabled, and CvvTextWatcher enables it once the typed length matches an
        // allowed length.
        setPayEnabled(false);
        TextView cvvView = $this$bindCard.etvCvv;
        Intrinsics.checkNotNullExpressionValue(cvvView, "etvCvv");
        cvvView.addTextChangedListener(new CvvTextWatcher(cvvLengths, this));
        // Focus moves to the CVV field so the user can type straight away.
        $this$bindCard.etvCvv.requestFocus();
    }

    public static final void onCloseClicked(CollectCvvDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // dismissAllowingStateLoss closes the sheet even after the host has saved its state, where
        // a plain dismiss would throw.
        this$0.dismissAllowingStateLoss();
    }

    public static final void onInfoIconClicked(CollectCvvDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CvvListener cvvListener = this$0.listener;
        // Nothing happens when no listener is set.
        if (cvvListener != null) {
            cvvListener.onInfoRequested();
        }
    }

    /**
     * These static accessors let CvvTextWatcher and PayClickListener, which are separate classes,
     * read or change the dialog's listener, save-card state and pay button.
     */
    public static final CvvListener getListener(CollectCvvDialog dialog) {
        return dialog.listener;
    }

    public static final Boolean getSaveCardChecked(CollectCvvDialog dialog) {
        return dialog.saveCardChecked;
    }

    public static final void setListener(CollectCvvDialog dialog, CvvListener listener) {
        dialog.listener = listener;
    }

    public static final void updatePayButton(CollectCvvDialog dialog, boolean isEnabled) {
        dialog.setPayEnabled(isEnabled);
    }

    public static final void setSaveCardChecked(CollectCvvDialog dialog, Boolean saveCardChecked) {
        dialog.saveCardChecked = saveCardChecked;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final CollectCvvDialog create(StoredCardConfigData configData, String payButtonString, CvvListener listener) {
            Intrinsics.checkNotNullParameter(configData, "configData");
            Intrinsics.checkNotNullParameter(payButtonString, "payButtonString");
            Intrinsics.checkNotNullParameter(listener, "listener");
            CollectCvvDialog dialog = new CollectCvvDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("card_config_data", configData);
            bundle.putString("payable_amount", payButtonString);
            dialog.setArguments(bundle);
            // The listener is kept only on this instance and is not placed in the arguments
            // bundle.
            dialog.listener = listener;
            return dialog;
        }
    }
}
