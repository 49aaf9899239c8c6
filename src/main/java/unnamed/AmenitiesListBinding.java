package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

/** The views of the amenities list. */
public abstract class AmenitiesListBinding extends ViewDataBinding {
    public final RecyclerView rvAmenitiesV2;

    protected AmenitiesListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvAmenitiesV2) {
        super(bindingComponent, root, localFieldCount);
        this.rvAmenitiesV2 = rvAmenitiesV2;
    }
}
