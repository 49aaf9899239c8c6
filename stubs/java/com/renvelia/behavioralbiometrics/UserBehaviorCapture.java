// Stand-in for the behaviour SDK's app-wide capture: only the fields that UserBehaviorCaptureComponent
// injects; it captures nothing. The first commit lacks it.
package com.renvelia.behavioralbiometrics;

import com.renvelia.behavioralbiometrics.applifecycleevents.ForegroundStateManager;
import com.renvelia.behavioralbiometrics.data.BehaviorRepository;
import com.renvelia.behavioralbiometrics.websocket.BehaviorWebSocket;

import kotlinx.coroutines.CoroutineScope;

public final class UserBehaviorCapture {

    public BehaviorRepository bbRepository;
    public CoroutineScope coroutineScopeIO;
    public CoroutineScope coroutineScopeMain;
    public ForegroundStateManager foregroundStateManager;
    public BehaviorWebSocket webSocket;
}
