package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.ProgressBar;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of a rating row: its value, a progress bar and the percentage. */
public abstract class ViewDataBinding2 extends ViewDataBinding {
    public final OyoTextView ratingPercent;
    public final ProgressBar ratingProgress;
    public final OyoTextView ratingValueTv;

    protected ViewDataBinding2(Object bindingComponent, View root, int localFieldCount, OyoTextView ratingPercent, ProgressBar ratingProgress, OyoTextView ratingValueTv) {
        super(bindingComponent, root, localFieldCount);
        this.ratingPercent = ratingPercent;
        this.ratingProgress = ratingProgress;
        this.ratingValueTv = ratingValueTv;
    }
}
