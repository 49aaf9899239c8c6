/*
 * Immutable value pairing a non-null name with a mediated flag, with equality, hashing and text
 * form all derived from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AdjustMediationResult {
    public final String name;
    public final boolean mediated;

    public AdjustMediationResult(String name,
            boolean mediated) {
        // Rejects a null name up front, which hashCode relies on because it calls name.hashCode()
        // without a check.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.mediated = mediated;
    }


    public final boolean isMediated() {
        return this.mediated;
    }

    public final String getName() {
        return this.name;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AdjustMediationResult)) {
            return false;
        } else {
            AdjustMediationResult result = (AdjustMediationResult) other;
            if (!Intrinsics.areEqual(this.name, result.name)) {
                return false;
            } else {
                return this.mediated == result.mediated;
            }
        }
    }


    @Override
    public final int hashCode() {
        // Combines both fields so that equal objects hash alike; for example, a name hashing to 1
        // with mediated true gives 1 * 31 + 1231 = 1262.
        return this.name.hashCode() * 31 + Boolean.hashCode(this.mediated);
    }


    @Override
    public final String toString() {
        return "AdjustMediationResult(name=" + this.name + ", mediated=" + this.mediated + ')';
    }
}
