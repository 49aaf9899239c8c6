/*
 * Shows a full-screen, fixed-size, non-draggable bottom sheet after a failed payment. It has a
 * title, a subtitle and two action buttons built from the arguments set by newInstance. The
 * binding is inflated lazily when onCreateContentView first asks for it, and onViewCreated fills
 * it, sets the close action and wires the buttons. If either button label comes out empty, the
 * sheet dismisses itself before any of that wiring. Each button dismisses the sheet and then tells
 * the PaymentFailureListener from setCallback whether to retry or show other payment options.
 */
package com.lormevan.consumer.payament.v2.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragment;
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragmentCompat;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.PaymentFailureListener;
import unnamed.PaymentFailureSheetBinding;
import unnamed.StringUtils;
import kotlin.Unit;

public final class PaymentTransactionFailureBottomSheet extends BaseBottomSheetDialogFragmentCompat {

    public static final Companion Companion = new Companion(null);

    public static final int STABILITY = 8;

    /**
     * Inflated on the first getBinding call without a parent, so the base class decides where the
     * root goes; later calls return the same binding.
     */
    public final Lazy binding = LazyKt.lazy(() -> PaymentTransactionFailureBottomSheet.this.inflateBinding());

    /**
     * Stays null unless setCallback is called; each use checks for null, so without it the sheet
     * only closes.
     */
    public PaymentFailureListener callback;

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * title and subtitle are required and fail the parameter check when null. The CTAs may be
         * null and then fall back to default labels and actions.
         */
        public final PaymentTransactionFailureBottomSheet newInstance(String title, String subtitle, CTA primaryCta, CTA secondaryCta) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(subtitle, "subtitle");

