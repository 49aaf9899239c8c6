package com.renvelia.behavioralbiometrics.keypressTypedata.models;

/** A key press as the behaviour store keeps it (BehaviorDao); no caller reads its fields. */
public final class KeyPressEntry {
}
