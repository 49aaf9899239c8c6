package com.renvelia.behavioralbiometrics.keypressTypedata.models;

/** A batch of key presses as the behaviour store keeps it (BehaviorDao); no caller reads its fields. */
public final class KeyPressRecord {
}
