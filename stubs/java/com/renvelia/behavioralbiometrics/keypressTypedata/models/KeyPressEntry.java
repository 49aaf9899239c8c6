// Stand-in for the behaviour SDK's key-press record: an empty type that BehaviorDao and BBDatabase name;
// nothing stores or reads one. The first commit lacks it.
package com.renvelia.behavioralbiometrics.keypressTypedata.models;

public final class KeyPressEntry {
}
