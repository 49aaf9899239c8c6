// Stand-in for the behaviour SDK's frame-rate record: an empty type that BehaviorDao and BBDatabase name;
// nothing stores or reads one. The first commit lacks it.
package com.renvelia.behavioralbiometrics.frameratecollection.models;

public final class FrameRateRecord {
}
