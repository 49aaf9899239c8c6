/*
 * Data-binding base for a calendar cell layout, exposing the cell view, a title text view and the
 * surrounding linear layout as final fields set once in the constructor, while the first three
 * constructor arguments go unchanged to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.squareup.timessquare.CalendarCellView;

public abstract class CalendarCellBinding extends ViewDataBinding {

    public final CalendarCellView calendarCell;
    public final OyoTextView titleView;

    public final OyoLinearLayout container;


    public CalendarCellBinding(Object o, View v, int n,CalendarCellView calendarCell,OyoTextView titleView,OyoLinearLayout container) {
        super(o, v, n);
        this.calendarCell = calendarCell;
        this.titleView = titleView;
        this.container = container;
    }
}
