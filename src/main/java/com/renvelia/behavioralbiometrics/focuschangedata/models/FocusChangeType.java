/*
 * Focus-change kinds stored with each record: gained, lost and UNKNOWN.
 */
package com.renvelia.behavioralbiometrics.focuschangedata.models;

public enum FocusChangeType {
    FOCUS_GAINED,
    FOCUS_LOST,
    UNKNOWN
}
