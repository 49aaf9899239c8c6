/*
 * Immutable value object that describes one camera by name, type and orientation strings, with
 * field-by-field equality, a matching hash and a readable toString.
 */
package com.renvelia.devicefingerprint.datacollectors;

import java.util.Objects;

public final class CameraInfo {
    public final String cameraName;
    public final String cameraType;
    public final String cameraOrientation;

    public CameraInfo(String cameraName, String cameraType, String cameraOrientation) {
        this.cameraName = cameraName;
        this.cameraType = cameraType;
        this.cameraOrientation = cameraOrientation;
    }

    @Override
    public boolean equals(Object o) {
        // The identity shortcut skips the field comparisons when both references point to the same
        // object.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(o instanceof CameraInfo)) {
            return false;
        }
        CameraInfo other = (CameraInfo) o;
        // Objects.equals treats two null fields as equal, so instances with the same nulls compare
        // equal.
        if (!Objects.equals(cameraName, other.cameraName)) {
            return false;
        }
        if (!Objects.equals(cameraType, other.cameraType)) {
            return false;
        }
        if (!Objects.equals(cameraOrientation, other.cameraOrientation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses Objects.hashCode on each field, so null fields hash to zero, consistent with equals.
        return (Objects.hashCode(cameraName) * 31 + Objects.hashCode(cameraType)) * 31
                + Objects.hashCode(cameraOrientation);
    }

    @Override
    public String toString() {
        // Null fields print as the word null, e.g. CameraInfo(cameraName=0, cameraType=null,
        // cameraOrientation=90).
        return "CameraInfo(cameraName=" + cameraName + ", cameraType=" + cameraType
                + ", cameraOrientation=" + cameraOrientation + ")";
    }
}
