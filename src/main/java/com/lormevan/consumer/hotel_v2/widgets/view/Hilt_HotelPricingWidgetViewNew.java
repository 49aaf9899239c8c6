/*
 * Base class for HotelPricingWidgetViewNew that injects the view's dependencies from its
 * constructor through a Hilt ViewComponentManager.
 */
package com.lormevan.consumer.hotel_v2.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.HotelPricingWidgetViewNew_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_HotelPricingWidgetViewNew extends FrameLayout implements GeneratedComponentManager {

  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_HotelPricingWidgetViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Injection runs inside this superclass constructor, before the subclass's field initializers
    // and constructor body, so values assigned there would replace injected ones.
    inject();
  }

  public final ViewComponentManager getComponentManager() {
    // Built on the first request and reused afterwards; inject reaches this through
    // generatedComponent.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag limits injection to one pass even if inject is called again.
      injected = true;
      ((HotelPricingWidgetViewNew_GeneratedInjector) generatedComponent()).injectHotelPricingWidgetViewNew(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }
}
