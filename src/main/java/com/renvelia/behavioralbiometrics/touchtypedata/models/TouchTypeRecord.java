package com.renvelia.behavioralbiometrics.touchtypedata.models;

/** A batch of touches as the behaviour store keeps it (BehaviorDao); no caller reads its fields. */
public final class TouchTypeRecord {
}
