// Stand-in for the behaviour SDK's app lifecycle record: an empty type that BehaviorDao and BBDatabase name;
// nothing stores or reads one. The first commit lacks it.
package com.renvelia.behavioralbiometrics.applifecycleevents.models;

public final class AppLifecycleEvent {
}
