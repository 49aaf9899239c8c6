package unnamed;

/** The circular loader with no background ring. */
public class CircleProgressDrawable extends ProgressDrawable {

    public CircleProgressDrawable(int color, float strokeWidth) {
        super(color, strokeWidth, 0);
    }
}
