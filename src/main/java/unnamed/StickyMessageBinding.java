package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

/** The views of R.layout.view_sticky_message that StickyMessageView reads; ViewStickyMessageBindingImpl binds it. */
public abstract class StickyMessageBinding extends ViewDataBinding {
    public final FrameLayout messageView;

    protected StickyMessageBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout messageView) {
        super(bindingComponent, root, localFieldCount);
        this.messageView = messageView;
    }

    public static StickyMessageBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.view_sticky_message, null, false, DataBindingUtil.getDefaultComponent());
    }
}
