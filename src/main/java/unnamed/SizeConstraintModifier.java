/*
 * Keeps four size bounds and a flag, and turns the bounds into a long constraint value through
 * computeConstraints. That value drives the four overrides w, e, n and l and the measure override
 * u. In u the value is either combined whole with the incoming constraints through wv1.e, or
 * merged bound by bound with them. The child is then measured once with the result and reported
 * through wz7.b. equals and hashCode work from the bounds and the flag, and the last three
 * overrides forward to ph8 and rh8.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SizeConstraintModifier extends cj6 implements f77 {
    /**
     * Every bound is compared with p43.q0.b() through p43.n below, and a bound that matches it
     * takes a separate path from one that does not.
     */
    public final float minWidth;
    public final float maxWidth;
    public final float minHeight;
    public final float maxHeight;
    /**
     * When true, u combines incoming and computed constraints through wv1.e; when false, each of
     * the four bounds is resolved on its own.
     */
    public final boolean enforceIncoming;

    public SizeConstraintModifier(float minWidth, float maxWidth, float minHeight, float maxHeight,
                                  boolean enforceIncoming, Function1<? super bj6, Unit> inspectorInfo) {
        super(inspectorInfo);
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    // Each set bit in the mask replaces the matching bound with p43.q0.b().
    public SizeConstraintModifier(float minWidth, float maxWidth, float minHeight, float maxHeight,
                                  boolean enforceIncoming, Function1 inspectorInfo, int bitMask, DefaultConstructorMarker constructorMarker) {
        // For example, bitMask 5 (bits 1 and 4) replaces minWidth and minHeight, and keeps the
        // given maxWidth and maxHeight.
        this(
                (bitMask & 1) != 0 ? p43.q0.b() : minWidth,
                (bitMask & 2) != 0 ? p43.q0.b() : maxWidth,
                (bitMask & 4) != 0 ? p43.q0.b() : minHeight,
                (bitMask & 8) != 0 ? p43.q0.b() : maxHeight,
                enforceIncoming, inspectorInfo, null
        );
    }

    /**
     * The marker argument is ignored; this overload only forwards to the main constructor.
     */
    public SizeConstraintModifier(float minWidth, float maxWidth, float minHeight, float maxHeight,
                                  boolean enforceIncoming, Function1 inspectorInfo, DefaultConstructorMarker constructorMarker) {
        this(minWidth, maxWidth, minHeight, maxHeight, enforceIncoming, inspectorInfo);
    }

    @Override
    public int w(fn6 scope, dn6 measurable, int height) {
        long constraints = computeConstraints(scope);
        return tv1.l(constraints) ? tv1.n(constraints) : wv1.g(constraints, measurable.M(height));
    }

    @Override
    public int e(fn6 scope, dn6 measurable, int height) {
        long constraints = computeConstraints(scope);
        return tv1.l(constraints) ? tv1.n(constraints) : wv1.g(constraints, measurable.J(height));
    }

    @Override
    public int n(fn6 scope, dn6 measurable, int width) {
        long constraints = computeConstraints(scope);
        return tv1.k(constraints) ? tv1.m(constraints) : wv1.f(constraints, measurable.y(width));
    }

    @Override
    public int l(fn6 scope, dn6 measurable, int width) {
        long constraints = computeConstraints(scope);
        return tv1.k(constraints) ? tv1.m(constraints) : wv1.f(constraints, measurable.e(width));
    }

    @Override
    public vz7 u(xz7 measureScope, rz7 measurable, long constraints) {
        long newConstraints = computeConstraints(measureScope);
        long recalculatedConstraints;
        if (enforceIncoming) {
            recalculatedConstraints = wv1.e(constraints, newConstraints);
        } else {
            // Each bound keeps the computed value unless p43.n matches it with p43.q0.b(). In that
            // case the incoming constraint and the computed one are combined through fsa.i or
            // fsa.d.
            float minWidthDp = minWidth;
            p43.a_2 companion = p43.q0;
            int resolvedMinWidth = !p43.n(minWidthDp, companion.b()) ? tv1.p(newConstraints) :
                    fsa.i(tv1.p(constraints), tv1.n(newConstraints));
            int resolvedMinHeight = !p43.n(minHeight, companion.b()) ? tv1.n(newConstraints) :
                    fsa.d(tv1.n(constraints), tv1.p(newConstraints));
            int resolvedMaxWidth = !p43.n(maxWidth, companion.b()) ? tv1.o(newConstraints) :
                    fsa.i(tv1.o(constraints), tv1.m(newConstraints));
            int resolvedMaxHeight = !p43.n(maxHeight, companion.b()) ? tv1.m(newConstraints) :
                    fsa.d(tv1.m(constraints), tv1.o(newConstraints));
            recalculatedConstraints = wv1.a(resolvedMinWidth, resolvedMinHeight, resolvedMaxWidth, resolvedMaxHeight);
        }
        k4a placeable = measurable.d0(recalculatedConstraints);
        return wz7.b(measureScope, placeable.U0(), placeable.P0(), null, new Function1<k4a.a_2, Unit>() {
            @Override
            public Unit invoke(k4a.a_2 placementScope) {
                k4a.a_2.r(placementScope, placeable, 0, 0, 0.0f, 4, null);
                return Unit.INSTANCE;
            }
        }, 4, null);
    }

    // Converts the configured bounds into packed pixel constraints.
    public final long computeConstraints(jq2 density) {
        int minHeight;
        // A height matching p43.q0.b() becomes Integer.MAX_VALUE; otherwise fsa.f is applied with
        // p43.l(0) and the result is converted through density.Y.
        if (!p43.n(this.minHeight, p43.q0.b())) {
            minHeight = density.Y(fsa.f(p43.h(this.minHeight), p43.h(p43.l(0))).q());
        } else {
            minHeight = Integer.MAX_VALUE;
        }
        int maxHeight;
        if (!p43.n(this.maxHeight, p43.q0.b())) {
            maxHeight = density.Y(fsa.f(p43.h(this.maxHeight), p43.h(p43.l(0))).q());
        } else {
            maxHeight = Integer.MAX_VALUE;
        }
        // Each width goes through fsa.i against the height value from above and then fsa.d against
        // 0, while a width matching p43.q0.b() gives 0. A result equal to Integer.MAX_VALUE is
        // then stored as 0.
        int minWidthPx = !p43.n(this.minWidth, p43.q0.b()) ?
                fsa.d(fsa.i(density.Y(this.minWidth), minHeight), 0) :
                0;
        if (minWidthPx == Integer.MAX_VALUE) minWidthPx = 0;
        int maxWidthPx = !p43.n(this.maxWidth, p43.q0.b()) ?
                fsa.d(fsa.i(density.Y(this.maxWidth), maxHeight), 0) :
                0;
        if (maxWidthPx == Integer.MAX_VALUE) maxWidthPx = 0;
        // wv1.a takes min width, min height, max width and max height in that order, the same
        // order used in u.
        return wv1.a(minWidthPx, minHeight, maxWidthPx, maxHeight);
    }

    @Override
    public boolean equals(Object other) {
        // Only another SizeConstraintModifier can be equal: all four bounds must match through
        // p43.n and the flag must be the same.
        if (!(other instanceof SizeConstraintModifier)) {
            return false;
        }
        float ownMinWidth = this.minWidth;
        SizeConstraintModifier otherModifier = (SizeConstraintModifier)other;
        return p43.n(ownMinWidth, otherModifier.minWidth) && p43.n(this.maxWidth, otherModifier.maxWidth) &&
                p43.n(this.minHeight, otherModifier.minHeight) && p43.n(this.maxHeight, otherModifier.maxHeight) &&
                this.enforceIncoming == otherModifier.enforceIncoming;
    }

    @Override
    public int hashCode() {
        // enforceIncoming is not part of the hash, so modifiers that differ only in that flag
        // share a hash value.
        return (((p43.o(this.minWidth) * 31 + p43.o(this.maxWidth)) * 31 + p43.o(this.minHeight)) *
                31 + p43.o(this.maxHeight)) * 31;
    }

    @Override
    public qh8 F(qh8 other) {
        // F, J and e0 forward to ph8.a, rh8.a and rh8.b, each with this modifier as the first
        // argument.
        return ph8.a(this, other);
    }

    @Override
    public boolean J(Function1 predicate) {
        return rh8.a(this, predicate);
    }

    @Override
    public Object e0(Object initial, oc4 operation) {
        return rh8.b(this, initial, operation);
    }
}
