/*
 * Supplies inspector details for an alignment modifier. When invoked with an InspectorInfo, it
 * records the name "align" and the held Alignment as the value, so tooling can show which
 * alignment was applied.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.InspectorInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlignmentInspector extends Lambda implements Function1 {
    public final Alignment alignment;

    public final void inspect(InspectorInfo $this$null) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        $this$null.setName("align");
        $this$null.setValue(this.alignment);
    }

    public AlignmentInspector(Alignment alignment) {
        // The arity of 1 passed to Lambda matches the single InspectorInfo argument that invoke
        // receives.
        super(1);
        this.alignment = alignment;
    }

    @Override
    public Object invoke(Object info) {
        // The cast requires callers to pass an InspectorInfo; any other object throws
        // ClassCastException before anything is recorded.
        this.inspect((InspectorInfo) info);
        return Unit.INSTANCE;
    }
}
