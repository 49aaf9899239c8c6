package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of the share widget's copy-code button. */
public abstract class CopyCodeBinding extends ViewDataBinding {
    public final OyoTextView copyButton;

    protected CopyCodeBinding(Object bindingComponent, View root, int localFieldCount, OyoTextView copyButton) {
        super(bindingComponent, root, localFieldCount);
        this.copyButton = copyButton;
    }

    public static CopyCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.default_copy, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
