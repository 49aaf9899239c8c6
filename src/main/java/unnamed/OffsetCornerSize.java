/*
 * A CornerSize that adds a fixed offset to another CornerSize's result and never returns less than
 * zero.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {
    public final CornerSize cornerSize;
    public final float offset;

    public OffsetCornerSize(float f, CornerSize cornerSize) {
        // Nested offsets are flattened. Wrapping OffsetCornerSize(2, inner) with offset 3 stores
        // inner with offset 5, so equals and hashCode see only the innermost size.
        while (cornerSize instanceof OffsetCornerSize) {
            f += ((OffsetCornerSize) cornerSize).offset;
            cornerSize = ((OffsetCornerSize) cornerSize).cornerSize;
        }
        this.cornerSize = cornerSize;
        this.offset = f;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize offsetCornerSize = (OffsetCornerSize) obj;
        return this.cornerSize.equals(offsetCornerSize.cornerSize) && this.offset == offsetCornerSize.offset;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.cornerSize, Float.valueOf(this.offset)});
    }

    @Override
    public float getCornerSize(RectF rectF) {
        // The result is clamped at 0: a base of 4 with an offset of -6 gives 0, not -2.
        return Math.max(0.0f, this.cornerSize.getCornerSize(rectF) + this.offset);
    }
}
