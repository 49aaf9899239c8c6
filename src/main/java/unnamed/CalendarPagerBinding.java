package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.OyoToolbar;
import com.squareup.timessquare.OyoCalendarV2;

/**
 * The views of R.layout.calendar_pager_layout_v2 (the homes calendar, HomesCalendarLayout):
 * toolbar, the check-in and check-out texts, the guests row, the flexible-date tabs, the calendar
 * and its clear and search buttons; CalendarPagerLayoutV2Binding binds them.
 */
public abstract class CalendarPagerBinding extends ViewDataBinding {
    public final OyoToolbar toolbar;
    public final OyoTextView checkInText;
    public final OyoTextView checkOutText;
    public final LinearLayout roomsConfigView;
    public final OyoTextView guestsText;
    public final OyoTextView nightsCountTv;
    public final TabsBinding tabs;
    public final View view2;
    public final View view3;
    public final LinearLayout calendarContainer;
    public final OyoCalendarV2 calendarView;
    public final OyoTextView clearCta;
    public final OyoTextView submitButton;

    protected CalendarPagerBinding(Object bindingComponent, View root, int localFieldCount, OyoToolbar toolbar,
            OyoTextView checkInText, OyoTextView checkOutText, LinearLayout roomsConfigView, OyoTextView guestsText,
            OyoTextView nightsCountTv, TabsBinding tabs, View view2, View view3, LinearLayout calendarContainer,
            OyoCalendarV2 calendarView, OyoTextView clearCta, OyoTextView submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.checkInText = checkInText;
        this.checkOutText = checkOutText;
        this.roomsConfigView = roomsConfigView;
        this.guestsText = guestsText;
        this.nightsCountTv = nightsCountTv;
        this.tabs = tabs;
        this.view2 = view2;
        this.view3 = view3;
        this.calendarContainer = calendarContainer;
        this.calendarView = calendarView;
        this.clearCta = clearCta;
        this.submitButton = submitButton;
    }
}
