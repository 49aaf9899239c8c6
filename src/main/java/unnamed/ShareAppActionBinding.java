package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of the share-app action widget's default (more apps) button. */
public abstract class ShareAppActionBinding extends ViewDataBinding {
    public final OyoLinearLayout container;
    public final OyoTextView tvLabel;

    protected ShareAppActionBinding(Object bindingComponent, View root, int localFieldCount, OyoLinearLayout container, OyoTextView tvLabel) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.tvLabel = tvLabel;
    }

    public static ShareAppActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.layout_referral_main_shareapp_button, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
