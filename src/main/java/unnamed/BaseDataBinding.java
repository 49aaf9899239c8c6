package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoProgressBar;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of the wizard-plus settings screen (WizardSettingsFragment): the loading and retry container, the header and widget lists. */
public abstract class BaseDataBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final OyoProgressBar progressBar;
    public final OyoTextView titleText;
    public final RecyclerView recyclerView;
    public final RecyclerView secondaryRecyclerView;

    protected BaseDataBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout, OyoProgressBar progressBar, OyoTextView titleText, RecyclerView recyclerView, RecyclerView secondaryRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.secondaryRecyclerView = secondaryRecyclerView;
    }

    public static BaseDataBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.fragment_wizard_settings, null, false, DataBindingUtil.getDefaultComponent());
    }
}
