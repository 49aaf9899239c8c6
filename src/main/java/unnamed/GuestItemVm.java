package unnamed;

/** One room of the room and guest picker: its category and guests. */
public class GuestItemVm {
    public String roomCategoryName;
    public String guestsText;
}
