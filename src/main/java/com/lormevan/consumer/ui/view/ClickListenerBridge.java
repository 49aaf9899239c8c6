/*
 * Wraps a plain View.OnClickListener as a one-argument Kotlin function so setOnClickListener can
 * route it through setClickCallback. Invoking it forwards the clicked view to the listener.
 */
package com.lormevan.consumer.ui.view;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClickListenerBridge extends Lambda implements Function1 {
      private final View.OnClickListener listener;

	         public final void dispatchClick(View it) {
	            Intrinsics.checkNotNullParameter(it, "it");
	            // The listener can be null because setOnClickListener(null) still builds a
	            // non-null bridge, which then installs click handling that does nothing.
	            if (listener != null) {
	               listener.onClick(it);
	            }

	         }

	         public ClickListenerBridge(View.OnClickListener listener) {
	            super(1);
	            this.listener = listener;
	         }

	         @Override
	         public Object invoke(Object it) {
	            this.dispatchClick((View)it);
	            return Unit.INSTANCE;
	         }
	      }
