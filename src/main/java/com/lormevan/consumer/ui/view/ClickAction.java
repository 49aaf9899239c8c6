/*
 * Runs a click after the release animation by handing the view to its shared click debouncer.
 * Before each click it copies the view's current haptic and minimum-interval settings onto the
 * debouncer, and invoke adapts this to a zero-argument Kotlin function that returns Unit.
 */
package com.lormevan.consumer.ui.view;

import unnamed.ClickDebouncer;
import unnamed.Logger;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ClickAction extends Lambda implements Function0 {
      private final OyoSmartIconImageView view;

	         public final void invokeAction() {
	            Logger.debug("OyoCardView", "CLICK Listener Invoked " + System.currentTimeMillis());
	            ClickDebouncer debouncer = OyoSmartIconImageView.getClickDebouncer(view);
	            // The settings are copied on every click because the touch-listener path in
	            // setClickCallback never configures the debouncer, so values set at any time
	            // before the click still apply.
	            debouncer.setHapticEnabled(view.getHapticEnabled());
	            if (view.getDisableMinimumInterval()) {
	               debouncer.disableMinimumInterval();
	            }

	            debouncer.onClick(view);
	         }

	         public ClickAction(OyoSmartIconImageView view) {
	            super(0);
	            this.view = view;
	         }

	         @Override
	         public Object invoke() {
	            this.invokeAction();
	            return Unit.INSTANCE;
	         }
	      }
