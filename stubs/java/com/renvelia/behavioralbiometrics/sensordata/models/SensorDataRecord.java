// Stand-in for the behaviour SDK's batch of sensor readings: an empty type that BehaviorDao and BBDatabase
// name; nothing stores or reads one. The first commit lacks it.
package com.renvelia.behavioralbiometrics.sensordata.models;

public final class SensorDataRecord {
}
