/*
 * Serves as the action the view's ClickDebouncer calls. It looks up the view's click callback when
 * it is called and passes that callback the owning view rather than the View argument it received.
 * If no callback is stored, nothing happens.
 */
package com.lormevan.consumer.ui.view;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClickCallbackBridge extends Lambda implements Function1 {
      private final OyoSmartIconImageView view;

	         public final void dispatchCallback(View it) {
	            Intrinsics.checkNotNullParameter(it, "it");
	            // The callback is read here and not captured at construction, because the
	            // debouncer and this bridge are built in a field initializer before any callback
	            // exists.
	            Function1 callback = OyoSmartIconImageView.getClickCallback(view);
	            if (callback != null) {
	               callback.invoke(view);
	            }

	         }

	         public ClickCallbackBridge(OyoSmartIconImageView view) {
	            super(1);
	            this.view = view;
	         }

	         @Override
	         public Object invoke(Object it) {
	            this.dispatchCallback((View)it);
	            return Unit.INSTANCE;
	         }
	      }
