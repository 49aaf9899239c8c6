package com.renvelia.behavioralbiometrics.di;

import com.renvelia.behavioralbiometrics.ActivityBehaviorCapture;

import unnamed.ni;

/**
 * Members-injection component for ActivityBehaviorCapture; its builder is implemented in
 * UserBehaviorCaptureComponentImpl.
 */
public interface ActivityComponent extends ni<ActivityBehaviorCapture> {

    interface ActivityComponentBuilder {

    }

}
