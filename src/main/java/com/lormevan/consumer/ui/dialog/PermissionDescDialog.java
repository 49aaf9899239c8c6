/*
 * Shows a permission explanation dialog from a PermissionDialogData in the fragment arguments: an
 * optional image, heading, title, subtitle and up to two buttons. newInstance stores the data in
 * the arguments and the complete listener on the instance, and setDismissListener adds a second
 * callback. The binding is inflated lazily and shared by onCreateView and onViewCreated, which
 * binds the data or dismisses when none is found. The positive button reports onComplete and
 * dismisses, while the negative one only dismisses. Each dismissal passes through onDismiss, which
 * notifies the dismiss listener.
 */
package com.lormevan.consumer.ui.dialog;

import android.content.DialogInterface;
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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.PermissionDescBinding;
import unnamed.ResourceUtils;
import unnamed.StringExtensions;
import kotlin.Unit;
import unnamed.ViewExtensionsKt;

public final class PermissionDescDialog extends BaseDialogFragment {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_PADDING = 8;
    public final Lazy binding;
    /**
     * Receives onComplete from the positive button only; the negative button dismisses without
     * calling it.
     */
    public CompleteListener completeListener;
    /**
     * Null until setDismissListener is called; while it is null, dismissal notifies nobody.
     */
    public DismissListener dismissListener;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * The data goes into the arguments bundle under permission_dialog. The complete listener
         * is kept only on this instance, so it is not restored if the framework recreates the
         * fragment from its arguments.
         */
        public final PermissionDescDialog newInstance(PermissionDialogData permissionDialogData, CompleteListener completeListener) {
            Intrinsics.checkNotNullParameter(permissionDialogData, "dialogData");
            Intrinsics.checkNotNullParameter(completeListener, "onCompleteListener");
            PermissionDescDialog permissionDescDialog = new PermissionDescDialog();
            permissionDescDialog.completeListener = completeListener;
            Bundle bundle = new Bundle();
            bundle.putParcelable("permission_dialog", permissionDialogData);
            permissionDescDialog.setArguments(bundle);
            return permissionDescDialog;
        }
    }

    public interface CompleteListener {
        void onComplete();
    }

    public interface DismissListener {
        void onDismiss();
    }

    public PermissionDescDialog() {
        // Inflates the binding lazily on first access
        final class BindingInitializer extends Lambda<PermissionDescBinding>
                implements Function0<PermissionDescBinding> {
            public BindingInitializer() {
                super(0);
            }

            @Override
            public final PermissionDescBinding invoke() {
                return PermissionDescBinding.inflate(PermissionDescDialog.this.getLayoutInflater());
            }
        }
        // The first getBinding call inflates the layout with the fragment's layout inflater;
        // onCreateView, onViewCreated and bindData then share that one instance.
        this.binding = LazyKt.lazy(new BindingInitializer());
    }

    public final PermissionDescBinding getBinding() {
        return (PermissionDescBinding) this.binding.getValue();
    }

    public final void styleButton(OyoButtonView oyoButtonView, CTA cta) {
        String ctaText = cta != null ? cta.getCtaText() : null;
        // The button is hidden when the CTA is null or its text is null or blank. For example, a
        // CTA whose text is only spaces gives a GONE button, although bindData still attaches its
        // click listener.
        if (ctaText == null || StringExtensions.isBlank(ctaText)) {
            ViewExtensionsKt.setVisibleOrGone(oyoButtonView, false);
            return;
        }
        ViewExtensionsKt.setVisibleOrGone(oyoButtonView, true);
        // Past the early return the CTA is non-null. Missing colors fall back to the black color
        // resource for the background and the white one for the text.
        oyoButtonView.setBtnBackground(AppUtils.parseColor(cta != null ? cta.getBgColor() : null, ResourceUtils.getColor(getContext(), R.color.black)));
        oyoButtonView.setText(cta != null ? cta.getCtaText() : null);
        oyoButtonView.setTextColor(AppUtils.parseColor(cta != null ? cta.getTextColor() : null, ResourceUtils.getColor(getContext(), R.color.white)));
    }

    public final void loadImage(PermissionDescBinding permissionDescBinding, String str) {
        // Only a value returned by BooleanUtils.nonEmptyOrNull is loaded; a null result leaves the
        // image view GONE.
        String imageUrl = BooleanUtils.nonEmptyOrNull(str);
        Unit unit = null;
        if (imageUrl != null) {
            ViewExtensionsKt.setVisibleOrGone(permissionDescBinding.image, true);
            ImageLoader.with(getContext()).setFlag(true).load(imageUrl).into(permissionDescBinding.image).start();
            // The unit marker records that the load branch ran, so the next check hides the image
            // only when no URL was usable.
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            ViewExtensionsKt.setVisibleOrGone(permissionDescBinding.image, false);
        }
    }

    public final void setDismissListener(DismissListener dismissListener) {
        Intrinsics.checkNotNullParameter(dismissListener, "onDismissListener");
        this.dismissListener = dismissListener;
    }

    public final void bindData(PermissionDialogData permissionDialogData) {
        PermissionDescBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);
        // Each view is refreshed from the data: text fields take whatever the data holds, while
        // the image and buttons may be hidden.
        loadImage(binding, permissionDialogData.getImageUrl());
        binding.heading.setText(permissionDialogData.getHeading());
        binding.title.setText(permissionDialogData.getTitle());
        binding.subtitle.setText(permissionDialogData.getSubtitle());
        OyoButtonView oyoButtonView = binding.positiveBtn;
        Intrinsics.checkNotNullExpressionValue(oyoButtonView, "positiveBtn");
        styleButton(oyoButtonView, permissionDialogData.getPositiveCta());
        OyoButtonView oyoButtonView2 = binding.negativeBtn;
        Intrinsics.checkNotNullExpressionValue(oyoButtonView2, "negativeBtn");
        styleButton(oyoButtonView2, permissionDialogData.getNegativeCta());
        final class PositiveClickListener extends Lambda implements Function1 {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                CompleteListener completeListener = PermissionDescDialog.this.completeListener;
                if (completeListener != null) {
                    // onComplete runs before the dismiss starts, so it comes before
                    // dismissListener.onDismiss from the same click.
                    completeListener.onComplete();
                }
                PermissionDescDialog.this.dismissAllowingStateLoss();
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
                // Declining only dismisses; the dismiss listener still fires through onDismiss,
                // but completeListener is not told.
                PermissionDescDialog.this.dismissAllowingStateLoss();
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
        PermissionDescBinding binding = getBinding();
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Runs on each dismissal of the dialog, whether from a button, back press or touch
        // outside, after the base class has handled it.
        super.onDismiss(dialogInterface);
        DismissListener dismissListener = this.dismissListener;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            PermissionDialogData permissionDialogData = (PermissionDialogData) arguments.getParcelable("permission_dialog");
            if (permissionDialogData != null) {
                bindData(permissionDialogData);
                return;
            }
        }
        // Without arguments, or without data under permission_dialog, nothing is bound and the
        // dialog closes at once.
        dismissAllowingStateLoss();
    }

    @Override
    public String getScreenName() {
        return "Permission Description Dialog";
    }

    @Override
    public int getTheme() {
        return R.style.SheetDialog_RoundedCornersAll;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        // Returns true, unlike the privacy popup and the progress dialog, which return false.
        return true;
    }
}
