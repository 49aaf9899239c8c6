package unnamed;

import com.lormevan.consumer.booking.model.Faq;

import java.util.List;

/** The modification page's header: the booking's hotel, guest, stay, rooms and its FAQs. */
public class SummaryVm {
    public boolean isModifiable;
    public String title;
    public String hotelImage;
    public String hotelName;
    public String hotelAddress;
    public String rating;
    public String city;
    public String guestName;
    public String checkInText;
    public String checkOutText;
    public String checkInTime;
    public String checkOutTime;
    public String nightsText;
    public String roomConfigText;
    public String faqTitle;
    public List<Faq> faqs;
    public boolean hasFaqs;
    /** The editor the screen was opened on (open_calendar_page): 0 dates, 1 check-out, 2 guests, -1 none. */
    public int position;
}
