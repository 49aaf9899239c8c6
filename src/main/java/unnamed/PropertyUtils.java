package unnamed;

import android.util.Property;

/** Builds android.util.Property objects over a float getter/setter pair, for ObjectAnimator. */
public final class PropertyUtils {

    private PropertyUtils() {
    }

    public static <T> Property<T, Float> createFloatProperty(final FloatProperty<T> impl) {
        return new Property<T, Float>(Float.class, impl.name) {
            @Override
            public Float get(T object) {
                return impl.getValue(object);
            }

            @Override
            public void set(T object, Float value) {
                impl.setValue(object, value);
            }
        };
    }

    public abstract static class FloatProperty<T> {
        public final String name;

        public FloatProperty(String name) {
            this.name = name;
        }

        public abstract float getValue(T object);

        public abstract void setValue(T object, float value);
    }
}
