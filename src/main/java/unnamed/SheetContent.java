package unnamed;

/** A sheet's content that may have tips open over it (the host closes them first on back). */
public interface SheetContent {
    boolean hasActiveTips();
}
