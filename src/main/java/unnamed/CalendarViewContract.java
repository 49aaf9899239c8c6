package unnamed;

import com.lormevan.consumer.api.model.SearchDate;
import java.util.Date;
import java.util.List;

/** What the homes calendar presenter drives on its view: the chosen dates, the blocked days and the texts. */
public interface CalendarViewContract {
    void showCheckInSelection(SearchDate checkIn, SearchDate checkOut);

    void showCheckOutSelection(SearchDate checkIn, SearchDate checkOut);

    void refresh();

    void setBlockedDates(List<? extends Date> blockedDates);

    void setTitle(String title);

    void setSubtitle(String subtitle);

    void setLabels(String labelStart, String labelEnd);

    void setInfoText(String infoText);

    void setUpDates(SearchDate checkIn, SearchDate checkOut, String selectionHint);
}
