package unnamed;

public interface FloatTransform2 {
    float transform(float f);
}
