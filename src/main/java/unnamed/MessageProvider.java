package unnamed;

import com.lormevan.consumer.R;

/** The calendar pager's texts by their number: page actions, the call to action and the date status messages. */
public class MessageProvider {

    public String getMessage(int code, Object... args) {
        switch (code) {
            case 2:
                return ResourceUtils.getString(R.string.calendar_action_next);
            case 3:
                return ResourceUtils.getString(R.string.calendar_action_select_rooms);
            case 5:
                return ResourceUtils.getString(R.string.calendar_status_check_in_from, args);
            case 6:
                return ResourceUtils.getString(R.string.calendar_status_time_passed);
            case 7:
                return ResourceUtils.getString(R.string.calendar_status_outside_window, args);
            case 8:
                return ResourceUtils.getString(R.string.calendar_status_unavailable);
            case 12:
                return ResourceUtils.getString(R.string.calendar_cta_search);
            case 13:
                return ResourceUtils.getString(R.string.calendar_cta_apply);
            default:
                return "";
        }
    }
}
