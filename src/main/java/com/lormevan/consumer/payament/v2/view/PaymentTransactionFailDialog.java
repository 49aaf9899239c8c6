/*
 * Shows a full-width dialog at the bottom of the screen after a failed payment. It has a reason
 * line and two action buttons whose labels, colours and actions come from the arguments set by
 * Companion.newInstance. onCreateView inflates and stores the binding, onViewCreated reads the
 * arguments and wires the buttons, and onResume sizes the window each time the dialog comes back
 * to the foreground. Every button first dismisses the dialog and then tells the
 * PaymentFailureListener from setCallback which way the user chose. When pay at hotel is
 * available, both buttons switch to fixed labels and actions.
 */
package com.lormevan.consumer.payament.v2.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lormevan.consumer.fragment.BaseDialogFragment;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

import unnamed.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.PaymentFailDialogBinding;
import unnamed.PaymentFailureListener;
import unnamed.ResourceUtils;
import kotlin.Unit;

public final class PaymentTransactionFailDialog extends BaseDialogFragment {

    /**
     * Set in onCreateView; onViewCreated relies on it already being there.
     */
    public PaymentFailDialogBinding binding;

    /**
     * Name returned by getScreenName.
     */
    public final String screenName = "Payment Transaction Fail Dialog";

    /**
     * Stays null unless setCallback is called. Every listener call below checks for null, so
     * without a callback the buttons only dismiss.
     */
    public PaymentFailureListener callback;

