package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/**
 * Binding of R.layout.layout_hdp_view_detail (InfoListDialog's content): the title and the
 * container the bullet lists go in; no variables.
 */
public class HdpViewDetailBinding extends ViewDataBinding {
    public final OyoTextView titleView;
    public final LinearLayout bulletsContainer;

    public HdpViewDetailBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleView = root.findViewById(R.id.title_view);
        bulletsContainer = root.findViewById(R.id.bullets_container);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
