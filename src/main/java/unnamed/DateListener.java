package unnamed;

import java.util.Date;

public interface DateListener {
    void onDatePicked(Date date);
}
