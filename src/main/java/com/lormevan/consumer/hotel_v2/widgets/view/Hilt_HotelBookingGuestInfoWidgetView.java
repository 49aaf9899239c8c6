/*
 * Base class for HotelBookingGuestInfoWidgetView that injects its dependencies during construction
 * through a Hilt ViewComponentManager held by this FrameLayout.
 */
package com.lormevan.consumer.hotel_v2.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.HotelBookingGuestInfoWidgetView_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_HotelBookingGuestInfoWidgetView extends FrameLayout implements GeneratedComponentManager {

  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_HotelBookingGuestInfoWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Injection happens inside this superclass constructor, before the subclass's field
    // initializers and constructor body run, so values they assign would overwrite injected ones.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ViewComponentManager getComponentManager() {
    // Created on the first request and reused for every later call.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public void inject() {
    // The flag limits injection to one pass, even if inject is called a second time.
    if (!injected) {
      injected = true;
      ((HotelBookingGuestInfoWidgetView_GeneratedInjector) generatedComponent()).injectHotelBookingGuestInfoWidgetView(UnsafeCasts.unsafeCast(this));
    }
  }
}
