package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of the share widget's default (more apps) button. */
public abstract class DefaultAppBinding extends ViewDataBinding {
    public final OyoLinearLayout container;
    public final OyoTextView label;

    protected DefaultAppBinding(Object bindingComponent, View root, int localFieldCount, OyoLinearLayout container, OyoTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.label = label;
    }

    public static DefaultAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.default_share_btn_new, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
