/*
 * Wraps Android autofill calls on ViewStructure and AutofillValue behind one stateless INSTANCE.
 * Each method checks its arguments for null with Kotlin Intrinsics, which throws before the
 * platform is reached, and then makes exactly one platform call. No method depends on an earlier
 * call or on shared state.
 */
package unnamed;

import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import kotlin.jvm.internal.Intrinsics;

public final class AutofillHelper {
    public static final AutofillHelper INSTANCE = new AutofillHelper();

    public final AutofillId getAutofillId(ViewStructure structure) {
        Intrinsics.checkNotNullParameter(structure, "structure");
        return structure.getAutofillId();
    }

    public final boolean isDateValue(AutofillValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.isDate();
    }

    public final boolean isListValue(AutofillValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.isList();
    }

    public final boolean isTextValue(AutofillValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.isText();
    }

    public final boolean isToggleValue(AutofillValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.isToggle();
    }

    public final void setAutofillHints(ViewStructure viewStructure, String[] hints) {
        // The reported parameter name is "structure", so a null-argument error names that rather
        // than viewStructure.
        Intrinsics.checkNotNullParameter(viewStructure, "structure");
        Intrinsics.checkNotNullParameter(hints, "hints");
        viewStructure.setAutofillHints(hints);
    }

    public final void assignAutofillId(ViewStructure structure, AutofillId parent, int virtualId) {
        Intrinsics.checkNotNullParameter(structure, "structure");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Gives this node a virtual id under the parent's AutofillId instead of a view's own id.
        structure.setAutofillId(parent, virtualId);
    }

    public final void assignAutofillType(ViewStructure structure, int type) {
        Intrinsics.checkNotNullParameter(structure, "structure");
        structure.setAutofillType(type);
    }

    public final CharSequence readText(AutofillValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        CharSequence textValue = value.getTextValue();
        // The platform getter throws for non-text values, so callers check isTextValue first. This
        // check then guards the non-null return.
        Intrinsics.checkNotNullExpressionValue(textValue, "value.textValue");
        return textValue;
    }
}
