/*
 * One-argument function object that stores the float it receives into a shared FloatRef;
 * CountryCodeDrawable.draw passes it to drawSegment to record where the separator ends.
 */
package unnamed;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SeparatorOffsetSetter extends Lambda implements Function1 {
    public final Ref.FloatRef offset;

    public SeparatorOffsetSetter(Ref.FloatRef offset) {
        super(1);
        this.offset = offset;
    }

    public final void setValue(float value) {
        this.offset.element = value;
    }

    public Object invoke(Object value) {
        this.setValue(((Number) value).floatValue());
        return Unit.INSTANCE;
    }
}
