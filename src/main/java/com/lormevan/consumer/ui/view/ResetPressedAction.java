/*
 * Sent to playRelease on ACTION_CANCEL. When invoked, it sets the view's canTrigger flag back to
 * true so a later ACTION_DOWN plays the press animation again. It leaves pressed unchanged.
 */
package com.lormevan.consumer.ui.view;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResetPressedAction extends Lambda implements Function0 {
      private final OyoSmartIconImageView view;

	         public final void resetPressed() {
	            OyoSmartIconImageView.getCanTrigger(view).set(true);
	         }

	         public ResetPressedAction(OyoSmartIconImageView view) {
	            super(0);
	            this.view = view;
	         }

	         @Override
	         public Object invoke() {
	            this.resetPressed();
	            return Unit.INSTANCE;
	         }
	      }
