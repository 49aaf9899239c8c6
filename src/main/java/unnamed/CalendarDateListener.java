package unnamed;

import com.squareup.timessquare.CalendarPickerView;

import java.util.Date;

/** A picker listener that lets every date be picked and ignores unselection unless overridden. */
public abstract class CalendarDateListener implements CalendarPickerView.DateSelectionListener {

    @Override
    public boolean canSelect(Date date) {
        return true;
    }

    @Override
    public void onDateUnselected(Date date) {
    }
}
