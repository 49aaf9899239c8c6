package com.renvelia.behavioralbiometrics.data.remote.protoModels;

/**
 * Marks the constructor of a message Builder that the message's dynamicMethod calls; never
 * instantiated, callers pass null.
 */
public final class BuilderMarker {
    private BuilderMarker() {
    }
}
