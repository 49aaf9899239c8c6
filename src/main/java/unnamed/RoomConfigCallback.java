package unnamed;

/** The room-config presenter's listener, as its host sets it. */
public interface RoomConfigCallback {
}
