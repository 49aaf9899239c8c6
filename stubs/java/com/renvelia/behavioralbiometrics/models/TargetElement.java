// Stand-in for the behaviour SDK's target view of an event: an empty type that FocusChangeDataLocal names;
// nothing reads one. The first commit lacks it.
package com.renvelia.behavioralbiometrics.models;

public final class TargetElement {
}
