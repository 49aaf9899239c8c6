package com.renvelia.behavioralbiometrics.applifecycleevents.models;

/** An app lifecycle event as the behaviour store keeps it (BehaviorDao); no caller reads its fields. */
public final class AppLifecycleEvent {
}
