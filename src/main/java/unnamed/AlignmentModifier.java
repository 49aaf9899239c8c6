/*
 * Builds an alignment modifier on an existing Modifier by wrapping the alignment in an
 * AlignmentModifierNode, attaching inspector details only when inspection is enabled.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AlignmentModifier implements ComposeModifierFactory {
    public static final AlignmentModifier INSTANCE = new AlignmentModifier();

    @Override
    public Modifier align(Modifier $this, Alignment alignment) {
        Intrinsics.checkNotNullParameter($this, "<this>");
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        // When inspection is off, the value from noInspectorInfo is passed instead, so no
        // AlignmentInspector is allocated for the call.
        return $this.F(new AlignmentModifierNode(alignment, false, InspectorUtils.isInspectorEnabled() ?
                new AlignmentInspector(alignment) : InspectorUtils.noInspectorInfo()));
    }
}
