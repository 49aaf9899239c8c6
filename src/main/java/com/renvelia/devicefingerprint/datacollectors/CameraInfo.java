package com.renvelia.devicefingerprint.datacollectors;

import java.util.Objects;

/**
 * Value type describing one camera, with equality defined over all three fields.
 */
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
        if (this == o) {
            return true;
        }
        if (!(o instanceof CameraInfo)) {
            return false;
        }
        CameraInfo other = (CameraInfo) o;
        // Objects.equals makes null fields compare as equal.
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
        // Calls hashCode on each field directly, so it throws on null fields even though equals
        // accepts them.
        return (cameraName.hashCode() * 31 + cameraType.hashCode()) * 31 + cameraOrientation.hashCode();
    }

    @Override
    public String toString() {
        return "CameraInfo(cameraName=" + cameraName + ", cameraType=" + cameraType
                + ", cameraOrientation=" + cameraOrientation + ")";
    }
}
