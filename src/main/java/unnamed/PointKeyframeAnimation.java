/*
 * Animates prb points across keyframes. For a frame and offset, it first asks this.e for a value
 * when e is set. If there is no e or it returns null, each component comes from the frame's start
 * and end values and is written into a single reused point.
 */
package unnamed;

import java.util.List;

public class PointKeyframeAnimation extends ny6<prb> {
    /**
     * Returned from every interpolated call, so a caller that keeps the result sees it change on
     * the next frame.
     */
    public final prb reusablePoint = new prb();

    public PointKeyframeAnimation(List<my6<prb>> keyFrames) {
        super(keyFrames);
    }

    @Override
    public prb i(my6<prb> frame, float offset) {
        if (frame.b != null && frame.c != null) {
            prb startPoint = (prb) frame.b;
            prb endPoint = (prb) frame.c;
            if (this.e != null) {
                prb pointValue = (prb) this.e.b(frame.g, frame.h, startPoint, endPoint, offset, this.e(), this.f());
                if (pointValue != null) {
                    return pointValue;
                }
            }

            // Component b() and component c() are each computed with xf8.i from the start value,
            // the end value and the offset.
            this.reusablePoint.d(xf8.i(startPoint.b(), endPoint.b(), offset), xf8.i(startPoint.c(), endPoint.c(), offset));
            return this.reusablePoint;
        } else {
            // A frame without both a start and an end value cannot be interpolated.
            throw new IllegalStateException("Missing values for keyframe.");
        }
    }
}
