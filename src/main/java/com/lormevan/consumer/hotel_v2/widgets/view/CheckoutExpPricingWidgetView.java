/*
 * Shows a titled vertical list of payment options followed by an optional policy block for a
 * checkout sheet. The constructor lazily creates the binding and the CheckoutExpPricingAdapter and
 * adds the binding root. It then attaches the adapter to the RecyclerView with a vertical layout
 * and spacer dividers, so both lazies are resolved once construction finishes. bindListener shares
 * one CheckoutWidgetListener between this view and the adapter. bindConfig writes the title,
 * options and policies, while onConfigUpdated only pushes new payment options into the adapter.
 */
package com.lormevan.consumer.hotel_v2.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.listeners.CheckoutWidgetListener;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpPaymentOption;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpPricingConfig;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpPricingData;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.PolicyData;

import java.util.List;

import unnamed.CheckoutExpPricingAdapter;
import unnamed.CheckoutExpPricingWidgetBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ShapeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.recyclerview.widget.DividerItemDecoration;
import unnamed.OffersWidgetRenderer;
import unnamed.ViewExtensionsKt;

public final class CheckoutExpPricingWidgetView extends ConstraintLayout
    implements OffersWidgetRenderer<CheckoutExpPricingConfig> {

  public final Lazy binding;
  /**
   * Created by PricingAdapterFactory on first use; addItemDecoration touches it during
   * construction, so bindConfig and bindListener reach that same instance.
   */
  public final Lazy pricingAdapter;
  public CheckoutWidgetListener listener;

  /**
   * Constructors supporting xml and programmatic initialization
   */
  public CheckoutExpPricingWidgetView(Context context) {
    this(context, null, 0, 6, null);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  public CheckoutExpPricingWidgetView(Context context, AttributeSet attr) {
    this(context, attr, 0, 4, null);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  public /* synthetic */ CheckoutExpPricingWidgetView(Context context, AttributeSet attributeSet, int i,
                                                     int i2, DefaultConstructorMarker defaultConstructorMarker) {
    // Bit 2 of the mask substitutes a null attribute set and bit 4 a zero default style; the one-
    // and two-argument constructors pass 6 and 4.
    this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
  }


  public CheckoutExpPricingWidgetView(Context context, AttributeSet attr, int defStyle) {
    super(context, attr, defStyle);
    Intrinsics.checkNotNullParameter(context, "context");
    this.binding = LazyKt.lazy(new BindingInflater(context));
    this.pricingAdapter = LazyKt.lazy(new PricingAdapterFactory(context));
    addView();
    addItemDecoration();
  }

  private final CheckoutExpPricingWidgetBinding getBinding() {
    return (CheckoutExpPricingWidgetBinding) this.binding.getValue();
  }

  private final CheckoutExpPricingAdapter getPricingAdapter() {
    return (CheckoutExpPricingAdapter) this.pricingAdapter.getValue();
  }

  /**
   * Adding the view into the parent class
   */
  private final void addView() {
    setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    ConstraintLayout.LayoutParams layoutParam = new ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_PARENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT);
    // The root was inflated without a parent, so it gets explicit ConstraintLayout parameters here
    // to span the full width and wrap its height.
    getBinding().getRoot().setLayoutParams(layoutParam);
    addView(getBinding().getRoot());
    getBinding().title.setHKBoldTypeface();
  }

  /**
   * Sets up the pricing list with its adapter, layout manager and divider
   */
  private final void addItemDecoration() {
    RecyclerView pricingListView = getBinding().pricingList;
    pricingListView.setAdapter(getPricingAdapter());
    pricingListView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), RecyclerView.VERTICAL);
    // The divider drawable is built with 8 and a transparent color, so rows are separated by blank
    // space instead of a visible line.
    itemDecoration.setDrawable(ShapeUtils.createDividerDrawableForContext(getContext(), 8,
        R.color.transparent));
    pricingListView.addItemDecoration(itemDecoration);
  }

  public final void bindListener(CheckoutWidgetListener eventManager) {
    this.listener = eventManager;
    // The adapter gets the same listener, so item events and this view's events reach one handler;
    // calling this again replaces the listener in both places.
    getPricingAdapter().setListener(eventManager);
  }

  /**
   * Needed config to bind the views are title and pricing items
   */
  @Override
  public void bindConfig(CheckoutExpPricingConfig configData) {
    // The title is written before the data check, so even a null config, or one without data,
    // changes it.
    getBinding().title.setText(configData != null ? configData.getTitle() : null);
    CheckoutExpPricingData presentationData = configData != null ? configData.getData() : null;
    // Without data the method stops here, so the list items and the policy view keep whatever the
    // previous bind left.
    if (presentationData == null) {
      return;
    }
    List<CheckoutExpPaymentOption> pricingData = presentationData.getPaymentOptions();

    // A null options list leaves the adapter's current items untouched.
    if (pricingData != null) {
      ViewExtensionsKt.updateItems(getPricingAdapter(), pricingData, null, 2, null);
    }

    List<PolicyData> policies = presentationData.getPolicyList();
    // The policy view is made visible when policies are present and hidden on binds that have none.
    if(policies != null) {
      getBinding().policyView.setVisibility(View.VISIBLE);
      getBinding().policyView.bindPolicies(policies, LinearLayout.VERTICAL);
    } else {
      getBinding().policyView.setVisibility(View.GONE);
    }


  }

  @Override
  public void onConfigUpdated(CheckoutExpPricingConfig newConfig, Object obj) {
    // A null config, data or options list at any step makes this do nothing. The title and policy
    // view are not touched here, so they change only through bindConfig.
    if (newConfig != null) {
      CheckoutExpPricingData presentationData = newConfig.getData();
      if (presentationData != null) {
        List<CheckoutExpPaymentOption> dynamicData = presentationData.getPaymentOptions();
        if (dynamicData != null) {
          ViewExtensionsKt.updateItems(getPricingAdapter(), dynamicData, null, 2, null);
        }
      }
    }

  }
  /**
   * Used for custom binding
   */
  private static final class BindingInflater extends Lambda<CheckoutExpPricingWidgetBinding> implements Function0<CheckoutExpPricingWidgetBinding> {
    private final Context context;

    BindingInflater(Context context) {
      super(0);
      this.context = context;
    }

    @Override
    public CheckoutExpPricingWidgetBinding invoke() {
      // Inflated with no parent; addView gives the root its layout parameters and attaches it.
      CheckoutExpPricingWidgetBinding binding = CheckoutExpPricingWidgetBinding.inflate(LayoutInflater.from(context));
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return binding;
    }
  }

  /**
   * Used for adapter initialization
   */
  private static final class PricingAdapterFactory extends Lambda<CheckoutExpPricingAdapter> implements Function0<CheckoutExpPricingAdapter> {
    private final Context context;

    PricingAdapterFactory(Context context) {
      super(0);
      this.context = context;
    }

    @Override
    public CheckoutExpPricingAdapter invoke() {
      // Built with the view's context; its listener is supplied later through bindListener.
      return new CheckoutExpPricingAdapter(context);
    }
  }

}
