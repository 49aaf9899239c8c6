package unnamed;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/** The calendar pager's state: its page state, the room being edited, the month shown and the page's params. */
public class CalendarController {

    public final Map<String, Object> params = new HashMap<>();
    public PageState pageState;
    public int roomIndex;
    public Calendar shownCalendar;

    public void attachPageState(PageState pageState) {
        this.pageState = pageState;
    }

    public void setRoomIndex(int roomIndex) {
        this.roomIndex = roomIndex;
    }

    public void updateCalendar(Calendar calendar) {
        this.shownCalendar = calendar;
    }

    public void putParam(String key, Object value) {
        params.put(key, value);
    }

    /** The param put under the key's number, as text; null when none is. */
    public String getParam(int key) {
        Object value = params.get(String.valueOf(key));
        return value == null ? null : String.valueOf(value);
    }

    public void release() {
        shownCalendar = null;
    }

    public void onClose() {
        params.clear();
    }
}
