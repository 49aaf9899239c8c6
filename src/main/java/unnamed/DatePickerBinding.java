/*
 * Data-binding holder exposing a date picker with a title and subtitle text view; the constructor
 * passes its first three arguments to ViewDataBinding and stores the three views in public fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.DatePickerView;
import com.lormevan.consumer.ui.view.OyoTextView;

public abstract class DatePickerBinding extends ViewDataBinding {
    public final DatePickerView datePicker;
    public final OyoTextView subtitleView;
    public final OyoTextView titleView;

    public DatePickerBinding(Object obj, View view, int i, OyoTextView oyoTextView, OyoTextView oyoTextView2, DatePickerView datePickerView) {
        super(obj, view, i);
        this.titleView = oyoTextView;
        this.subtitleView = oyoTextView2;
        this.datePicker = datePickerView;
    }
}
