package unnamed;

public final class ScaffoldState {
    public final v63 a;
    public final muc b;

    /**
     * Pairs a drawer state with a snackbar host state, exposed by a() and b().
     */
    public ScaffoldState(v63 drawerState, muc snackbarHostState) {
        in6.j(drawerState, "drawerState");
        in6.j(snackbarHostState, "snackbarHostState");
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
