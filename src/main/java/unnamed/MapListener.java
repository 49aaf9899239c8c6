package unnamed;

/** Told by the results map's cluster manager when the camera has settled. */
public interface MapListener {
    void onMapIdle();
}