            PaymentTransactionFailureBottomSheet paymentTransactionFailureBottomSheet = new PaymentTransactionFailureBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("subtitle", subtitle);
            bundle.putParcelable("payment_primary_failure_cta", primaryCta);
            bundle.putParcelable("payment_secondary_failure_cta", secondaryCta);
            paymentTransactionFailureBottomSheet.setArguments(bundle);
            return paymentTransactionFailureBottomSheet;
        }
    }

    private PaymentFailureSheetBinding inflateBinding() {
        return PaymentFailureSheetBinding.inflate(getLayoutInflater());
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Normally the first getBinding call, which triggers the lazy inflation.
        PaymentFailureSheetBinding binding = getBinding();
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public final void setCallback(PaymentFailureListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        CTA cta;
        CTA cta2;
        Intrinsics.checkNotNullParameter(view, "view");
        // Missing arguments give null CTAs, a null title and a null subtitle; null texts leave the
        // title views empty.
        Bundle arguments = getArguments();
        String str = null;
        if (arguments != null) {
            cta = (CTA) arguments.getParcelable("payment_primary_failure_cta");
        } else {
            cta = null;
        }
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            cta2 = (CTA) arguments2.getParcelable("payment_secondary_failure_cta");
        } else {
            cta2 = null;
        }
        Bundle arguments3 = getArguments();
        String string = arguments3 != null ? arguments3.getString("title") : null;
        Bundle arguments4 = getArguments();
        if (arguments4 != null) {
            str = arguments4.getString("subtitle");
        }

        // A primary CTA with no title gets the retry_with_payment string, formatted with the CTA's
        // subtitle. When there is no subtitle or no CTA, it is formatted with "". Example: a
        // subtitle of "UPI" fills the placeholder with "UPI".
        String primaryCtaTitle = cta != null ? cta.getTitle() : null;
        CharSequence primaryCtaSubtitle;
        if (primaryCtaTitle == null) {
            Object[] objArr = new Object[1];
            if (cta != null) {
                primaryCtaSubtitle = cta.getSubtitle();
            } else {
                primaryCtaSubtitle = null;
            }
            if (primaryCtaSubtitle == null) {
                primaryCtaSubtitle = "";
            }
            objArr[0] = primaryCtaSubtitle;
            primaryCtaTitle = getString(com.lormevan.consumer.R.string.retry_with_payment, objArr);
            Intrinsics.checkNotNullExpressionValue(primaryCtaTitle, "getString(...)");
        }
        // A missing secondary title falls back to select_other_payment_method.
        String secondaryCtaTitle = cta2 != null ? cta2.getTitle() : null;
        if (secondaryCtaTitle == null) {
            secondaryCtaTitle = getString(com.lormevan.consumer.R.string.select_other_payment_method);
            Intrinsics.checkNotNullExpressionValue(secondaryCtaTitle, "getString(...)");
        }
        // Only null titles were replaced above, so a CTA whose title is set but empty still
        // reaches this check. dismissAllowingStateLoss does not throw when the host's state is
        // already saved. The return skips the close action, the texts and the click handlers.
        if (StringUtils.isEmpty(primaryCtaTitle) || StringUtils.isEmpty(secondaryCtaTitle)) {
            dismissAllowingStateLoss();
            return;
        }
        // Handed to the base class through setOnCloseAction. When the sheet's close action runs,
        // it reports onClose if a callback is set.
        final class CloseAction extends Lambda implements Function0 {
            public CloseAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClose();
                return Unit.INSTANCE;
            }

            public final void onClose() {
                PaymentFailureListener callback = getCallback(PaymentTransactionFailureBottomSheet.this);
                if (callback != null) {
                    callback.onClose();
                }
            }
        }
        setOnCloseAction(new CloseAction());
        // The close icon and the toolbar of a FIXED sheet, with no title: the sheet shows its own.
        setNavigationIconType(true);
        setTitleAndSubtitle(null, null);
        PaymentFailureSheetBinding binding = getBinding();
        binding.tvTitle.setText(string);
        binding.tvSubtitle.setText(str);
        OyoButtonView primaryOyoButtonView = binding.btnPrimary;
        primaryOyoButtonView.setText(primaryCtaTitle);
        final class PrimaryCtaClick extends Lambda implements Function1 {
            public PrimaryCtaClick() {
                super(1);
            }

            public final void onClick(View it) {
                // Dismisses first. Only the category "other_payment_options" opens other options;
                // any other category, or a missing primary CTA, retries.
                PaymentTransactionFailureBottomSheet.this.dismissAllowingStateLoss();
                if (Intrinsics.areEqual("other_payment_options", cta != null ? cta.getCategory() : null)) {
                    PaymentFailureListener callback = getCallback(PaymentTransactionFailureBottomSheet.this);
                    if (callback != null) {
                        callback.onOtherPaymentOptions();
                    }
                } else {
                    PaymentFailureListener callback = getCallback(PaymentTransactionFailureBottomSheet.this);
                    if (callback != null) {
                        callback.onRetryPayment();
                    }
                }
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }
        }
        primaryOyoButtonView.setOnClickListener(new PrimaryCtaClick());
        OyoButtonView secondaryOyoButtonView = binding.btnSecondary;
        secondaryOyoButtonView.setText(secondaryCtaTitle);
        final class SecondaryCtaClick extends Lambda implements Function1 {
            public SecondaryCtaClick() {
                super(1);
            }

            public final void onClick(View it) {
                // The opposite default: only "try_again" retries, and any other category or a
                // missing secondary CTA opens other payment options. So with no CTAs, the actions
                // match the default labels.
                PaymentTransactionFailureBottomSheet.this.dismissAllowingStateLoss();
                if (Intrinsics.areEqual("try_again", cta2 != null ? cta2.getCategory() : null)) {
                    PaymentFailureListener callback = getCallback(PaymentTransactionFailureBottomSheet.this);
                    if (callback != null) {
                        callback.onRetryPayment();
                    }
                } else {
                    PaymentFailureListener callback = getCallback(PaymentTransactionFailureBottomSheet.this);
                    if (callback != null) {
                        callback.onOtherPaymentOptions();
                    }
                }
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }
        }
        secondaryOyoButtonView.setOnClickListener(new SecondaryCtaClick());
    }

    /**
     * Static accessor for the local classes; the callback is read when the click or close happens.
     */
    public static final PaymentFailureListener getCallback(PaymentTransactionFailureBottomSheet sheet) {
        return sheet.callback;
    }

    /**
     * Static shortcut to Companion.newInstance, with the same parameter checks.
     */
    public static final PaymentTransactionFailureBottomSheet newInstance(String title, String subtitle, CTA primaryCta, CTA secondaryCta) {
        return Companion.newInstance(title, subtitle, primaryCta, secondaryCta);
    }

    /**
     * Together with the FIXED size mode and isDraggable returning false, this keeps the sheet full
     * screen and prevents it from being dragged away.
     */
    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public BaseBottomSheetDialogFragmentCompat.ToolbarType getSizeMode() {
        return BaseBottomSheetDialogFragmentCompat.ToolbarType.FIXED;
    }

    @Override
    public boolean isDraggable() {
        return false;
    }

    public final PaymentFailureSheetBinding getBinding() {
        return (PaymentFailureSheetBinding) this.binding.getValue();
    }

    @Override
    public String getScreenName() {
        return "PaymentTransactionFailureBottomSheet";
    }
}
