package com.renvelia.behavioralbiometrics.touchtypedata.models;

/** A touch as the behaviour store keeps it (BehaviorDao); no caller reads its fields. */
public final class TouchTypeEvent {
}
