/*
 * Shows an error or empty-state screen whose title, subtitle, image and call-to-action button come
 * from one ErrorOrEmptyStateModel. The model reaches the fragment either through newInstance
 * arguments, read back in onCreate, or through layout attributes read in onInflate. onCreate looks
 * at the arguments only while the model is still null, and asks the hosting BaseActivity to go
 * back if it finds none there. Once the view exists, onViewCreated calls populateViews on the
 * lazily inflated binding. A button click goes to a registered ErrorStateCallback if there is one;
 * otherwise it hands the CTA's action URL, or a default action, to the lazily built navigator.
 */
package com.lormevan.consumer.softcheckin.view.fragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;
import com.lormevan.consumer.softcheckin.widgets.model.ErrorOrEmptyStateModel;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

import unnamed.BasePresenter2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ErrorStateBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class ErrorStateFragment extends BaseFragment {

    /**
     * Null until onInflate or onCreate fills it; populateViews tolerates null by passing null
     * texts and leaving the image and button untouched.
     */
    public ErrorOrEmptyStateModel errorModel;

    /**
     * Inflated without a parent on the first getBinding call, then kept for the fragment's
     * lifetime, so every onCreateView returns this same root view.
     */
    public final Lazy binding = LazyKt.lazy(new Function0<ErrorStateBinding>() {
        @Override
        public final ErrorStateBinding invoke() {
            ErrorStateBinding inflated = ErrorStateBinding.inflate(ErrorStateFragment.this.getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
            return inflated;
        }
    });

    /**
     * When set, a CTA click goes only to onRetry and the CTA's URL is ignored; while it is null,
     * getCallBack throws, so the click handler reads this field directly.
     */
    public ErrorStateCallback callBack;

    /**
     * Built on first use, which is the first CTA click without a callback; the hosting activity
     * must be a BaseActivity at that moment or the cast fails.
     */
    public final Lazy navigator = LazyKt.lazy(new Function0<BasePresenter2>() {
        @Override
        public final BasePresenter2 invoke() {
            return new BasePresenter2((BaseActivity) ErrorStateFragment.this.getActivity());
        }
    });

    public interface ErrorStateCallback {

        void onRetry();
    }

    public static final ErrorStateCompanion companion = new ErrorStateCompanion(null);

    public static final int STABILITY = 8;

    public static final class ErrorStateCompanion {
        public ErrorStateCompanion() {
        }

        public ErrorStateCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the model under the "errorStateModel" key that onCreate reads back; a null model
         * is rejected before any fragment is created.
         */
        public final ErrorStateFragment newInstance(ErrorOrEmptyStateModel errorModel) {
            Intrinsics.checkNotNullParameter(errorModel, "errorModel");
            ErrorStateFragment errorStateFragment = new ErrorStateFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("errorStateModel", errorModel);
            errorStateFragment.setArguments(bundle);
            return errorStateFragment;
        }
    }

    /**
     * Must run after the binding exists; it only adds a click listener when a CTA is present, so
     * with no CTA the button keeps its layout text and listener.
     */
    public final void populateViews() {
        ErrorStateBinding binding = getBinding();
        binding.titleText.setText(errorModel != null ? errorModel.getErrorTitle() : null);
        binding.subtitleText.setText(errorModel != null ? errorModel.getErrorSubtitle() : null);
        // The image resource is set only when the model supplies one; otherwise the layout's own
        // drawable stays.
        if (errorModel != null) {
            final Number errorImage = errorModel.getErrorImage();
            if (errorImage != null) {
                final int intValue = errorImage.intValue();
                binding.imageView.setImageResource(intValue);
            }
        }
        OyoButtonView oyoButtonView = binding.ctaButton;
        if (errorModel != null) {
            final CTA errorCTA = errorModel.getErrorCTA();
            if (errorCTA != null) {
                oyoButtonView.setText(errorCTA.getTitle());
                final class ErrorStateCtaClickListener extends Lambda implements Function1 {
                    ErrorStateCtaClickListener() {
                        super(1);
                    }

                    public final void onClick(View view) {
                        Intrinsics.checkNotNullParameter(view, "it");
                        Unit unit = null;
                        // A registered callback takes priority over any CTA data, so a screen with
                        // a callback never navigates by itself on click.
                        if (ErrorStateFragment.this.callBack != null) {
                            ErrorStateFragment.this.getCallBack().onRetry();
                        } else {
                            // unit stays null when the CTA has no data or no action URL, which
                            // routes the click to handleDefaultAction; for example, CTA data
                            // holding a null URL still ends in the default action.
                            CTAData ctaData = errorCTA.getCtaData();
                            if (ctaData != null) {
                                String actionUrl = ctaData.getActionUrl();
                                if (actionUrl != null) {
                                    ErrorStateFragment.navigatorOf(ErrorStateFragment.this).openUrl(actionUrl);
                                    unit = Unit.INSTANCE;
                                }
                            }
                            if (unit == null) {
                                ErrorStateFragment.navigatorOf(ErrorStateFragment.this).handleDefaultAction();
                            }
                        }
                    }

                    /**
                     * Adapts the generic one-argument call to onClick, casting the argument to the
                     * clicked View.
                     */
                    @Override
                    public Object invoke(Object o) {
                        onClick((View) o);
                        return Unit.INSTANCE;
                    }
                }
                oyoButtonView.setOnClickListener(new ErrorStateCtaClickListener());
            }
        }
    }

    /**
     * Rejects null, so a callback once set can be replaced but not cleared.
     */
    public final void setCallBack(ErrorStateCallback errorStateCallback) {
        Intrinsics.checkNotNullParameter(errorStateCallback, "<set-?>");
        this.callBack = errorStateCallback;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Skips the bundle when onInflate has already built the model from layout attributes.
        if (errorModel == null) {
            Bundle args = getArguments();
            Unit unit = null;
            if (args != null) {
                ErrorOrEmptyStateModel unParcelable = args.getParcelable("errorStateModel");
                if (unParcelable != null) {
                    errorModel = unParcelable;
                    unit = Unit.INSTANCE;
                }
            }
            // Reached when there are no arguments or no parcelable under the key; the fragment
            // then backs out through the activity instead of showing an empty screen.
            if (unit == null) {
                goBack();
            }
        }
    }

    /**
     * Ignores the container and saved state and returns the cached binding root.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Builds the model from the styled attributes of a layout-declared fragment. Index 0 gives the
     * CTA title, indices 3 and 2 give the two texts passed after the image, and index 1 gives the
     * image resource, falling back to ic_no_responsive when that attribute is absent. A missing
     * string attribute comes back as null.
     */
    @Override
    public void onInflate(Context context, AttributeSet attributeSet, Bundle bundle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        super.onInflate(context, attributeSet, bundle);
        int[] iArr = com.lormevan.app.theming.R.styleable.ErrorStateFragment;
        Intrinsics.checkNotNullExpressionValue(iArr, "ErrorStateFragment");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, iArr, 0, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(s\u2026efStyleAttr, defStyleRes)");
        String string = obtainStyledAttributes.getString(0);
        String string2 = obtainStyledAttributes.getString(3);
        String string3 = obtainStyledAttributes.getString(2);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, com.lormevan.consumer.R.drawable.ic_no_responsive);
        errorModel = new ErrorOrEmptyStateModel(Integer.valueOf(resourceId2), string2, string3,
                new CTA(string), false);
        // Returns the TypedArray to the framework once every value has been copied out; it must
        // not be read after this.
        obtainStyledAttributes.recycle();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        populateViews();
    }

    @Override
    public String getScreenName() {
        return "Empty or Error state fragment";
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    public final ErrorStateBinding getBinding() {
        return (ErrorStateBinding) binding.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException when no callback is set; the click handler
     * checks the field first, so it never reaches that throw.
     */
    public final ErrorStateCallback getCallBack() {
        ErrorStateCallback errorStateCallback = this.callBack;
        if (errorStateCallback != null) {
            return errorStateCallback;
        }
        Intrinsics.throwUninitializedPropertyAccessException("callBack");
        return null;
    }

    public final BasePresenter2 getNavigator() {
        return (BasePresenter2) navigator.getValue();
    }

    /**
     * Only a BaseActivity host receives the back press; any other host, or none while detached,
     * leaves this a no-op.
     */
    public final void goBack() {
        FragmentActivity activity = getActivity();
        boolean isBaseActivity = activity instanceof BaseActivity;
        Object obj = activity;
        if (!isBaseActivity) {
            obj = null;
        }
        BaseActivity baseActivity = (BaseActivity) obj;
        if (baseActivity != null) {
            baseActivity.onBackPressed();
        }
    }

    /**
     * Static accessor that the click listener uses to reach the lazy navigator.
     */
    public static final BasePresenter2 navigatorOf(ErrorStateFragment errorStateFragment) {
        return errorStateFragment.getNavigator();
    }
}
