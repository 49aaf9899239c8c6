package com.renvelia.behavioralbiometrics;

import com.renvelia.behavioralbiometrics.applifecycleevents.ForegroundStateManager;
import com.renvelia.behavioralbiometrics.data.BehaviorRepository;
import com.renvelia.behavioralbiometrics.websocket.BehaviorWebSocket;

import kotlinx.coroutines.CoroutineScope;

/** The app-wide behaviour capture: what UserBehaviorCaptureComponent injects into it. */
public final class UserBehaviorCapture {

    public BehaviorRepository bbRepository;
    public CoroutineScope coroutineScopeIO;
    public CoroutineScope coroutineScopeMain;
    public ForegroundStateManager foregroundStateManager;
    public BehaviorWebSocket webSocket;
}
