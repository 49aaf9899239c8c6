// Stand-in for the device-fingerprint SDK's lookup: a value that a collector reads when it is asked for it.
// The first commit lacks it.
package com.renvelia.devicefingerprint.datacollectors;

public interface LookupSource {
    Object lookup();
}
