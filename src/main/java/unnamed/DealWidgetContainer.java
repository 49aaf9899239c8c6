/*
 * Immutable value holder for one image string, whose equality and hash code depend only on that
 * string, so two instances with equal images, or both null, compare equal.
 */
package unnamed;

import java.util.Objects;

public final class DealWidgetContainer {
    public final String image;

    public DealWidgetContainer(String str) {
        this.image = str;
    }

    public final String getImage() {
        return this.image;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DealWidgetContainer)) {
            return false;
        }
        return Objects.equals(this.image, ((DealWidgetContainer) obj).image);
    }

    public int hashCode() {
        String str = this.image;
        // A null image hashes to 0, in line with Objects.equals treating two nulls as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        return "DealWidgetContainer(image=" + this.image + ")";
    }
}
