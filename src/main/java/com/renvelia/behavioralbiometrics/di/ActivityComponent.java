/*
 * Declares the injector for ActivityBehaviorCapture objects, with a nested builder interface that
 * declares no methods.
 */
package com.renvelia.behavioralbiometrics.di;

import com.renvelia.behavioralbiometrics.ActivityBehaviorCapture;

import unnamed.Injector;

public interface ActivityComponent extends Injector<ActivityBehaviorCapture> {

    interface ActivityComponentBuilder {

    }

}
