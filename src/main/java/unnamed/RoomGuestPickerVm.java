package unnamed;

import java.util.List;

/** The room and guest picker of the modification page: the rooms in one line and one item a room. */
public class RoomGuestPickerVm {
    public String roomConfigText;
    public List<GuestItemVm> guestItems;
}
