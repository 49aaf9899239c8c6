/*
 * Holds a handle color and a background color, each stored as a packed long. Equality, hashing and
 * text output all go through PackedColor's helpers instead of using the raw long values directly.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SelectionColors {

    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    public final long getSelectionHandleColor() {
        return this.selectionHandleColor;
    }

    public final long getSelectionBackgroundColor() {
        return this.selectionBackgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SelectionColors)) {
            return false;
        } else {
            long handleColor = this.selectionHandleColor;
            SelectionColors otherColors = (SelectionColors)other;
            if (!PackedColor.equalsImpl(handleColor, otherColors.selectionHandleColor)) {
                return false;
            } else if (!PackedColor.equalsImpl(this.selectionBackgroundColor, otherColors.selectionBackgroundColor)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the two color hashes with the multiply-by-31 step, matching equals, which
        // compares both colors.
        int result = PackedColor.hashCodeImpl(this.selectionHandleColor);
        return result * 31 + PackedColor.hashCodeImpl(this.selectionBackgroundColor);
    }

    @Override
    public String toString() {
        return "SelectionColors(selectionHandleColor=" + PackedColor.toStringImpl(this.selectionHandleColor) + ", selectionBackgroundColor=" + PackedColor.toStringImpl(this.selectionBackgroundColor) + ')';
    }

    /**
     * Delegates to the two-argument constructor; the marker argument is not used.
     */
    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor, DefaultConstructorMarker marker) {
        this(selectionHandleColor, selectionBackgroundColor);
    }
}
