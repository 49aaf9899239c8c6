/*
 * A read-only child snapshot, registered with its parent under the id and invalid set it is given.
 * Its read observer is the given one chained before the parent's, or just one of them when the
 * other is null. Its write observer is always null. Writes and registering or unregistering
 * children are rejected, so it never has children of its own. Disposal unregisters it from the
 * parent, and copyWithObserver builds a new sibling on the same parent with the same id and
 * invalid set.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;

public final class NestedSnapshot extends Snapshot {
    public final Snapshot parentSnapshot;
    public final Function1<Object, Unit> observer;

    public NestedSnapshot(int id, SnapshotIdSet invalid, Function1<Object, Unit> readObserver, Snapshot parent) {
        super(id, invalid, null);
        Intrinsics.checkNotNullParameter(invalid, "invalid");
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.parentSnapshot = parent;
        // Registration happens in the constructor, so every instance, copies included, is tracked
        // by the parent until dispose.
        parent.registerChild(this);
        if (readObserver != null) {
            Function1<Object, Unit> parentObserver = parent.getObserver();
            if (parentObserver != null) {
                readObserver = new ObserverChain(readObserver, parentObserver);
            }
        } else {
            readObserver = parent.getObserver();
        }
        this.observer = readObserver;
    }

    // A nested snapshot only reads: writes and child snapshots are rejected.
    public Void rejectWrite(StateRecord state) {
        SnapshotWriteGuard.reportWrite();
        // Reached only if reportWrite returns; the throw ensures no write ever proceeds.
        throw new KotlinNothingValueException();
    }

    public Void rejectRegisterChild(Snapshot snapshot) {
        SnapshotFailures.unsupported();
        throw new KotlinNothingValueException();
    }

    public Void rejectUnregisterChild(Snapshot snapshot) {
        SnapshotFailures.unsupported();
        throw new KotlinNothingValueException();
    }

    @Override 
    public Function1<Object, Unit> getObserver() {
        return this.observer;
    }

    @Override 
    public boolean isValid() {
        return true;
    }

    @Override 
    public Function1<Object, Unit> getWriteObserver() {
        return null;
    }

    @Override 
    public void registerChild(Snapshot child) {
        rejectRegisterChild(child);
    }

    @Override 
    public void unregisterChild(Snapshot child) {
        rejectUnregisterChild(child);
    }

    @Override 
    public void dispose() {
        if (!isDisposed()) {
            // A snapshot that shares its parent's id skips invalidate, leaving that id to the
            // parent.
            if (getId() != this.parentSnapshot.getId()) {
                invalidate();
            }
            this.parentSnapshot.unregisterChild(this);
            super.dispose();
        }
    }

    @Override 
    public NestedSnapshot copyWithObserver(Function1<Object, Unit> readObserver) {
        return new NestedSnapshot(getId(), getInvalid(), readObserver, this.parentSnapshot);
    }

    @Override 
    public void checkWriteState(StateRecord r) {
        rejectWrite(r);
    }

    @Override 
    public void discard() {
    }
}
