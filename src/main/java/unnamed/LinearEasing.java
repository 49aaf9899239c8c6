package unnamed;

public final class LinearEasing implements FloatTransform2 {
    public static final LinearEasing INSTANCE = new LinearEasing();

    @Override
    public final float transform(float fractionComplete) {
        return fractionComplete;
    }
}
