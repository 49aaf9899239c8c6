package com.lormevan.consumer.hotel_v2.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.HotelDateGuestStickyView_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class that runs injection for HotelDateGuestStickyView as soon as the view is constructed.
 */
public abstract class Hilt_HotelDateGuestStickyView extends LinearLayout implements GeneratedComponentManager {

  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_HotelDateGuestStickyView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ViewComponentManager getComponentManager() {
    // The manager is created on first access, so a subclass override of createComponentManager is
    // called at most once.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public void inject() {
    // The flag guards against injecting twice. It is set first, so even a re-entrant call skips
    // the injection.
    if (!injected) {
      injected = true;
      ((HotelDateGuestStickyView_GeneratedInjector) generatedComponent()).injectHotelDateGuestStickyView(UnsafeCasts.unsafeCast(this));
    }
  }
}
