/*
 * Base class for wizard screens that show a header list, a main widget list and a shared
 * loading/retry area, all driven by a WizardViewModel shared through the parent fragment.
 * onCreateView first lets the subclass register its observers through observeViewModel, then adds
 * a close-event observer and returns the subclass's root view. onViewCreated then creates both
 * adapters and binds the view model's widget factory to them. It also observes error and loading
 * events, wires the retry click, records the screen name and logs the page open. The three show
 * methods switch visibility among the views that subclasses return from the abstract getters.
 */
package com.lormevan.consumer.wizardplus.ui.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.ui.view.LinearLayoutManagerWrapper;
import com.lormevan.consumer.ui.view.OyoTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BookingLogger;
import unnamed.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DividerItemDecoration;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MutableBooleanState;
import unnamed.ShapeUtils;
import kotlin.Unit;
import unnamed.WidgetFactory;
import unnamed.WidgetListAdapter;
import unnamed.WizardViewModel;

public abstract class WizardSuperFragment extends BaseFragment {
    /**
     * Main list adapter. It stays null until setupWidgets runs with a non-null activity, and
     * getAdapter throws while it is null.
     */
    public WidgetListAdapter adapter;
    /**
     * Header adapter. setupHeader sets it under the same activity condition, even when the screen
     * has no header container.
     */
    public WidgetListAdapter headerAdapter;
    public final Lazy viewModelLazy = LazyKt.lazy(new Function0<WizardViewModel>() {
        @Override
        public final WizardViewModel invoke() {
            // Scoped to the parent fragment when one exists, so every child fragment under that
            // parent gets the same WizardViewModel and data source. A fragment with no parent gets
            // its own instance.
            Fragment fragment = WizardSuperFragment.this;
            Fragment parentFragment = fragment.getParentFragment();
            return (WizardViewModel) ViewModelProviders.of(parentFragment != null ? parentFragment : fragment).get(WizardViewModel.class);
        }
    });
    /**
     * Static bridge used by the retry click listener. It ignores the clicked view and asks the
     * subclass to retry.
     */
    public static final void onRetryClick(WizardSuperFragment wizardSuperFragment, View view) {
        Intrinsics.checkNotNullParameter(wizardSuperFragment, "this$0");
        wizardSuperFragment.onRetry();
    }
    @Override
    public boolean onBackPressed() {
        // Logs the back press under the screen name, then delegates to the activity and finally to
        // BaseFragment for the return value.
        BookingLogger logger = getViewModel().getLogger();
        String screenName = getScreenName();
        Intrinsics.checkNotNullExpressionValue(screenName, "getScreenName(...)");
        logger.logBackPressed(screenName);
        activity.onBackPressed();
        return super.onBackPressed();
    }
    public final void setupHeader() {
        BaseActivity baseActivity = this.activity;
        // With a null activity no adapter is created. getHeaderAdapter at the container step below
        // then throws, provided a header container exists.
        if (!(baseActivity == null)) {
            setHeaderAdapter(new WidgetListAdapter(baseActivity));
        }
        RecyclerView headerContainer = getHeaderContainer();
        // A null header container is allowed. The adapter is still created, so bindWidgetFactory
        // and header observers can use it.
        if (headerContainer != null) {
            Context context = headerContainer.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            headerContainer.setLayoutManager(new LinearLayoutManagerWrapper(context, 0, false, 6, null));
            headerContainer.setAdapter(getHeaderAdapter());
            // Item animations are disabled, so submitted lists replace the shown items without
            // animation.
            headerContainer.setItemAnimator(null);
        }
    }
    public final void setupWidgets() {
        BaseActivity baseActivity = this.activity;
        if (!(baseActivity == null)) {
            setAdapter(new WidgetListAdapter(baseActivity));
        }
        RecyclerView widgetContainer = getWidgetContainer();
        // Unlike the header, the widget container is required to be non-null and is used directly.
        Context context = widgetContainer.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        widgetContainer.setLayoutManager(new LinearLayoutManagerWrapper(context, 0, false, 6, null));
        widgetContainer.setAdapter(getAdapter());
        widgetContainer.setItemAnimator(null);
    }
    public final void setupViews() {
        // Both adapters must exist before bindWidgetFactory, which calls into each one. Swapping
        // this order would make getAdapter or getHeaderAdapter throw.
        setupHeader();
        setupWidgets();
        bindWidgetFactory(getViewModel().getWidgetFactory());
        MutableBooleanState errorEvent = getViewModel().getDataSource().getErrorEvent();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        errorEvent.observe(viewLifecycleOwner, new SuperObserver(new Function1() {
            public final void onError(boolean value) {
                // The boolean is ignored: any error emission switches the screen to the retry
                // state.
                WizardSuperFragment.this.showRetry();
            }
            @Override
            public Object invoke(Object obj) {
                onError(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            }
        }));
        MutableBooleanState loadingEvent = getViewModel().getDataSource().getLoadingEvent();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
        loadingEvent.observe(viewLifecycleOwner2, new SuperObserver(new Function1() {
            public final void onLoading(boolean value) {
                // Any loading emission, whatever its value, calls showError. That shows the
                // progress bar and hides both lists and the retry view.
                WizardSuperFragment.this.showError();
            }
            @Override
            public Object invoke(Object obj) {
                onLoading(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            }
        }));
        getRetryView().setOnClickListener(new View.OnClickListener() { 
            @Override
            public final void onClick(View view) {
                WizardSuperFragment.onRetryClick(WizardSuperFragment.this, view);
            }
        });
    }
    public final void setAdapter(@NotNull WidgetListAdapter widgetListAdapter) {
        Intrinsics.checkNotNullParameter(widgetListAdapter, "<set-?>");
        this.adapter = widgetListAdapter;
    }
    public final void setHeaderAdapter(@NotNull WidgetListAdapter widgetListAdapter) {
        Intrinsics.checkNotNullParameter(widgetListAdapter, "<set-?>");
        this.headerAdapter = widgetListAdapter;
    }
    public final void bindWidgetFactory(@NotNull WidgetFactory widgetFactory) {
        Intrinsics.checkNotNullParameter(widgetFactory, "widgetFactory");
        getAdapter().initWidgetFactory(widgetFactory);
        // Both adapters receive the same factory instance from the view model.
        getHeaderAdapter().initWidgetFactory(widgetFactory);
    }
    public final void showContent() {
        // Hides the loading area and shows the lists. The progress bar and retry view keep
        // whatever visibility they had.
        getLoadingContainer().setVisibility(View.GONE);
        View headerContainer = getHeaderContainer();
        if (headerContainer != null) {
            headerContainer.setVisibility(View.VISIBLE);
        }
        getWidgetContainer().setVisibility(View.VISIBLE);
    }
    public final void showError() {
        // Loading state: the area and its progress bar appear, while the header, widget list and
        // retry view are hidden.
        getLoadingContainer().setVisibility(View.VISIBLE);
        getLoadingProgressBar().setVisibility(View.VISIBLE);
        View headerContainer = getHeaderContainer();
        if (headerContainer != null) {
            headerContainer.setVisibility(View.GONE);
        }
        getWidgetContainer().setVisibility(View.GONE);
        getRetryView().setVisibility(View.GONE);
    }
    public final void showRetry() {
        // Retry state: like the loading state, but the retry view is shown and the progress bar is
        // hidden.
        getLoadingContainer().setVisibility(View.VISIBLE);
        getRetryView().setVisibility(View.VISIBLE);
        getLoadingProgressBar().setVisibility(View.GONE);
        View headerContainer = getHeaderContainer();
        if (headerContainer != null) {
            headerContainer.setVisibility(View.GONE);
        }
        getWidgetContainer().setVisibility(View.GONE);
    }
    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Subclass observers are registered before the view is returned, each tied to the view
        // lifecycle owner rather than the fragment.
        observeViewModel(getViewModel());
        // The base class adds this close observer for every subclass, in addition to any close
        // observer the subclass registers in observeViewModel.
        MutableBooleanState closeEvent = getViewModel().getDataSource().getCloseEvent();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        closeEvent.observe(viewLifecycleOwner, new SuperObserver(new Function1() {
            public final void onClose(boolean value) {
                WizardSuperFragment.this.onBackPressed();
            }
            @Override
            public Object invoke(Object obj) {
                onClose(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            }
        }));
        // The subclass supplies the view. The given inflater and container are not used for
        // inflation here.
        return getRootView();
    }
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Adapters, the error and loading observers and the retry click are set up once the view
        // exists, after the observers from onCreateView.
        setupViews();
        WizardViewModel viewModel = getViewModel();
        String screenName = getScreenName();
        Intrinsics.checkNotNullExpressionValue(screenName, "getScreenName(...)");
        // The screen name is stored in the view model and then reused for the page-open log.
        viewModel.setScreenName(screenName);
        BookingLogger logger = getViewModel().getLogger();
        String screenName2 = getScreenName();
        Intrinsics.checkNotNullExpressionValue(screenName2, "getScreenName(...)");
        logger.logPageOpen(screenName2);
        // The retry view gets a solid rounded background in the red theme color, with the corner
        // size from AppUtils.dpToPx(4.0f).
        Drawable createSolidCornerDrawable = ShapeUtils.createSolidCornerDrawable(AppUtils.getThemeColor(getContext(), R.color.red), AppUtils.dpToPx(4.0f));
        getRetryView().setBackground(createSolidCornerDrawable);
        // 1 is DividerItemDecoration.VERTICAL. The drawable comes from ShapeUtils with arguments
        // 24 and the transparent color, and the decoration goes on the widget list only.
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), 1);
        divider.setDrawable(ShapeUtils.createDividerDrawableForContext(getContext(), 24, R.color.transparent));
        getWidgetContainer().addItemDecoration(divider);
    }
    @Override
    public boolean isBackEnabled() {
        // Returns true unconditionally, so back navigation is enabled for every subclass.
        return true;
    }
    @NotNull
    public abstract View getLoadingContainer();
    /**
     * May return null when a screen has no header. Every header step in this class checks for null
     * first.
     */
    @Nullable
    public abstract RecyclerView getHeaderContainer();
    @NotNull
    public abstract View getLoadingProgressBar();
    public final WidgetListAdapter getAdapter() {
        WidgetListAdapter widgetListAdapter = this.adapter;
        if (widgetListAdapter != null) {
            return widgetListAdapter;
        }
        // Throws Kotlin's UninitializedPropertyAccessException naming the property, so the
        // trailing return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        return null;
    }
    public final WidgetListAdapter getHeaderAdapter() {
        WidgetListAdapter widgetListAdapter = this.headerAdapter;
        if (widgetListAdapter != null) {
            return widgetListAdapter;
        }
        // Follows the same rule as getAdapter, for the header list.
        Intrinsics.throwUninitializedPropertyAccessException("mHeaderAdapter");
        return null;
    }
    @NotNull
    public abstract RecyclerView getWidgetContainer();
    @NotNull
    public abstract OyoTextView getRetryView();
    @NotNull
    public abstract View getRootView();
    @NotNull
    public final WizardViewModel getViewModel() {
        // Created on the first call and cached, so it can be used before the view exists, as
        // subclasses do in onCreate.
        return (WizardViewModel) this.viewModelLazy.getValue();
    }
    /**
     * Called from the retry click. Each subclass decides how to reload.
     */
    public abstract void onRetry();
    /**
     * Called from onCreateView before the view is returned, so subclasses can register observers
     * against the view lifecycle owner.
     */
    public abstract void observeViewModel(@NotNull WizardViewModel viewModel);
}
