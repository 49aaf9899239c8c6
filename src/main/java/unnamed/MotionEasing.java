package unnamed;

/**
 * emphasizedAccelerate has no getter, unlike the other three curves, so it is reached through the
 * field.
 */
public final class MotionEasing {

    public static final FloatTransform2 emphasizedDecelerate = new CubicBezierEasing(0.4F, 0.0F, 0.2F, 1.0F);

    public static final FloatTransform2 emphasizedAccelerate = new CubicBezierEasing(0.4F, 0.0F, 1.0F, 1.0F);

    public static final FloatTransform2 decelerate = new CubicBezierEasing(0.0F, 0.0F, 0.2F, 1.0F);

    public static final FloatTransform2 linear = LinearEasing.INSTANCE;

    public static final FloatTransform2 getEmphasizedDecelerate() {
        return emphasizedDecelerate;
    }

    public static final FloatTransform2 getLinear() {
        return linear;
    }

    public static final FloatTransform2 getDecelerate() {
        return decelerate;
    }
}
