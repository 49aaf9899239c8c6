package unnamed;

/** The shapes of DrawableUtils.createIconDrawable (IconDrawable.Mode) under the names the nearby screen uses. */
public final class IconShapeDrawable {

    private IconShapeDrawable() {
    }

    public static final class Shape {
        public static final IconDrawable.Mode WRAP = IconDrawable.Mode.WRAP;

        private Shape() {
        }
    }
}
