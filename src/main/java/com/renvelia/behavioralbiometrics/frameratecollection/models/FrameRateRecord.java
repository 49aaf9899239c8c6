package com.renvelia.behavioralbiometrics.frameratecollection.models;

/** A frame-rate sample as the behaviour store keeps it (BehaviorDao); no caller reads its fields. */
public final class FrameRateRecord {
}
