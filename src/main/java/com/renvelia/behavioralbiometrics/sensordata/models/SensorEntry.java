package com.renvelia.behavioralbiometrics.sensordata.models;

/** A sensor reading as the behaviour store keeps it (BehaviorDao); no caller reads its fields. */
public final class SensorEntry {
}
