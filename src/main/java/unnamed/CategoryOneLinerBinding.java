package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of the layout that OneLinerListingBinding binds (CategoryOneLinerView). */
public abstract class CategoryOneLinerBinding extends ViewDataBinding {
    public final TextView badge;
    public final TextView title;

    protected CategoryOneLinerBinding(Object bindingComponent, View root, int localFieldCount, TextView badge, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.badge = badge;
        this.title = title;
    }
}
