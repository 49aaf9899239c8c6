package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of view_divider: a text between two lines. */
public abstract class BaseDataBinding2 extends ViewDataBinding {
    public final OyoTextView dividerText;
    public final View lineLeft;
    public final View lineRight;

    protected BaseDataBinding2(Object bindingComponent, View root, int localFieldCount, OyoTextView dividerText, View lineLeft, View lineRight) {
        super(bindingComponent, root, localFieldCount);
        this.dividerText = dividerText;
        this.lineLeft = lineLeft;
        this.lineRight = lineRight;
    }
}
