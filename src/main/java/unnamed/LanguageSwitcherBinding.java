package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.ContentLayout;

/** The views of the language list (LanguageSwitcherFragment2): its list, in a layout that shows the loading. */
public abstract class LanguageSwitcherBinding extends ViewDataBinding {
    public final ContentLayout contentLayout;
    public final RecyclerView recyclerView;

    protected LanguageSwitcherBinding(Object bindingComponent, View root, int localFieldCount,
            ContentLayout contentLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    public static LanguageSwitcherBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.language_switcher2, null, false, DataBindingUtil.getDefaultComponent());
    }
}
