/*
 * Shows a FAQ screen. onCreate inflates design_wallet_faq_activity through data binding, stores
 * the binding and then adds an OyoCashFaqFragment into the binding's container view. The binding
 * must be assigned before addFaqFragment runs, because that method reads the container's id from
 * it. The activity reports the screen name "faqActivity" to BaseActivity.
 */
package com.lormevan.consumer.oyoCurrency.faq;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.oyocash.view.OyoCashFaqFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DesignWalletFaqActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;

public final class OyoFaqActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);

    public static final int CONTAINER_ID = 8;
    public DesignWalletFaqActivityBinding binding;

    /**
     * Relies on onCreate having already set binding. If binding is still null, the Intrinsics call
     * throws instead of adding the fragment.
     */
    public final void addFaqFragment() {
        OyoCashFaqFragment oyoCashFaqFragment = new OyoCashFaqFragment();
        DesignWalletFaqActivityBinding designWalletFaqActivityBinding = this.binding;
        if (designWalletFaqActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            designWalletFaqActivityBinding = null;
        }
        addFragment(oyoCashFaqFragment, designWalletFaqActivityBinding.container.getId(), false, false, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, com.lormevan.consumer.R.layout.design_wallet_faq_activity);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(...)");
        // Stored in the field so that addFaqFragment, called on the next line, can find the
        // container view.
        this.binding = (DesignWalletFaqActivityBinding) viewDataBinding;
        addFaqFragment();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    @Override
    public String getScreenName() {
        return "faqActivity";
    }
}
