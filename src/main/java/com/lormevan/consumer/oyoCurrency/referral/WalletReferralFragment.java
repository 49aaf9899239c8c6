/*
 * Referral card on the wallet screen. It inflates design_wallet_referral, loads an OyoCashConfig
 * through WalletReferralViewModel and fills the amount, subtitle and action button from it. The
 * view model is created lazily with the fragment as its own store owner, using this package's
 * provider functions for the store, extras and factory. Set-up runs in order: onCreateView stores
 * the binding, and onViewCreated sets the click handler, registers the observers and only then
 * requests config. A click reports the referral to the currency navigator and opens the referral
 * flow through the navigator field.
 */
package com.lormevan.consumer.oyoCurrency.referral;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.lormevan.consumer.api.model.OyoCashConfig;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

import java.util.Arrays;

import unnamed.DesignWalletReferralBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.databinding.DataBindingUtil;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;
import unnamed.OyoCurrencyNavigator;
import kotlin.jvm.internal.Reflection;
import unnamed.ReferralNavigator;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.Unit;
import unnamed.ViewExtensionsKt;

public final class WalletReferralFragment extends Hilt_WalletReferralFragment {
    public DesignWalletReferralBinding binding;

    /**
     * Must be assigned before the action button is clicked, because getNavigator throws while it
     * is null.
     */
    public ReferralNavigator navigator;

    /**
     * Created on first use by NavigatorProvider. The default lazy mode synchronizes that first
     * creation.
     */
    public final Lazy oyoCurrencyNavigator$delegate;

    /**
     * Resolved on the first getViewModel call. That call must come after the fragment is attached,
     * because the store and factory come from the fragment.
     */
    public final Lazy viewModel$delegate;

    public WalletReferralFragment() {
        Lazy navigatorLazy = LazyKt.lazy(NavigatorProvider.INSTANCE);
        this.oyoCurrencyNavigator$delegate = navigatorLazy;
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        StoreOwnerProvider storeOwnerProvider = new StoreOwnerProvider(fragmentProvider);
        // NONE mode adds no locking. This one owner lazy is shared by the store, extras and
        // factory providers, so all three resolve the same owner: this fragment.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProvider);
        // Passing null as the extras producer makes CreationExtrasProvider always take the extras
        // from the owner.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WalletReferralViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy), new FactoryProvider(this, ownerLazy));
    }

    public final ReferralNavigator getNavigator() {
        ReferralNavigator referralNavigator = this.navigator;
        if (referralNavigator != null) {
            return referralNavigator;
        }
        // throwUninitializedPropertyAccessException always throws, so the null return is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        return null;
    }

    public final WalletReferralViewModel getViewModel() {
        return (WalletReferralViewModel) this.viewModel$delegate.getValue();
    }

    public final OyoCurrencyNavigator getOyoCurrencyNavigator() {
        return (OyoCurrencyNavigator) this.oyoCurrencyNavigator$delegate.getValue();
    }

    @Override
    public String getScreenName() {
        return "OyoWalletReferral";
    }

