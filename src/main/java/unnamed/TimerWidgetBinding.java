package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.custom.OyoCircularProgressView;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of the soft check-in's countdown (TimerWidgetView): its ring, its time left and its texts. */
public abstract class TimerWidgetBinding extends ViewDataBinding {
    public final OyoCircularProgressView progressView;
    public final OyoTextView timerText;
    public final OyoTextView titleText;
    public final OyoTextView subtitleText;
    public final OyoTextView descriptionText;

    protected TimerWidgetBinding(Object bindingComponent, View root, int localFieldCount, OyoCircularProgressView progressView, OyoTextView timerText, OyoTextView titleText, OyoTextView subtitleText, OyoTextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.progressView = progressView;
        this.timerText = timerText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    public static TimerWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.view_timer_widget, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
