package unnamed;

/** A screen that decides itself what a back navigation does. */
public interface NavBackHandler {
    void onNavigateBack();
}
