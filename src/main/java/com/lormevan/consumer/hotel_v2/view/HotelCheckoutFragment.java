/*
 * Shows hotel checkout as a bottom sheet over a dimmer view. The sheet holds a list of widgets and
 * a sticky booking bar, both filled from LiveData results that the view model publishes. A parent
 * fragment adds it through Companion.addTo, and onAttach picks up optional host interfaces from
 * that parent. onCreateView inflates the binding and runs initViews, whose steps must keep their
 * order because later steps read the listener, adapter and sheet behavior that earlier ones set.
 * Back presses, dimmer taps and closeCheckout all hide the sheet first, and reaching the hidden
 * state triggers the activity's back press.
 */
package com.lormevan.consumer.hotel_v2.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.hotel_v2.listeners.CheckoutWidgetListener;
import com.lormevan.consumer.hotel_v2.listeners.CheckoutWidgetListenerImp;
import com.lormevan.consumer.hotel_v2.manager.CheckoutStickyBtnPresenter;
import com.lormevan.consumer.hotel_v2.widgets.view.CheckoutExpStickyBookingWidgetView;

import java.util.List;

import unnamed.AppUtils;
import unnamed.ApiResult;
import unnamed.BackPressHandler;
import unnamed.CheckoutViewCallback;
import unnamed.CheckoutWidgetsAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EventsManager;
import unnamed.FragmentHotelCheckoutBinding;
import kotlin.jvm.functions.Function0;
import unnamed.HotelCheckoutViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.LambdaViewModelFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.Observer;
import unnamed.ScreenStateListener;
import unnamed.ViewExtensionsKt;

public final class HotelCheckoutFragment extends BaseFragment implements CheckoutViewCallback {
    public static final Companion Companion;
    public static final int DEFAULT_ITEM_COUNT = 8;
    public static final String TAG;

    /**
     * Set in onAttach only when the parent fragment implements ScreenStateListener; when it stays
     * null, observeWidgets skips giving the sticky widget an event presenter.
     */
    public ScreenStateListener checkoutHost;
    /**
     * Set in onAttach only when the parent fragment implements BackPressHandler; when it stays
     * null, bindOwnerData hands the view model null checkout data.
     */
    public BackPressHandler ownerHost;
    /**
     * Assigned at the end of setupBottomSheet; onBackPressed throws if it runs before then.
     */
    public BottomSheetBehavior<View> placesBottomSheetBehavior;
    /**
     * Assigned in onCreateView before any setup step runs; getViewDataBinding throws while it is
     * unset.
     */
    public FragmentHotelCheckoutBinding viewDataBinding;
    /**
     * Resolved on the first getViewModel call, so the view model is not requested until initViews
     * needs it.
     */
    public final Lazy viewModelLazy;

    public final String screenName = "Hotel Checkout Page";
    /**
     * Created by setupListeners; getCheckoutWidgetListener throws until then, which is why
     * setupListeners comes before setupRecycler and observeWidgets.
     */
    public CheckoutWidgetListener checkoutWidgetListener;
    /**
     * Created by setupRecycler; getAdapter throws until then, so renderResult must not run
     * earlier.
     */
    public CheckoutWidgetsAdapter adapter;

