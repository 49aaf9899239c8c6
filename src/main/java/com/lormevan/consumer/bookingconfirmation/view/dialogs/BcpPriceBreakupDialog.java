/*
 * Shows a price breakup in a fixed, non-draggable bottom sheet: a list of price rows and, when the
 * data has one, a total amount block. Companion.create builds the fragment and puts the data in
 * priceBreakupData. onCreateContentView gives the base class the root of the lazily inflated
 * binding. onViewCreated then calls populateViews, which fills the toolbar title, the RecyclerView
 * and the amount stub from that data. The field must be set before the view is created, because
 * populateViews dismisses the sheet when it is null.
 */
package com.lormevan.consumer.bookingconfirmation.view.dialogs;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormevan.consumer.R;
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.TitleIconCtaInfo;
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragment;
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragmentCompat;

import unnamed.BcpPriceBreakupBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import unnamed.PriceAmountHolder;
import unnamed.PriceBreakupAdapter;
import kotlin.Unit;
import unnamed.VersionConfigManager;
import unnamed.ViewExtensionsKt;

public final class BcpPriceBreakupDialog extends BaseBottomSheetDialogFragmentCompat {

    public static final Companion Companion = new Companion(null);

    /**
     * Inflated on first getBinding() with the fragment's current context and no parent, so it must
     * first be read once the fragment is attached; onCreateContentView is the first reader.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new Function0<BcpPriceBreakupBinding>() {
        @Override
        public BcpPriceBreakupBinding invoke() {
            return (BcpPriceBreakupBinding) DataBindingUtil.inflate(LayoutInflater.from(BcpPriceBreakupDialog.this.getContext()),
                    R.layout.layout_bcp_price_breakup, null, false);
        }
    });
    /**
     * Set only by Companion.create; a dialog made through the no-argument constructor keeps it
     * null, and populateViews then dismisses itself.
     */
    public BcpPriceBreakupData priceBreakupData;

    @Override
    public String getScreenName() {
        return "Bcp Price Breakup Dialog";
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getBinding().getRoot();
    }

    @Override
    public BaseBottomSheetDialogFragmentCompat.ToolbarType getSizeMode() {
        return BaseBottomSheetDialogFragmentCompat.ToolbarType.FIXED;
    }

    @Override
    public BaseBottomSheetDialogFragmentCompat.NavIconPosition getSlideDirection() {
        return BaseBottomSheetDialogFragmentCompat.NavIconPosition.RIGHT;
    }

    @Override
    public boolean isDraggable() {
        return false;
    }

    /**
     * Reads priceBreakupData once into a local. A null value skips all binding and falls through
     * to dismiss, while any non-null value returns early at the end of the block.
     */
    public final void populateViews() {
        Unit unit;
        BcpPriceBreakupBinding binding = getBinding();
        BcpPriceBreakupData breakupData = this.priceBreakupData;
        String title = null;
        if (breakupData != null) {
            String heading = breakupData.getHeading();
            // A missing heading falls back to the pricing_details string, which stays null if the
            // fragment has no context at this point.
            if (heading == null) {
                Context context = getContext();
                title = context == null ? null : context.getString(R.string.pricing_details);
            } else {
                title = heading;
            }
            setTitleAndSubtitle(title, null);
            alignTitleStart();
            setToolbarTitleStyle(R.style.Text_TitleLargeBold);
            // A fresh layout manager and adapter are created on each call, so calling
            // populateViews again replaces the list rather than adding to it.
            binding.priceList.setLayoutManager(new LinearLayoutManager(binding.priceList.getContext()));
            Context context = binding.priceList.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            PriceBreakupAdapter priceBreakupAdapter = new PriceBreakupAdapter(context);
            binding.priceList.setAdapter(priceBreakupAdapter);
            priceBreakupAdapter.submitList(breakupData.getPriceBreakupList());
            TitleIconCtaInfo amountData = breakupData.getAmountData();
            if (amountData == null) {
                unit = Unit.INSTANCE;
            } else {
                // getViewStub returns null once the stub has been inflated, so a second call
                // leaves the existing amount view in place and does not inflate again.
                ViewStub it = binding.amountStub.getViewStub();
                unit = null;
                if (it != null) {
                    int layoutRes;
                    // The theme flag picks one of two amount layouts, and the new theme also hides
                    // the separate amountDivider. setLayoutResource must run before inflate for
                    // the choice to take effect.
                    if (VersionConfigManager.getInstance().isNewThemeEnabled()) {
                        ViewExtensionsKt.setVisibleOrGone(binding.amountDivider, false);
                        layoutRes = R.layout.layout_bcp_final_price_new;
                    } else {
                        layoutRes = R.layout.layout_bcp_final_price_old;
                    }
                    it.setLayoutResource(layoutRes);
                    View view = it.inflate();
                    if (view != null) {
                        // The holder gets the amount's title and subtitle as a pair and binds them
                        // into whichever layout was inflated.
                        new PriceAmountHolder(view).bindAmount(new Pair<>(amountData.getTitle(), amountData.getSubTitle()));
                        unit = Unit.INSTANCE;
                    }
                }
                if (unit == null) {
                    unit = Unit.INSTANCE;
                }
            }
            // Once data exists, every branch above leaves unit non-null, so the method returns
            // here; dismiss below is reached only when priceBreakupData is null.
            if (unit != null) {
                return;
            }
        }
        dismiss();
        Unit unit2 = Unit.INSTANCE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // populateViews runs after super.onViewCreated, so the base class's view setup has
        // finished before the title, style and list are applied.
        super.onViewCreated(view, savedInstanceState);
        populateViews();
    }

    /**
     * Static entry point that forwards to Companion.create, so Java callers need not go through
     * the Companion field.
     */
    public static final BcpPriceBreakupDialog create(BcpPriceBreakupData data) {
        return Companion.create(data);
    }

    public final BcpPriceBreakupBinding getBinding() {
        Object value = bindingLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (BcpPriceBreakupBinding) value;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The data is kept only on this instance as a field, not in an arguments Bundle, so an
         * instance the framework re-creates with the no-argument constructor has none.
         */
        public final BcpPriceBreakupDialog create(BcpPriceBreakupData priceBreakupData) {
            BcpPriceBreakupDialog bcpPriceBreakupDialog = new BcpPriceBreakupDialog();
            bcpPriceBreakupDialog.priceBreakupData = priceBreakupData;
            return bcpPriceBreakupDialog;
        }

        public Companion() {
        }
    }
}
