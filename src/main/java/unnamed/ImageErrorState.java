/*
 * Image-loading state for a failure, holding an optional drawable to show, the ErrorResult and the
 * Throwable behind it. equals and hashCode both cover all three values, so two states are equal
 * only when painter, result and throwable all match.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ImageErrorState extends ImageState {
    public final Drawable painter;

    @NotNull
    public final ErrorResult result;

    @NotNull
    public final Throwable throwable;

    public ImageErrorState(Drawable drawable, @NotNull ErrorResult result, @NotNull Throwable th) {
        // Passes null to the ImageState constructor; every value this state exposes lives in its
        // own fields.
        super(null);
        this.painter = drawable;
        this.result = result;
        this.throwable = th;
    }

    @NotNull
    public final Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public Drawable getPainter() {
        return this.painter;
    }

    @NotNull
    @Override
    public ErrorResult getResult() {
        return this.result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageErrorState)) {
            return false;
        }
        ImageErrorState imageErrorState = (ImageErrorState) other;
        return Intrinsics.areEqual(getPainter(), imageErrorState.getPainter()) && Intrinsics.areEqual(getResult(), imageErrorState.getResult()) && Intrinsics.areEqual(this.throwable, imageErrorState.throwable);
    }

    @Override
    public int hashCode() {
        Drawable painter = getPainter();
        // A null painter hashes as 0, and parts are combined with multiplier 31. For example,
        // painter 0, result hash 2 and throwable hash 3 give (0*31+2)*31+3 = 65.
        return ((((painter == null ? 0 : painter.hashCode()) * 31) + getResult().hashCode()) * 31) + this.throwable.hashCode();
    }
}
