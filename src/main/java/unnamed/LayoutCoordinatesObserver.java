/*
 * Keeps the latest layout coordinates and an observer callback. It forwards the coordinates to the
 * callback only while they report d() as true, and sends null otherwise. B looks the callback up
 * from the scope it is given; when that lookup returns null, the previous callback is sent null
 * first. k stores every new coordinates object before deciding what to send, so notifyIfAttached
 * can later rerun with the stored value. J, F and e0 delegate to rh8 and ph8.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutCoordinatesObserver implements uh8, m99 {
    public p57 coordinates;
    public Function1<? super p57, Unit> onPositioned;

    @Override
    public boolean J(Function1 predicate) {
        return rh8.a(this, predicate);
    }

    // Picks up the observer provided through the modifier-local scope; a vanished observer is told null.
    @Override
    public void B(ci8 scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Function1 observer = scope.i(t04.a());
        if (observer == null) {
            Function1<? super p57, Unit> function1 = this.onPositioned;
            if (function1 != null) {
                function1.invoke(null);
            }
        }
        // The looked-up observer replaces the old one even when it is null.
        this.onPositioned = observer;
    }

    @Override
    public qh8 F(qh8 other) {
        return ph8.a(this, other);
    }

    public final void notifyIfAttached() {
        p57 currentCoordinates = this.coordinates;
        if (currentCoordinates != null) {
            Intrinsics.checkNotNull(currentCoordinates);
            // Nothing is sent when no coordinates are stored or when they report d() false.
            if (currentCoordinates.d()) {
                Function1<? super p57, Unit> function1 = this.onPositioned;
                if (function1 != null) {
                    function1.invoke(this.coordinates);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public Object e0(Object initial, oc4 operation) {
        return rh8.b(this, initial, operation);
    }

    // Called with the new layout coordinates; detached coordinates report null to the observer.
    @Override
    public void k(p57 coordinates) {
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        // Stored even when d() is false, so a later notifyIfAttached sees the newest value.
        this.coordinates = coordinates;
        if (coordinates.d()) {
            notifyIfAttached();
            return;
        }
        Function1<? super p57, Unit> function1 = this.onPositioned;
        if (function1 != null) {
            function1.invoke(null);
        }
    }
}
