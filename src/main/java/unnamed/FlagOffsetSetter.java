package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagOffsetSetter extends vz6 implements Function1 {
    public final eya offset;

    public FlagOffsetSetter(eya offset) {
        super(1);
        this.offset = offset;
    }

    public final void setValue(float value) {
        this.offset.p0 = value;
    }

    /**
     * Unboxes the Number and stores it in the shared offset holder.
     */
    public Object invoke(Object value) {
        this.setValue(((Number) value).floatValue());
        return Unit.INSTANCE;
    }
}
