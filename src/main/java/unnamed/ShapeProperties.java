package unnamed;

import android.util.IntProperty;
import android.util.Property;

/** The sheet's properties that animators drive. */
public final class ShapeProperties {

    public static final Property<DecorationShapeDrawable, Integer> COLOR = new IntProperty<DecorationShapeDrawable>("color") {
        @Override
        public void setValue(DecorationShapeDrawable shape, int color) {
            shape.setColor(color);
        }

        @Override
        public Integer get(DecorationShapeDrawable shape) {
            return shape.getColor();
        }
    };

    private ShapeProperties() {
    }
}
