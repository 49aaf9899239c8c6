package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.home.v2.view.HomeContentV4;

/**
 * The views of the V4 home header while the page loads (search_header_v4_loader, bound by
 * SearchHeaderV4LoaderBinding): the header content that shows the version info's header widgets.
 */
public abstract class HomeHeaderContentHolder extends ViewDataBinding {
    public final HomeContentV4 homeContent;

    protected HomeHeaderContentHolder(Object bindingComponent, View root, int localFieldCount, HomeContentV4 homeContent) {
        super(bindingComponent, root, localFieldCount);
        this.homeContent = homeContent;
    }
}
