package unnamed;

import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.CellState;

/** Adjusts a day of the picker (its view and state) each time the picker draws it. */
public interface CalendarCellDecorator {

    void decorate(CalendarCellView view, CellState cellState);
}