    /**
     * Drives the dimmer's opacity from the sheet's motion and turns a fully hidden sheet into an
     * activity back press.
     */
    public final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View bottomSheet, float f) {
            Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
            // The slide offset runs from -1 when hidden through 0 when collapsed to 1 when
            // expanded. Adding 1 maps hidden to alpha 0 and collapsed to 1, and -0.5 gives 0.5.
            // Anything above collapsed is clamped, so 0.3 would give 1.3 and becomes 1.
            float f2 = 1.0f + f;
            if (f2 > 1.0f) {
                f2 = 1.0f;
            }
            HotelCheckoutFragment.this.getViewDataBinding().dimmerView.setAlpha(f2);
        }

        @Override
        public void onStateChanged(View bottomSheet, int i) {
            Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
            // The keyboard is hidden once the sheet is fully open. A sheet that was swiped or set
            // away hands control to the activity's back handling, which closes the screen.
            if (i == BottomSheetBehavior.STATE_EXPANDED) {
                AppUtils.hideKeyboard(HotelCheckoutFragment.this.getView());
            } else if (i == BottomSheetBehavior.STATE_HIDDEN) {
                FragmentActivity activity = HotelCheckoutFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        }
    };

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The fragment is created even when baseFragment is null, but the transaction is only
         * committed when a parent is given. It replaces whatever sits in checkout_fragment_layout
         * of the parent's child fragment manager. It is recorded on the back stack under TAG, so
         * popping that entry removes the checkout.
         */
        public final void addTo(BaseFragment baseFragment) {
            HotelCheckoutFragment newInstance = newInstance();
            if (baseFragment != null) {
                FragmentTransaction transaction = baseFragment.getChildFragmentManager().beginTransaction();
                Companion companion = HotelCheckoutFragment.Companion;
                transaction.addToBackStack(companion.getTag()).replace(com.lormevan.consumer.R.id.checkout_fragment_layout, newInstance, companion.getTag()).commit();
            }
        }

        public final String getTag() {
            return HotelCheckoutFragment.getFragmentTag();
        }

        public final HotelCheckoutFragment newInstance() {
            return new HotelCheckoutFragment();
        }
    }

    static {
        // TAG is the class's simple name, "HotelCheckoutFragment", used both as the fragment tag
        // and as the back-stack entry name.
        Companion companion = new Companion(null);
        Companion = companion;
        TAG = HotelCheckoutFragment.class.getSimpleName();
    }

    public HotelCheckoutFragment() {
        // Lazily obtains the view model, built through the factory when one is available
        final class ViewModelLoader extends Lambda<HotelCheckoutViewModel> implements Function0<HotelCheckoutViewModel> {
            public ViewModelLoader() {
                super(0);
            }

            @Override
            public final HotelCheckoutViewModel invoke() {
                HotelCheckoutFragment fragment = HotelCheckoutFragment.this;
                CheckoutViewModelInitializer initializer = CheckoutViewModelInitializer.INSTANCE;
                // ViewModelProviders scopes the view model to this fragment. The provider returns
                // a stored instance when one exists and only asks its factory for a new one
                // otherwise.
                return (HotelCheckoutViewModel) (initializer == null
                        ? ViewModelProviders.of(fragment).get(HotelCheckoutViewModel.class)
                        : ViewModelProviders.of(fragment, new LambdaViewModelFactory<>(initializer)).get(HotelCheckoutViewModel.class));
            }
        }
        this.viewModelLazy = LazyKt.lazy(new ViewModelLoader());
    }

    /**
     * Run from the runnable posted in setupBottomSheet, it opens the sheet after it has started
     * hidden.
     */
    public static final void expandSheet(BottomSheetBehavior behavior) {
        Intrinsics.checkNotNullParameter(behavior, "$it");
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Target of the dimmer's click listener; a tap outside the sheet is handled exactly like a
     * back press.
     */
    public static final void onDimmerClick(HotelCheckoutFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.onBackPressed();
    }

    public static final String getFragmentTag() {
        return TAG;
    }

    /**
     * This and onWidgetConfig bridge the LiveData observers in observeWidgets to the instance bind
     * methods.
     */
    public static final void onStickyConfig(HotelCheckoutFragment fragment, OyoWidgetConfig oyoWidgetConfig) {
        fragment.bindStickyBooking(oyoWidgetConfig);
    }

    public static final void onWidgetConfig(HotelCheckoutFragment fragment, OyoWidgetConfig oyoWidgetConfig) {
        fragment.bindWidgetConfig(oyoWidgetConfig);
    }

    // Hides the sheet if it is still showing; returns true when the back press was consumed
    @Override
    public boolean onBackPressed() {
        // Returns false when the sheet is already hidden, so a repeated back press after the hide
        // is not consumed here. Calling it before setupBottomSheet throws, because the behavior is
        // still unset.
        boolean handled = true;
        BottomSheetBehavior<View> bottomSheetBehavior = this.placesBottomSheetBehavior;
        if (bottomSheetBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlacesBottomSheetBehavior");
            throw null;
        } else if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            BottomSheetBehavior<View> bottomSheetBehavior2 = this.placesBottomSheetBehavior;
            if (bottomSheetBehavior2 != null) {
                // Only requests the hidden state. The sheet animates away, and when onStateChanged
                // later reports STATE_HIDDEN, the back press is forwarded to the activity.
                bottomSheetBehavior2.setState(BottomSheetBehavior.STATE_HIDDEN);
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mPlacesBottomSheetBehavior");
            throw null;
        } else {
            handled = false;
        }
        return handled;
    }

    public final void bindOwnerData() {
        HotelCheckoutViewModel viewModel = getViewModel();
        BackPressHandler backPressHandler = this.ownerHost;
        // A missing owner host still results in a call, with null checkout data rather than no
        // update.
        viewModel.setCheckoutData(backPressHandler != null ? backPressHandler.getCheckoutData() : null);
    }

    public final void bindStickyBooking(OyoWidgetConfig oyoWidgetConfig) {
        getViewDataBinding().stickyBookingWidget.bindConfig(oyoWidgetConfig);
    }

    /**
     * The listener is attached after the config is bound, using the one created by setupListeners;
     * this throws if the listener has not been created yet.
     */
    public final void bindWidgetConfig(OyoWidgetConfig oyoWidgetConfig) {
        getViewDataBinding().checkoutWidget.bindConfig(oyoWidgetConfig);
        getViewDataBinding().checkoutWidget.setListener(getCheckoutWidgetListener());
    }

    public final CheckoutWidgetsAdapter getAdapter() {
        CheckoutWidgetsAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            return currentAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final CheckoutWidgetListener getCheckoutWidgetListener() {
        CheckoutWidgetListener checkoutWidgetListener = this.checkoutWidgetListener;
        if (checkoutWidgetListener != null) {
            return checkoutWidgetListener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("checkoutWidgetListener");
        throw null;
    }

    public boolean shouldInterceptBackPress() {
        return true;
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    @Override
    public void closeCheckout() {
        // Goes through onBackPressed, so closing from a widget runs the same hide-then-back
        // sequence as the back button.
        onBackPressed();
    }

    public final HotelCheckoutViewModel getViewModel() {
        return (HotelCheckoutViewModel) this.viewModelLazy.getValue();
    }

    public final FragmentHotelCheckoutBinding getViewDataBinding() {
        FragmentHotelCheckoutBinding binding = this.viewDataBinding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewDataBinding");
        throw null;
    }

    public final void initViews() {
        // setupListeners creates the listener that setupRecycler hands to the adapter and that
        // bindWidgetConfig attaches, so moving it later causes an uninitialized-property error.
        // bindOwnerData passes checkout data to the view model before setupRecycler and
        // observeWidgets register their observers.
        setupBottomSheet();
        setupListeners();
        bindOwnerData();
        setupRecycler();
        observeWidgets();
    }

    public final void observeWidgets() {
        // The sticky widget receives an event presenter only when both the host and its events
        // manager exist; otherwise none is set.
        ScreenStateListener screenStateListener = this.checkoutHost;
        if (screenStateListener != null) {
            EventsManager eventsManager = screenStateListener.getEventsManager();
            if (eventsManager != null) {
                CheckoutExpStickyBookingWidgetView checkoutExpStickyBookingWidgetView = getViewDataBinding().stickyBookingWidget;
                BaseActivity mActivity = this.mActivity;
                Intrinsics.checkNotNullExpressionValue(mActivity, "mActivity");
                checkoutExpStickyBookingWidgetView.setEventManager(new CheckoutStickyBtnPresenter(mActivity, eventsManager));
            }
        }
        getViewModel().getCheckoutWidgetLiveData().observe(getViewLifecycleOwner(), new Observer<ApiResult<OyoWidgetConfig>>() {
            @Override
            public final void onChanged(ApiResult<OyoWidgetConfig> apiResult) {
                // Only SUCCESS results reach the checkout widget; LOADING and other statuses are
                // ignored, so it keeps whatever config it last bound.
                if (apiResult.getStatus() == ApiResult.Status.SUCCESS) {
                    HotelCheckoutFragment.onWidgetConfig(HotelCheckoutFragment.this, apiResult.getData());
                }
            }
        });
        getViewModel().getStickyWidgetLiveData().observe(getViewLifecycleOwner(), new Observer<ApiResult<OyoWidgetConfig>>() {
            @Override
            public final void onChanged(ApiResult<OyoWidgetConfig> apiResult) {
                // Same filtering as above, applied to the sticky booking bar.
                if (apiResult.getStatus() == ApiResult.Status.SUCCESS) {
                    HotelCheckoutFragment.onStickyConfig(HotelCheckoutFragment.this, apiResult.getData());
                }
            }
        });
    }

    public final void renderResult(ApiResult<List<OyoWidgetConfig>> apiResult) {
        Intrinsics.checkNotNullParameter(apiResult, "result");
        // A SUCCESS result hides the loader, replaces the adapter items and then notifies the
        // listener. Any other status that is not LOADING hides the loader.
        if (apiResult.getStatus() == ApiResult.Status.SUCCESS) {
            this.mActivity.dismissLoadingDialog();
            // The listener is told that widgets loaded only after the adapter already holds the
            // new list.
            ViewExtensionsKt.updateItems(getAdapter(), apiResult.getData(), null, 2, null);
            getCheckoutWidgetListener().onWidgetsLoaded();
        } else if (apiResult.getStatus() == ApiResult.Status.LOADING) {
            this.mActivity.showDefaultLoading();
        } else {
            this.mActivity.dismissLoadingDialog();
        }
    }

    public final void setAdapter(CheckoutWidgetsAdapter adapter) {
        // Like the other setters, this rejects null, so the matching getter never sees null once a
        // value has been set.
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.adapter = adapter;
    }

    public final void setCheckoutWidgetListener(CheckoutWidgetListener checkoutWidgetListener2) {
        Intrinsics.checkNotNullParameter(checkoutWidgetListener2, "<set-?>");
        this.checkoutWidgetListener = checkoutWidgetListener2;
    }

    public final void setViewDataBinding(FragmentHotelCheckoutBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.viewDataBinding = binding;
    }

    public final void setupBottomSheet() {
        // Starting at alpha 0 matches the hidden sheet, so the dimmer fades in as onSlide reports
        // the sheet opening.
        getViewDataBinding().dimmerView.setAlpha(0.0f);
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(getViewDataBinding().bottomSheetLayout);
        // The sheet starts hidden and is expanded from a runnable posted to the layout. That makes
        // it slide up when the screen appears instead of appearing already open.
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        behavior.addBottomSheetCallback(this.bottomSheetCallback);
        getViewDataBinding().bottomSheetLayout.post(() -> expandSheet(behavior));
        Intrinsics.checkNotNullExpressionValue(behavior, "also(...)");
        // Stored last; onBackPressed depends on it.
        this.placesBottomSheetBehavior = behavior;
    }

    public final void setupListeners() {
        // The listener is built from the view model's checkout actions, with this fragment passed
        // as the CheckoutViewCallback.
        setCheckoutWidgetListener(new CheckoutWidgetListenerImp(getViewModel().getCheckoutActions(), this));
        getViewDataBinding().dimmerView.setOnClickListener(view -> onDimmerClick(this, view));
    }

    public final void setupRecycler() {
        BaseActivity mActivity = this.mActivity;
        Intrinsics.checkNotNullExpressionValue(mActivity, "mActivity");
        // Requires setupListeners to have run first, since getCheckoutWidgetListener throws while
        // the listener is unset.
        setAdapter(new CheckoutWidgetsAdapter(mActivity, getCheckoutWidgetListener()));
        Context activity = getActivity();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        RecyclerView it = getViewDataBinding().widgetsRecyclerView;
        if (it != null) {
            it.setLayoutManager(linearLayoutManager);
        }
        RecyclerView it2 = getViewDataBinding().widgetsRecyclerView;
        if (it2 != null) {
            it2.setAdapter(getAdapter());
        }
        // Observers are tied to the view lifecycle, not the fragment lifecycle. Each
        // result, including LOADING, is routed through renderResult.
        getViewModel().getWidgetsLiveData().observe(getViewLifecycleOwner(), new Observer() {
            public final void onChanged(ApiResult<List<OyoWidgetConfig>> apiResult) {
                HotelCheckoutFragment hotelCheckoutFragment = HotelCheckoutFragment.this;
                // A null emission throws here instead of reaching renderResult.
                Intrinsics.checkNotNull(apiResult);
                hotelCheckoutFragment.renderResult(apiResult);
            }

            @Override
            public void onChanged(Object o) {
                onChanged((ApiResult) o);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        ScreenStateListener screenStateListener;
        BackPressHandler backPressHandler;
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Each host is assigned only when the parent fragment implements the matching interface;
        // otherwise the field keeps its earlier value, which is null on a new instance.
        if (getParentFragment() instanceof ScreenStateListener) {
            Fragment parentFragment = getParentFragment();
            if (!(parentFragment instanceof ScreenStateListener)) {
                screenStateListener = null;
            } else {
                screenStateListener = (ScreenStateListener) parentFragment;
            }
            this.checkoutHost = screenStateListener;
        }
        if (getParentFragment() instanceof BackPressHandler) {
            Fragment parentFragment2 = getParentFragment();
            if (!(parentFragment2 instanceof BackPressHandler)) {
                backPressHandler = null;
            } else {
                backPressHandler = (BackPressHandler) parentFragment2;
            }
            this.ownerHost = backPressHandler;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is stored before initViews because every setup step reads it through
        // getViewDataBinding, which throws while it is unset.
        FragmentHotelCheckoutBinding binding = FragmentHotelCheckoutBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        setViewDataBinding(binding);
        initViews();
        return getViewDataBinding().getRoot();
    }
}
