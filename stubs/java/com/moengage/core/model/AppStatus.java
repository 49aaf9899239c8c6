// Stand-in for the MoEngage SDK's app status (not served here): whether this run follows an
// install or an update.
package com.moengage.core.model;

public enum AppStatus {
    INSTALL,
    UPDATE
}
