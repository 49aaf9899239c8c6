/*
 * Base class for DatesGuestsWidgetViewNew that injects the view's dependencies from its own
 * constructor through a Hilt ViewComponentManager.
 */
package com.lormevan.consumer.hotel_v2.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.DatesGuestsWidgetViewNew_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_DatesGuestsWidgetViewNew extends LinearLayout implements GeneratedComponentManager {

  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_DatesGuestsWidgetViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Injection runs inside this superclass constructor, before the subclass's field initializers
    // and constructor body, so values those assign would replace injected ones.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ViewComponentManager getComponentManager() {
    // The manager is built on the first request and reused for every later call.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public void inject() {
    // The flag limits injection to one pass even if inject is called again.
    if (!injected) {
      injected = true;
      ((DatesGuestsWidgetViewNew_GeneratedInjector) generatedComponent()).injectDatesGuestsWidgetViewNew(UnsafeCasts.unsafeCast(this));
    }
  }
}
