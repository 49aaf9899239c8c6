package com.renvelia.behavioralbiometrics.di;

import com.renvelia.behavioralbiometrics.UserBehaviorCapture;

import unnamed.ni;

/**
 * Root injection component that fills the fields of UserBehaviorCapture.
 */
public interface UserBehaviorCaptureComponent extends ni<UserBehaviorCapture> {

    interface UserBehaviorCaptureComponentBuilder {
    }
}
