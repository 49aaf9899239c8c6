// Stand-in for the behaviour SDK's per-activity capture: only the fields that ActivityComponent injects; it
// captures nothing. The first commit lacks it.
package com.renvelia.behavioralbiometrics;

import android.view.Window;

import com.renvelia.behavioralbiometrics.data.BehaviorRepository;
import com.renvelia.behavioralbiometrics.focuschangedata.FocusChangeDataCollector;
import com.renvelia.behavioralbiometrics.keypressTypedata.KeyPressTypeDetector;
import com.renvelia.behavioralbiometrics.touchtypedata.TouchTypeDetector;

import kotlinx.coroutines.CoroutineScope;
import unnamed.TouchCaptureLayout;

public final class ActivityBehaviorCapture {

    public TouchTypeDetector touchTypeDetector;
    public TouchCaptureLayout layout;
    public BehaviorRepository bbRepository;
    public CoroutineScope coroutineScopeIO;
    public Window.Callback windowCallback;
    public KeyPressTypeDetector keyPressTypeDetector;
    public FocusChangeDataCollector focusChangeDataCollector;
}
