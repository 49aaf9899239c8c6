/*
 * Declares the root injector for UserBehaviorCapture, with a nested builder interface that
 * declares no methods.
 */
package com.renvelia.behavioralbiometrics.di;

import com.renvelia.behavioralbiometrics.UserBehaviorCapture;

import unnamed.Injector;

public interface UserBehaviorCaptureComponent extends Injector<UserBehaviorCapture> {

    interface UserBehaviorCaptureComponentBuilder {
    }
}