    public static final int MAX_LINES = 8;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        /* synthetic */ public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the arguments under the keys that onViewCreated reads back. A null pahAvailable
         * is stored as false. A null reason or CTA is stored as null and falls back to defaults in
         * onViewCreated.
         */
        public final PaymentTransactionFailDialog newInstance(String failReason, Boolean pahAvailable, CTA primaryCta, CTA secondaryCta) {
            PaymentTransactionFailDialog dialog = new PaymentTransactionFailDialog();
            Bundle args = new Bundle();
            args.putString("payment_failure_reason", failReason);
            args.putBoolean("pah_available", pahAvailable != null ? pahAvailable.booleanValue() : false);
            args.putParcelable("payment_primary_failure_cta", primaryCta);
            args.putParcelable("payment_secondary_failure_cta", secondaryCta);
            dialog.setArguments(args);
            return dialog;
        }
    }

    public final void setCallback(PaymentFailureListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment adds the returned root to the dialog
        // itself.
        PaymentFailDialogBinding viewBinding = PaymentFailDialogBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(...)");
        this.binding = viewBinding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        return viewBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Point size = new Point();
        Intrinsics.checkNotNull(window);
        // The display size is read again on every resume, so after a rotation the width follows
        // the new display width.
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);
        int width = size.x;
        // A transparent window background means only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The width is the display width times 1.0, so 1080 pixels across gives 1080, the whole
        // width; the height wraps the content.
        window.setLayout((int) (((double) width) * 1.0d), WindowManager.LayoutParams.WRAP_CONTENT);
        // The dialog sits against the lower edge like a sheet.
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String failReason;
        CTA cta;
        CTA cta2;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each argument is read on its own. With no arguments at all, the reason and both CTAs are
        // null and pay at hotel is off, so the default labels and theme colours are used.
        Bundle arguments = getArguments();
        if (arguments != null) {
            failReason = arguments.getString("payment_failure_reason");
        } else {
            failReason = null;
        }
        Bundle arguments2 = getArguments();
        boolean pahAvailable = arguments2 != null ? arguments2.getBoolean("pah_available") : false;
        Bundle arguments3 = getArguments();
        if (arguments3 != null) {
            cta = (CTA) arguments3.getParcelable("payment_primary_failure_cta");
        } else {
            cta = null;
        }
        CTA primaryCta = cta;
        Bundle arguments4 = getArguments();
        if (arguments4 != null) {
            cta2 = (CTA) arguments4.getParcelable("payment_secondary_failure_cta");
        } else {
            cta2 = null;
        }
        CTA secondaryCta = cta2;
        PaymentFailDialogBinding binding = this.binding;
        // Only a non-empty reason replaces the text of tvBack, formatted into the reason_specific
        // string. A null or empty reason leaves the layout's own text.
        if (failReason != null && failReason.length() != 0) {
            binding.tvBack.setText(getString(com.lormevan.consumer.R.string.reason_specific, failReason));
        }
        // Both colours start as theme attributes, resolved from the theme of the root view's
        // context.
        int primaryColor = ResourceUtils.getAttrColor(com.my6.android.R.attr.primary_failure_cta_bg_color, binding.getRoot().getContext().getTheme());
        int secondaryTextColor = ResourceUtils.getAttrColor(com.my6.android.R.attr.secondary_failure_cta_text_color, binding.getRoot().getContext().getTheme());
        // The CTA colours sent with the failure replace the theme colours unless the theme colours must be kept
        if (!shouldUseThemeColors()) {
            primaryColor = AppUtils.parseColorWithDefault(primaryCta != null ? primaryCta.getBgColor() : null, primaryColor);
            secondaryTextColor = AppUtils.parseColorWithDefault(secondaryCta != null ? secondaryCta.getTitleColor() : null, secondaryTextColor);
        }
        OyoButtonView btnSecondary = binding.btnSecondary;
        // btnSecondary carries the primary CTA: its text uses primaryCta's title colour, falling
        // back to white, and its background uses primaryColor.
        btnSecondary.setTextColor(AppUtils.parseColorWithDefault(primaryCta != null ? primaryCta.getTitleColor() : null, ResourceUtils.getColor(com.lormevan.consumer.R.color.white)));
        btnSecondary.setSheetColor(primaryColor);
        OyoButtonView btnPrimary = binding.btnPrimary;
        // btnPrimary carries the secondary CTA: its text uses secondaryTextColor, and its
        // background uses the secondaryCta background colour, falling back to white.
        btnPrimary.setTextColor(secondaryTextColor);
        btnPrimary.setSheetColor(AppUtils.parseColorWithDefault(secondaryCta != null ? secondaryCta.getBgColor() : null, ResourceUtils.getColor(com.lormevan.consumer.R.color.white)));
        // These colours apply in both branches. In the pay at hotel branch, the CTA titles and
        // categories are not used at all.
        if (pahAvailable) {
            // Pay at hotel is offered first, retrying the payment second
            btnSecondary.setText(getString(com.lormevan.consumer.R.string.pay_at_hotel_instead));
            final class PayAtHotelClick extends Lambda implements Function1 {
                public PayAtHotelClick() {
                    super(1);
                }

                public final void onClick(View it) {
                    // Dismisses before the listener call, so the listener runs with the dialog
                    // already closing.
                    PaymentTransactionFailDialog.this.dismiss();
                    PaymentFailureListener listener = getCallback(PaymentTransactionFailDialog.this);
                    if (listener != null) {
                        listener.onPayAtHotel();
                    }
                }

                @Override
                public Object invoke(Object o) {
                    onClick((View) o);
                    return Unit.INSTANCE;
                }
            }
            btnSecondary.setOnClickListener(new PayAtHotelClick());
            btnPrimary.setText(getString(com.lormevan.consumer.R.string.retry_payment));
            final class RetryClick extends Lambda implements Function1 {
                public RetryClick() {
                    super(1);
                }

                public final void onClick(View it) {
                    PaymentTransactionFailDialog.this.dismiss();
                    PaymentFailureListener listener = getCallback(PaymentTransactionFailDialog.this);
                    if (listener != null) {
                        listener.onRetryPayment();
                    }
                }

                @Override
                public Object invoke(Object o) {
                    onClick((View) o);
                    return Unit.INSTANCE;
                }
            }
            btnPrimary.setOnClickListener(new RetryClick());
        } else {
            // Only a null CTA title is replaced. The primary label defaults to retry_payment and
            // the secondary one to choose_another_payment_option.
            String primaryCtaTitle = primaryCta != null ? primaryCta.getTitle() : null;
            if (primaryCtaTitle == null) {
                primaryCtaTitle = getString(com.lormevan.consumer.R.string.retry_payment);
            }
            btnSecondary.setText(primaryCtaTitle);
            String secondaryCtaTitle = secondaryCta != null ? secondaryCta.getTitle() : null;
            if (secondaryCtaTitle == null) {
                secondaryCtaTitle = getString(com.lormevan.consumer.R.string.choose_another_payment_option);
            }
            btnPrimary.setText(secondaryCtaTitle);
            final class PrimaryCtaClick extends Lambda implements Function1 {
                public PrimaryCtaClick() {
                    super(1);
                }

                public final void onClick(View it) {
                    PaymentTransactionFailDialog.this.dismiss();
                    // Only the category "other_payment_options" leads to other payment options;
                    // any other category, or a missing primary CTA, retries the payment.
                    if (Intrinsics.areEqual("other_payment_options", primaryCta != null ? primaryCta.getCategory() : null)) {
                        PaymentFailureListener listener = getCallback(PaymentTransactionFailDialog.this);
                        if (listener != null) {
                            listener.onOtherPaymentOptions();
                        }
                    } else {
                        PaymentFailureListener listener = getCallback(PaymentTransactionFailDialog.this);
                        if (listener != null) {
                            listener.onRetryPayment();
                        }
                    }
                }

                @Override
                public Object invoke(Object o) {
                    onClick((View) o);
                    return Unit.INSTANCE;
                }
            }
            btnSecondary.setOnClickListener(new PrimaryCtaClick());
            final class SecondaryCtaClick extends Lambda implements Function1 {
                public SecondaryCtaClick() {
                    super(1);
                }

                public final void onClick(View it) {
                    PaymentTransactionFailDialog.this.dismiss();
                    // The secondary CTA works the other way round: only "try_again" retries, and
                    // any other category or a missing CTA goes to other payment options. Example:
                    // with both CTAs absent, the retry_payment button retries and the
                    // choose_another_payment_option button opens other options, matching their
                    // default labels.
                    if (Intrinsics.areEqual("try_again", secondaryCta != null ? secondaryCta.getCategory() : null)) {
                        PaymentFailureListener listener = getCallback(PaymentTransactionFailDialog.this);
                        if (listener != null) {
                            listener.onRetryPayment();
                        }
                    } else {
                        PaymentFailureListener listener = getCallback(PaymentTransactionFailDialog.this);
                        if (listener != null) {
                            listener.onOtherPaymentOptions();
                        }
                    }
                }

                @Override
                public Object invoke(Object o) {
                    onClick((View) o);
                    return Unit.INSTANCE;
                }
            }
            btnPrimary.setOnClickListener(new SecondaryCtaClick());
        }
        // The close button always dismisses and reports onClose, whichever branch set up the other
        // two buttons.
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClicked(PaymentTransactionFailDialog.this, v);
            }
        });
    }

    /**
     * Static so the anonymous listener can call it. It dismisses before calling onClose; with no
     * callback set, it only dismisses.
     */
    public static final void onCloseClicked(PaymentTransactionFailDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
        PaymentFailureListener callback = dialog.callback;
        if (callback != null) {
            callback.onClose();
        }
    }

    /**
     * Static accessor the local click classes use. It reads the callback at click time, so a
     * callback set after the view is built is still used.
     */
    public static final PaymentFailureListener getCallback(PaymentTransactionFailDialog dialog) {
        return dialog.callback;
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    /**
     * Tells BaseDialogFragment that a touch outside may cancel the dialog. That path does not go
     * through onCloseClicked, so this class calls no listener method for it.
     */
    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }
}