    @Override
    public boolean shouldTrackScreen() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // The final false means the inflated view is not added to container here; the returned
        // root is attached by the fragment manager.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, com.lormevan.consumer.R.layout.design_wallet_referral, container, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(...)");
        DesignWalletReferralBinding designWalletReferralBinding = (DesignWalletReferralBinding) viewDataBinding;
        this.binding = designWalletReferralBinding;
        // The field was just set from a value checked as non-null, so this branch does not throw
        // here.
        if (designWalletReferralBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            designWalletReferralBinding = null;
        }
        View root = designWalletReferralBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DesignWalletReferralBinding designWalletReferralBinding = this.binding;
        if (designWalletReferralBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            designWalletReferralBinding = null;
        }
        // Click handler for the action button. It first tells the currency navigator that a
        // referral was clicked, then opens the referral flow on the host activity. requireActivity
        // throws if the fragment is detached when the click is handled.
        final class ActionClickHandler extends Lambda implements Function1 {
            public ActionClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object view2) {
                onClick((View) view2);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                WalletReferralFragment.access$getOyoCurrencyNavigator(WalletReferralFragment.this).onReferralClicked();
                ReferralNavigator navigator = WalletReferralFragment.this.getNavigator();
                FragmentActivity activityRequireActivity = WalletReferralFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activityRequireActivity, "requireActivity(...)");
                navigator.openReferral(activityRequireActivity);
            }
        }
        // The listener is set before the observers are registered, so the button responds to
        // clicks even before config is bound. bindConfig sets the button's label later.
        designWalletReferralBinding.actionButton.setOnClickListener(new ActionClickHandler());
        observeViewModel();
        // Config is loaded only when the view model holds none; after recreation the retained view
        // model's LiveData replays the last value to the new observers.
        if (getViewModel().getConfigLiveData().getValue() == null) {
            getViewModel().loadConfig();
        }
    }

    /**
     * Both observers use the view lifecycle owner. They therefore stop when the view is destroyed
     * and are added afresh on each onViewCreated, so a recreated view gets no duplicate callbacks.
     */
    public final void observeViewModel() {
        LiveData<OyoCashConfig> configLiveData = getViewModel().getConfigLiveData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final class ConfigHandler extends Lambda implements Function1 {
            public ConfigHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object oyoCashConfig) {
                onConfig((OyoCashConfig) oyoCashConfig);
                return Unit.INSTANCE;
            }

            /**
             * Makes the container visible, then binds the text fields. checkNotNull throws if the
             * LiveData emits null, so a null config never reaches bindConfig.
             */
            public final void onConfig(OyoCashConfig config) {
                DesignWalletReferralBinding designWalletReferralBinding = WalletReferralFragment.access$getBinding$p(WalletReferralFragment.this);
                if (designWalletReferralBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    designWalletReferralBinding = null;
                }
                ViewExtensionsKt.setVisibleOrGone(designWalletReferralBinding.container, true);
                WalletReferralFragment walletReferralFragment = WalletReferralFragment.this;
                Intrinsics.checkNotNull(config);
                WalletReferralFragment.access$bindConfig(walletReferralFragment, config);
            }
        }
        ConfigHandler function1 = new ConfigHandler();
        configLiveData.observe(viewLifecycleOwner, new FunctionObserver(function1));
        LiveData<String> messageLiveData = getViewModel().getMessageLiveData();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        final class MessageHandler extends Lambda implements Function1 {
            public MessageHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object string) {
                invoke((String) string);
                return Unit.INSTANCE;
            }

            /**
             * Each message value the view model posts is passed to showMessage.
             */
            public final void invoke(String str) {
                WalletReferralFragment.this.showMessage(str);
            }
        }
        MessageHandler function12 = new MessageHandler();
        messageLiveData.observe(viewLifecycleOwner2, new FunctionObserver(function12));
    }

    /**
     * Fills the card from config: the amount line, the subtitle, the button label and the button
     * text colour taken from the theme. It reads binding again before each view, so onCreateView
     * must have run first.
     */
    public final void bindConfig(OyoCashConfig oyoCashConfig) {
        DesignWalletReferralBinding designWalletReferralBinding = this.binding;
        DesignWalletReferralBinding designWalletReferralBinding2 = null;
        if (designWalletReferralBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            designWalletReferralBinding = null;
        }
        TextView textView = designWalletReferralBinding.amountText;
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        // %1s and %2s set minimum widths of one and two characters, padded on the left. With text
        // "Earn" and amount "500" the line reads "Earn 500"; a one-character amount such as "5"
        // gives "Earn  5".
        String strFormat = String.format("%1s %2s", Arrays.copyOf(new Object[]{oyoCashConfig.getText(), oyoCashConfig.getAmount()}, 2));
        Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
        textView.setText(strFormat);
        DesignWalletReferralBinding designWalletReferralBinding3 = this.binding;
        if (designWalletReferralBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            designWalletReferralBinding3 = null;
        }
        designWalletReferralBinding3.subtitleText.setText(oyoCashConfig.getSub_title());
        DesignWalletReferralBinding designWalletReferralBinding4 = this.binding;
        if (designWalletReferralBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            designWalletReferralBinding4 = null;
        }
        designWalletReferralBinding4.actionButton.setText(oyoCashConfig.getLabel());
        DesignWalletReferralBinding designWalletReferralBinding5 = this.binding;
        if (designWalletReferralBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            designWalletReferralBinding2 = designWalletReferralBinding5;
        }
        OyoButtonView oyoButtonView = designWalletReferralBinding2.actionButton;
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        // The colour comes from a theme attribute resolved against requireContext(), so this only
        // works while the fragment is attached; otherwise requireContext throws.
        oyoButtonView.setTextColor(ViewExtensionsKt.resolveThemeAttribute(contextRequireContext, com.my6.android.R.attr.wallet_oyoRupee_color_button_text, new android.util.TypedValue(), true));
    }

    /**
     * Static helpers used by the local handler classes. Each one only forwards to the field or
     * method it names.
     */
    public static final DesignWalletReferralBinding access$getBinding$p(WalletReferralFragment fragment) {
        return fragment.binding;
    }

    public static final OyoCurrencyNavigator access$getOyoCurrencyNavigator(WalletReferralFragment fragment) {
        return fragment.getOyoCurrencyNavigator();
    }

    public static final void access$bindConfig(WalletReferralFragment fragment, OyoCashConfig config) {
        fragment.bindConfig(config);
    }
}
