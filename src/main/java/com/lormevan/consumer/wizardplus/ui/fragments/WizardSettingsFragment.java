/*
 * Shows the wizard settings screen: a header list and a main widget list, both filled from the
 * shared wizard view model, with a loading/retry area used between states. Most lifecycle wiring
 * lives in WizardSuperFragment. This subclass maps its binding's views to the roles the base class
 * asks for and registers observers for widgets, header widgets, close events and action events.
 * Loading starts in onCreate, and the data source reloads after a retry click or a matching
 * activity result. Action events are forwarded as a name plus Bundle to a lazily created
 * presenter.
 */
package com.lormevan.consumer.wizardplus.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoProgressBar;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseDataBinding;
import unnamed.BasePresenter;
import unnamed.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MutableBooleanState;
import kotlin.Pair;
import kotlin.Unit;
import unnamed.WizardViewModel;

public final class WizardSettingsFragment extends WizardSuperFragment {
    /**
     * Inflated with the fragment's layout inflater on the first getBinding call, then reused.
     * Every view getter below therefore returns views from one binding and one root.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new Function0<BaseDataBinding>() {
        @Override
        public final BaseDataBinding invoke() {
            return BaseDataBinding.inflate(WizardSettingsFragment.this.getLayoutInflater());
        }
    });
    /**
     * Built on the first getPresenter call from the activity field as it is at that moment, then
     * reused for every later action event.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new Function0<BasePresenter>() {
        @Override
        public final BasePresenter invoke() {
            return new BasePresenter(activity);
        }
    });
    public final BaseDataBinding getBinding() {
        return (BaseDataBinding) this.bindingLazy.getValue();
    }
    public final BasePresenter getPresenter() {
        return (BasePresenter) this.adapterLazy.getValue();
    }
    @Override
    public void observeViewModel(@NotNull WizardViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<this>");
        // The background is set before the observers are registered. This runs each time the base
        // class calls this method from onCreateView.
        getBinding().getRoot().setBackgroundColor(AppUtils.getThemeColor(getContext(), R.color.black));
        // This stream comes from getViewModel(), while the other three use the parameter. The base
        // class passes getViewModel() in, so both name the same instance.
        MutableBooleanState widgets = getViewModel().getDataSource().getWidgets();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        widgets.observe(viewLifecycleOwner, new SettingsObserver(new Function1() {
            public final void onWidgets(@NotNull List it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Fills the main adapter, then swaps the loading area for the lists. This requires
                // setupWidgets to have run in onViewCreated, or getAdapter throws.
                WizardSettingsFragment.this.getAdapter().submitWidgets(it);
                WizardSettingsFragment.this.showContent();
            }
            @Override
            public Object invoke(Object obj) {
                onWidgets((List) obj);
                return Unit.INSTANCE;
            }
        }));
        MutableBooleanState closeEvent = viewModel.getDataSource().getCloseEvent();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
        closeEvent.observe(viewLifecycleOwner2, new SettingsObserver(new Function1() {
            // The value is ignored: any emission, true or false, leaves the screen through
            // onBackPressed.
            public final void onClose(boolean value) {
                WizardSettingsFragment.this.onBackPressed();
            }
            @Override
            public Object invoke(Object obj) {
                onClose(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            }
        }));
        MutableBooleanState headerWidgets = viewModel.getDataSource().getHeaderWidgets();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "getViewLifecycleOwner(...)");
        headerWidgets.observe(viewLifecycleOwner3, new SettingsObserver(new Function1() {
            public final void onHeaderWidgets(@NotNull List it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Refreshes only the header adapter. Visibility stays with the widgets observer
                // and the base class's state methods.
                WizardSettingsFragment.this.getHeaderAdapter().submitWidgets(it);
            }
            @Override
            public Object invoke(Object obj) {
                onHeaderWidgets((List) obj);
                return Unit.INSTANCE;
            }
        }));
        MutableBooleanState actionEvent = viewModel.getDataSource().getActionEvent();
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "getViewLifecycleOwner(...)");
        actionEvent.observe(viewLifecycleOwner4, new SettingsObserver(new Function1() {
            public final void onAction(@NotNull Pair it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The pair's first item is cast to the event name and the second to its Bundle.
                // Other types from the producer would fail with ClassCastException here.
                WizardSettingsFragment.this.getPresenter().handleEvent((String) it.getFirst(), (Bundle) it.getSecond());
            }
            @Override
            public Object invoke(Object obj) {
                onAction((Pair) obj);
                return Unit.INSTANCE;
            }
        }));
    }
    @Override
    public void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Reloads only when the result code is -1 (Activity.RESULT_OK) and the request code is
        // 1045. Every other result only reaches super.
        if (i2 == -1 && i == 1045) {
            getViewModel().getDataSource().reload();
        }
    }
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Starts loading as soon as the fragment is created, before its view and observers exist.
        // The view model comes from the parent fragment when one is present.
        getViewModel().loadData();
    }
    @NotNull
    @Override
    public View getLoadingContainer() {
        // The content layout serves as the loading and retry area that showError, showRetry and
        // showContent toggle.
        LinearLayout linearLayout = getBinding().contentLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "loadingRetryContainer");
        return linearLayout;
    }
    @Nullable
    @Override
    public RecyclerView getHeaderContainer() {
        // Returns a non-null view even though the base class allows null, so every header
        // visibility step applies on this screen.
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "headerContainer");
        return recyclerView;
    }
    @NotNull
    @Override
    public View getLoadingProgressBar() {
        OyoProgressBar oyoProgressBar = getBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(oyoProgressBar, "loadingProgressBar");
        return oyoProgressBar;
    }
    @NotNull
    @Override
    public RecyclerView getWidgetContainer() {
        // The secondary list holds the main widgets, and it is the list that receives the divider
        // added in onViewCreated.
        RecyclerView recyclerView = getBinding().secondaryRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "widgetContainer");
        return recyclerView;
    }
    @NotNull
    @Override
    public OyoTextView getRetryView() {
        // The title text doubles as the retry control. The base class gives it the click handler,
        // the rounded background and the visibility switching.
        OyoTextView oyoTextView = getBinding().titleText;
        Intrinsics.checkNotNullExpressionValue(oyoTextView, "retry");
        return oyoTextView;
    }
    @NotNull
    @Override
    public View getRootView() {
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
    @Override
    public void onRetry() {
        // Performs the same reload as a matching activity result.
        getViewModel().getDataSource().reload();
    }
    @NotNull
    @Override
    public String getScreenName() {
        // The base class stores this name in the view model and uses it for page-open and
        // back-press logging.
        return "Wizard Plus Setting";
    }
}
