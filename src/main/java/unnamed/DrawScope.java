/*
 * Interface for a drawing surface. It exposes the layout direction, drawing context, size and
 * centre, and declares drawing calls for images, paths, lines, rectangles, rounded rectangles,
 * circles and arcs. Each call takes alpha, an optional colour filter and an int blend mode. The
 * Defaults holder supplies a default blend mode and filter quality, and DefaultImpls forwards a
 * drawCircle call to a static helper.
 */
package unnamed;

public interface DrawScope extends jq2 {

    /**
     * Default values used by the draw calls.
     */
    public static final Defaults Companion = Defaults.INSTANCE;

    public abstract t57 getLayoutDirection();

    public abstract j53 getDrawContext();

    public abstract long getSize();

    public abstract long getCenter();

    public void drawImage(ca6 image, long topLeft, float alpha, s53 style, cj1 colorFilter, int blendMode);

    public void drawImage(ca6 image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, s53 style, cj1 colorFilter, int blendMode, int filterQuality);

    public void drawPath(lo9 path, yy0 brush, float alpha, s53 style, cj1 colorFilter, int blendMode);

    public void drawPath(lo9 path, long color, float alpha, s53 style, cj1 colorFilter, int blendMode);

    public void drawLine(yy0 brush, long start, long end, float strokeWidth, int cap, ro9 pathEffect, float alpha, cj1 colorFilter, int blendMode);

    public void drawRect(yy0 brush, long topLeft, long size, float alpha, s53 style, cj1 colorFilter, int blendMode);

    public void drawRect(long color, long topLeft, long size, float alpha, s53 style, cj1 colorFilter, int blendMode);

    public void drawRoundRect(yy0 brush, long topLeft, long size, long cornerRadius, float alpha, s53 style, cj1 colorFilter, int blendMode);

    /**
     * The parameter order differs from the brush overload: style comes before alpha here, so
     * positional callers must match it.
     */
    public void drawRoundRect(long color, long topLeft, long size, long cornerRadius, s53 style, float alpha, cj1 colorFilter, int blendMode);

    public void drawCircle(long color, float radius, long center, float alpha, s53 style, cj1 colorFilter, int blendMode);

    public void drawArc(long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, float alpha, s53 style, cj1 colorFilter, int blendMode);

    /**
     * Companion object that holds default values used for drawing
     */
    public static final class Defaults {
        public static final Defaults INSTANCE;
        public static final int defaultBlendMode;
        public static final int defaultFilterQuality;

        static {
            // INSTANCE is assigned first, then both defaults are computed once when the class is
            // first loaded.
            Defaults defaults = new Defaults();
            INSTANCE = defaults;
            defaultBlendMode = fl0.b.B();
            defaultFilterQuality = ks3.a.a();
        }

        /**
         * Returns the blend mode read once at class load; it never changes afterwards.
         */
        public final int getDefaultBlendMode() {
            return defaultBlendMode;
        }

        public final int getDefaultFilterQuality() {
            return defaultFilterQuality;
        }
    }

    // Static bridge for drawCircle calls that rely on default arguments.
    final class DefaultImpls {
        /**
         * Passes every argument, including mask and marker, through to q53.e unchanged; that
         * helper decides which defaults apply.
         */
        public static void drawCircle$default(DrawScope scope, long color, float radius, long center, float alpha, s53 style, cj1 colorFilter, int blendMode, int mask, Object marker) {
            q53.e(scope, color, radius, center, alpha, style, colorFilter, blendMode, mask, marker);
        }
    }
}
