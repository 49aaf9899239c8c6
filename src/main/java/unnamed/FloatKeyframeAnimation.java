/*
 * Animates a float across keyframes. getValue and getCurrentValue both route through
 * interpolateValue, and getCurrentValue uses the base class's current keyframe and progress. A
 * registered value callback supplies the value when it returns non-null; otherwise the value is a
 * linear blend of the keyframe's start and end values.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends BaseKeyframeAnimation<Float> {

	public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
		super(keyframes);
	}

	/**
	 * Linearly interpolate between <code>startValue</code> and
	 * <code>endValue</code> by <code>interpolation</code>.
	 */
	@Override
	public Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
		return this.interpolateValue(keyframe, keyframeProgress);
	}

	public float getCurrentValue() {
		return this.interpolateValue(this.getCurrentKeyframe(), this.getKeyframeProgress());
	}

	public float interpolateValue(Keyframe<Float> keyframe, float keyframeProgress) {
		// Both endpoints are required even when a callback would supply the value, because this
		// check runs first.
		if (keyframe.startValue == null || keyframe.endValue == null) {
			throw new IllegalStateException("Missing values for keyframe.");
		}

		if (valueCallback != null) {
			Float value = valueCallback.computeValue(keyframe.startFrame, keyframe.endFrame,
					keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearProgress(),
					getInterpolatedProgress());
			if (value != null) {
				return value;
			}
		}

		// For example, start 10, end 20 and progress 0.25 give 12.5.
		return MiscUtils.lerp(keyframe.getStartValue(), keyframe.getEndValue(), keyframeProgress);
	}
}
