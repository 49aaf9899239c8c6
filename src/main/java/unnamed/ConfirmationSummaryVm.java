package unnamed;

/** The modified booking as the confirmation shows it: guest, stay, hotel, rooms and the total. */
public class ConfirmationSummaryVm {
    public int stepCount;
    public String guestName;
    public String checkInText;
    public String checkOutText;
    public String nightsText;
    public String hotelImage;
    public boolean showHotel;
    public boolean showPriceDetails;
    public String hotelName;
    public String hotelAddress;
    public String roomCategoryName;
    public String guestsText;
    public String roomsText;
    public String totalAmount;
}
