/*
 * Holds a required drawer state and snackbar host state; the constructor rejects null for either,
 * and a() and b() return them as stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScaffoldState {
    public final v63 a;
    public final muc b;

    public ScaffoldState(v63 drawerState, muc snackbarHostState) {
        Intrinsics.checkNotNullParameter(drawerState, "drawerState");
        Intrinsics.checkNotNullParameter(snackbarHostState, "snackbarHostState");
        this.a = drawerState;
        this.b = snackbarHostState;
    }

    public final v63 a() {
        return this.a;
    }

    public final muc b() {
        return this.b;
    }
}
