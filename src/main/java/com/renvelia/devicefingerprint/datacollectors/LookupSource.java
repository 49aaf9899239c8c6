package com.renvelia.devicefingerprint.datacollectors;

/** A value that a collector looks up when it is asked for it. */
public interface LookupSource {
    Object lookup();
}
