// Stand-in for the behaviour SDK's batch of touches: an empty type that BehaviorDao and BBDatabase name;
// nothing stores or reads one. The first commit lacks it.
package com.renvelia.behavioralbiometrics.touchtypedata.models;

public final class TouchTypeRecord {
}
