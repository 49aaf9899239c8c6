package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;

import java.util.List;

/** A row of week choices; the chosen one is highlighted, and a tap reports its index. */
public class BookingWeekView extends LinearLayout {

    public BookingWeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setWeekData(List<BookingWeek> weeks, WeekSelectionListener listener) {
        removeAllViews();
        int padding = getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
        for (int i = 0; i < weeks.size(); i++) {
            BookingWeek week = weeks.get(i);
            TextView chip = new TextView(getContext());
            chip.setText(week.getTitle());
            chip.setGravity(Gravity.CENTER);
            chip.setPadding(padding, padding, padding, padding);
            chip.setSelected(week.isSelected());
            chip.setBackgroundResource(week.isSelected() ? R.color.booking_week_selected : R.color.booking_week_normal);
            final int index = i;
            chip.setOnClickListener(v -> listener.onWeekSelected(index));
            addView(chip, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
