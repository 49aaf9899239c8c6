package unnamed;

/** The rooms state the modification page's binding holds. */
public class RoomState {
}
