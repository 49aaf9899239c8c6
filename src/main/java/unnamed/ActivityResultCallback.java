package unnamed;

/** A view contract that takes the results of the activities its screen starts. */
public interface ActivityResultCallback {
}
