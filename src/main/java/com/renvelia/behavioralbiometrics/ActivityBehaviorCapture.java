package com.renvelia.behavioralbiometrics;

import android.view.Window;

import com.renvelia.behavioralbiometrics.data.BehaviorRepository;
import com.renvelia.behavioralbiometrics.focuschangedata.FocusChangeDataCollector;
import com.renvelia.behavioralbiometrics.keypressTypedata.KeyPressTypeDetector;
import com.renvelia.behavioralbiometrics.touchtypedata.TouchTypeDetector;

import kotlinx.coroutines.CoroutineScope;
import unnamed.ci4;

/** One activity's behaviour capture: what ActivityComponent injects into it. */
public final class ActivityBehaviorCapture {

    public TouchTypeDetector touchTypeDetector;
    public ci4 layout;
    public BehaviorRepository bbRepository;
    public CoroutineScope coroutineScopeIO;
    public Window.Callback windowCallback;
    public KeyPressTypeDetector keyPressTypeDetector;
    public FocusChangeDataCollector focusChangeDataCollector;
}
