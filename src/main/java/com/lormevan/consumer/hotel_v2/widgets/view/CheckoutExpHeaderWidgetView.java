/*
 * Renders the header row of a checkout sheet: a bold title and a tappable icon, both filled from a
 * CheckoutExpHeaderWidgetConfig. The constructor builds the binding on first access, adds its root
 * as the only child, and wires the icon click before any config arrives. bindConfig and
 * onConfigUpdated both write the title and icon from the config. Icon taps go to whichever
 * CheckoutWidgetListener is stored when the tap happens, set through attachListener or
 * setListener.
 */
package com.lormevan.consumer.hotel_v2.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.listeners.CheckoutWidgetListener;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpHeaderWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpHeaderWidgetData;

import unnamed.CheckoutExpHeaderWidgetBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.OffersWidgetRenderer;

public final class CheckoutExpHeaderWidgetView extends LinearLayout
    implements OffersWidgetRenderer<OyoWidgetConfig> {

  /**
   * Holds the binding, which BindingInflater creates on the first getBinding call; that call
   * happens inside the constructor.
   */
  public final Lazy bindingLazy;
  /**
   * Null until attachListener or setListener is called, and icon taps before then are dropped.
   */
  public CheckoutWidgetListener listener;

  public CheckoutExpHeaderWidgetView(Context context) {
    this(context, null, 0, 6, null);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  public CheckoutExpHeaderWidgetView(Context context, AttributeSet attr) {
    this(context, attr, 0, 4, null);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  public CheckoutExpHeaderWidgetView(Context context, AttributeSet attr, int defStyle) {
    super(context, attr, defStyle);
    Intrinsics.checkNotNullParameter(context, "context");
    this.bindingLazy = LazyKt.lazy(new BindingInflater(context));
    addView();
  }

  /**
   * Fills defaults from the mask: bit 2 replaces the attribute set with null and bit 4 replaces
   * the style with 0. The one-argument constructor passes 6 to default both, and the two-argument
   * one passes 4 to default only the style.
   */
  public /* synthetic */ CheckoutExpHeaderWidgetView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
    this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
  }


  private final CheckoutExpHeaderWidgetBinding getBinding() {
    return (CheckoutExpHeaderWidgetBinding) this.bindingLazy.getValue();
  }

  private final void addView() {
    setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    addView(getBinding().getRoot());
    getBinding().title.setHKBoldTypeface();
    // The handler reads the listener field on each tap instead of holding one captured at
    // construction, so a listener attached later still receives clicks.
    getBinding().icon.setOnClickListener(
        view -> onHeaderClick$lambda$2(this, view));
  }

  public static final void onHeaderClick$lambda$2(CheckoutExpHeaderWidgetView header, View view) {
    Intrinsics.checkNotNullParameter(header, "this$0");
    CheckoutWidgetListener listenerManager = header.listener;
    if (listenerManager != null) {
      listenerManager.onHeaderIconClick();
    }
  }

  @Override
  public void bindConfig(OyoWidgetConfig oyoWidgetConfig) {
    // A config of any other type is ignored and the current title and icon stay in place; a null
    // config also passes this check but sets nothing.
    if (oyoWidgetConfig == null || (oyoWidgetConfig instanceof CheckoutExpHeaderWidgetConfig)) {
      CheckoutExpHeaderWidgetConfig checkoutExpHeaderWidgetConfig = null;
      if (oyoWidgetConfig instanceof CheckoutExpHeaderWidgetConfig) {
        checkoutExpHeaderWidgetConfig = (CheckoutExpHeaderWidgetConfig) oyoWidgetConfig;
      }
      if (checkoutExpHeaderWidgetConfig != null) {
        getBinding().title.setText(checkoutExpHeaderWidgetConfig.getTitle());
        CheckoutExpHeaderWidgetData data = checkoutExpHeaderWidgetConfig.getData();
        Integer iconCode = data != null ? data.getIconCode() : null;
        // The title is already written at this point, so a config without data or without an icon
        // code changes the title but keeps the previously shown icon.
        if (iconCode == null) {
          return;
        }
        getBinding().icon.setIcon(iconCode);
      }
    }
  }

  @Override
  public void onConfigUpdated(OyoWidgetConfig newConfig, Object obj) {
    bindConfig(newConfig);
  }

  /**
   * @param listener widget event manager
   */
  public final void attachListener(CheckoutWidgetListener listener) {
    this.listener = listener;
  }

  public final CheckoutWidgetListener getListener() {
    return listener;
  }

  public final void setListener(CheckoutWidgetListener listener) {
    this.listener = listener;
  }
/**
 * {@link CheckoutExpHeaderWidgetBinding} view binding inflater
 */
 private static final class BindingInflater extends Lambda<CheckoutExpHeaderWidgetBinding> implements Function0<CheckoutExpHeaderWidgetBinding> {
  private final Context context;

  BindingInflater(Context context) {
   super(0);
   this.context = context;
  }

  @Override
  public CheckoutExpHeaderWidgetBinding invoke() {
   // Inflated without a parent, so the root is attached by the view's own addView call.
   CheckoutExpHeaderWidgetBinding binding = CheckoutExpHeaderWidgetBinding.inflate(LayoutInflater.from(context));
   Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
   return binding;
  }
 }

}
