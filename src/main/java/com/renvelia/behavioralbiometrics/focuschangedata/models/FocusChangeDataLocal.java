/*
 * Holds one focus-change record: an int id, a long timestamp, the change type and the target
 * element. Equality, hash and text form are all built from those four fields.
 */
package com.renvelia.behavioralbiometrics.focuschangedata.models;

import com.renvelia.behavioralbiometrics.models.TargetElement;


import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeDataLocal {

    /**
     * Only non-final field; equals and hashCode read it, so changing id while the object sits in a
     * hash set or map strands the entry under its old hash.
     */
    public int id;
    public final long timeStamp;
    public final FocusChangeType focusChangeType;
    public final TargetElement targetElement;

    public FocusChangeDataLocal(int id, long timeStamp, FocusChangeType focusChangeType,
                                TargetElement targetElement) {
        // Both object fields must be non-null; the checks throw before any field is set, which
        // lets hashCode call their hashCode without a null test.
        Intrinsics.checkNotNullParameter(focusChangeType, "focusChangeType");
        Intrinsics.checkNotNullParameter(targetElement, "targetElement");
        this.id = id;
        this.timeStamp = timeStamp;
        this.focusChangeType = focusChangeType;
        this.targetElement = targetElement;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FocusChangeDataLocal)) {
            return false;
        }
        FocusChangeDataLocal other = (FocusChangeDataLocal) o;
        if (this.id != other.id) {
            return false;
        }
        if (this.timeStamp != other.timeStamp) {
            return false;
        }
        // Enum constants are singletons, so reference comparison is enough.
        if (this.focusChangeType != other.focusChangeType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetElement, other.targetElement)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; for id 2 and timeStamp 5 the
        // first steps give (2*31+5)*31 = 2077, then the type hash is added, multiplied by 31, and
        // the element hash is added.
        return ((((((id * 31) + Long.hashCode(timeStamp)) * 31)
                + focusChangeType.hashCode()) * 31) + targetElement.hashCode());
    }

    @Override
    public String toString() {
        int i = this.id;
        long timeStamp = this.timeStamp;
        FocusChangeType focusChangeType = this.focusChangeType;
        TargetElement targetElement = this.targetElement;
        return "FocusChangeDataLocal(id=" + i + ", timeStamp=" + timeStamp + ", focusChangeType=" + focusChangeType + ", targetElement=" + targetElement + ")";
    }

}
