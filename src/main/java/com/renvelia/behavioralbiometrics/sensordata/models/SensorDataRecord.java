package com.renvelia.behavioralbiometrics.sensordata.models;

/** A batch of sensor readings as the behaviour store keeps it (BehaviorDao); no caller reads its fields. */
public final class SensorDataRecord {
}
