// Stand-in for the behaviour SDK's marker type for PointerData.Builder's constructor argument; never
// instantiated, callers pass null. The first commit lacks it.
package com.renvelia.behavioralbiometrics.data.remote.protoModels;

public final class BuilderMarker {
    private BuilderMarker() {
    }
}
