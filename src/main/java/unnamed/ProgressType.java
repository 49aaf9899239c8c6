package unnamed;

/** The loaders OyoProgressView can show; the order is that of the progressType attribute's values. */
public enum ProgressType {
    BUTTON_LOADER,
    CIRCULAR_LOADER,
    PAGE_LOADER,
    CONTENT_LOADER_LIGHT,
    CONTENT_LOADER_DARK,
    SHIMMER_LOADER
}
