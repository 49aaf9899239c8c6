/*
 * Presents a consent popup for permissions and privacy, with accept and decline buttons that
 * report to a Listener. It is built from a PermissionDialogData passed in the fragment arguments.
 * newInstance puts the data into the arguments and sets the listener on the instance. The binding
 * is inflated lazily on the first getBinding call, so onCreateView and onViewCreated work on one
 * set of views. onViewCreated reads the data back, sets cancelability, styles the subtitle and
 * calls bindData, or dismisses when no data is present.
 */
package com.lormevan.consumer.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.core.api.model.CTA;
import com.lormevan.consumer.core.api.model.PermissionDialogData;
import com.lormevan.consumer.fragment.BaseDialogFragment;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

import unnamed.AppUtils;
import unnamed.BooleanUtils;
import unnamed.BuildFlags;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.PermissionChinaPopupBinding;
import unnamed.ResourceUtils;
import unnamed.TextStyler;
import kotlin.Unit;

public final class PermissionChinaPrivacyPopup extends BaseDialogFragment {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_PADDING = 8;
    public final Lazy binding;
    /**
     * May be null; each click handler checks it before calling onAccept or onDecline.
     */
    public Listener listener;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Only the data goes into the arguments bundle, under the permission_privacy_china key.
         * The listener is kept on this instance alone, so an instance rebuilt by the framework
         * from its arguments has a null listener, which the click handlers tolerate.
         */
        public final PermissionChinaPrivacyPopup newInstance(PermissionDialogData permissionDialogData, Listener listener) {
            Intrinsics.checkNotNullParameter(permissionDialogData, "dialogData");
            Intrinsics.checkNotNullParameter(listener, "onClickListener");
            PermissionChinaPrivacyPopup permissionChinaPrivacyPopup = new PermissionChinaPrivacyPopup();
            permissionChinaPrivacyPopup.listener = listener;
            Bundle bundle = new Bundle();
            bundle.putParcelable("permission_privacy_china", permissionDialogData);
            permissionChinaPrivacyPopup.setArguments(bundle);
            return permissionChinaPrivacyPopup;
        }
    }

    public interface Listener {
        void onAccept();

        void onDecline();
    }

    public PermissionChinaPrivacyPopup() {
        // Inflates the binding lazily on first access
        final class BindingInitializer extends Lambda<PermissionChinaPopupBinding>
                implements Function0<PermissionChinaPopupBinding> {
            public BindingInitializer() {
                super(0);
            }

            @Override
            public final PermissionChinaPopupBinding invoke() {
                return PermissionChinaPopupBinding.inflate(PermissionChinaPrivacyPopup.this.getLayoutInflater());
            }
        }
        // With lazy inflation, the first getBinding call, normally from onCreateView, creates the
        // views, and later calls from onViewCreated and bindData reuse them.
        this.binding = LazyKt.lazy(new BindingInitializer());
    }

    public PermissionChinaPrivacyPopup(DefaultConstructorMarker marker) {
        this();
    }

    public static final PermissionChinaPrivacyPopup newInstance(PermissionDialogData permissionDialogData, Listener listener) {
        return Companion.newInstance(permissionDialogData, listener);
    }

    public final PermissionChinaPopupBinding getBinding() {
        return (PermissionChinaPopupBinding) this.binding.getValue();
    }

    public final void styleButton(OyoButtonView oyoButtonView, CTA cta) {
        // A null CTA leaves the button with the resource text from setButtonTexts and its existing
        // colors; a non-null one overrides the text, text color and sheet color.
        if (cta != null) {
            oyoButtonView.setText(cta.getCtaText());
            oyoButtonView.setTextColor(AppUtils.parseColor(cta.getTextColor(), 0));
            oyoButtonView.setSheetColor(AppUtils.parseColor(cta.getBgColor(), 0));
        }
    }

    public final void setButtonTexts(OyoButtonView oyoButtonView, OyoButtonView oyoButtonView2) {
        oyoButtonView.setText(ResourceUtils.getString(oyoButtonView.getContext(), R.string.permission_china_popup_pos_cta_text));
        oyoButtonView2.setText(ResourceUtils.getString(oyoButtonView2.getContext(), R.string.permission_china_popup_neg_cta_text));
    }

    public final void bindData(PermissionDialogData permissionDialogData) {
        PermissionChinaPopupBinding binding = getBinding();
        OyoButtonView oyoButtonView = binding.positiveBtn;
        Intrinsics.checkNotNullExpressionValue(oyoButtonView, "positiveBtn");
        OyoButtonView oyoButtonView2 = binding.negativeBtn;
        Intrinsics.checkNotNullExpressionValue(oyoButtonView2, "negativeBtn");
        // Resource texts are set first so that styleButton replaces them only when the data
        // supplies a CTA.
        setButtonTexts(oyoButtonView, oyoButtonView2);
        OyoButtonView oyoButtonView3 = binding.positiveBtn;
        Intrinsics.checkNotNullExpressionValue(oyoButtonView3, "positiveBtn");
        styleButton(oyoButtonView3, permissionDialogData.getPositiveCta());
        OyoButtonView oyoButtonView4 = binding.negativeBtn;
        Intrinsics.checkNotNullExpressionValue(oyoButtonView4, "negativeBtn");
        styleButton(oyoButtonView4, permissionDialogData.getNegativeCta());
        binding.title.setText(permissionDialogData.getTitle());
        binding.title.setStyle(permissionDialogData.getTitleStyle());
        // The subtitle text from the data is applied only when SUBTITLE_ENABLED is true.
        // Otherwise the layout's own subtitle text stays.
        if (BuildFlags.SUBTITLE_ENABLED) {
            getBinding().subtitle.setText(permissionDialogData.getSubtitle());
        }
        final class PositiveClickListener extends Lambda implements Function1 {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Listener listener = PermissionChinaPrivacyPopup.this.listener;
                if (listener != null) {
                    // The listener is told before the popup dismisses itself.
                    // dismissAllowingStateLoss is used so that dismissal does not throw when state
                    // has already been saved.
                    listener.onAccept();
                }
                PermissionChinaPrivacyPopup.this.dismissAllowingStateLoss();
            }

            public PositiveClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }
        }
        binding.positiveBtn.setOnClickListener(new PositiveClickListener());
        final class NegativeClickListener extends Lambda implements Function1 {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Listener listener = PermissionChinaPrivacyPopup.this.listener;
                if (listener != null) {
                    // Decline mirrors accept: onDecline is called first, then the popup is
                    // dismissed.
                    listener.onDecline();
                }
                PermissionChinaPrivacyPopup.this.dismissAllowingStateLoss();
            }

            public NegativeClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }
        }
        binding.negativeBtn.setOnClickListener(new NegativeClickListener());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Returns the root of the lazily created binding instead of inflating against the given
        // container.
        PermissionChinaPopupBinding binding = getBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Non-cancelable by default, and replaced only when data is found; without data the popup
        // is dismissed anyway.
        setCancelable(false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            PermissionDialogData permissionDialogData = (PermissionDialogData) arguments.getParcelable("permission_privacy_china");
            if (permissionDialogData != null) {
                // Cancelability comes from the data's cancelable flag as judged by
                // BooleanUtils.isTrue.
                setCancelable(BooleanUtils.isTrue(permissionDialogData.getCancelable()));
                // Subtitle styling runs before bindData, which replaces the subtitle text when
                // SUBTITLE_ENABLED is set.
                TextStyler.applyTextStyle(getContext(), getBinding().subtitle);
                bindData(permissionDialogData);
                return;
            }
        }
        // Reached when the arguments or the data under permission_privacy_china are missing:
        // nothing can be bound, so the popup closes at once.
        dismissAllowingStateLoss();
    }

    @Override
    public String getScreenName() {
        return "Permission Description Dialog";
    }

    @Override
    public int getTheme() {
        return R.style.RoundedCornersDialog;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        // Returns false even when the data makes the popup cancelable.
        return false;
    }
}
