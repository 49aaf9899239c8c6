package unnamed;

import android.view.View;

import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm;

import java.util.Date;
import java.util.List;

/** The calendar sheet as the modification page drives it. */
public interface CalendarPagerPresenter extends ModificationView {
    void setSelectedDates(int index, List<Date> disabledDates, Date lastDate);

    void setRoomDate(RoomDateVm roomDateVm);

    void setCalendarItem(CalendarItem calendarItem);

    void setInteractive(boolean interactive);

    void open(int page, int flowType, View anchor);

    void setVisible(boolean visible);

    void stop();
}
