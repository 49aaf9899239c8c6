package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.OyoToolbar;
import com.squareup.timessquare.OyoCalendarV2;

/**
 * Binding of R.layout.calendar_pager_layout_v2 (the homes calendar): toolbar, the check-in and
 * check-out texts, the guests row, the flexible-date tabs, the calendar and its clear and search
 * buttons; no variables.
 */
public class CalendarPagerBinding extends ViewDataBinding {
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

    public CalendarPagerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        checkInText = root.findViewById(R.id.check_in_text);
        checkOutText = root.findViewById(R.id.check_out_text);
        roomsConfigView = root.findViewById(R.id.rooms_config);
        guestsText = root.findViewById(R.id.expand_icon);
        nightsCountTv = root.findViewById(R.id.nights_count_tv);
        tabs = TabsBinding.bind(root.findViewById(R.id.tabs));
        view2 = root.findViewById(R.id.view2);
        view3 = root.findViewById(R.id.view3);
        calendarContainer = root.findViewById(R.id.calendar_container);
        calendarView = root.findViewById(R.id.calendar_view);
        clearCta = root.findViewById(R.id.clear_cta);
        submitButton = root.findViewById(R.id.search_cta);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
