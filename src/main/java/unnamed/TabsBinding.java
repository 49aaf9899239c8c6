package unnamed;

import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.OyoTabLayout;

/** The views of R.layout.tabs (included in the homes calendar): its tab strip. */
public final class TabsBinding {
    public final View root;
    public final OyoTabLayout tabLayout;

    private TabsBinding(View root, OyoTabLayout tabLayout) {
        this.root = root;
        this.tabLayout = tabLayout;
    }

    public View getRoot() {
        return root;
    }

    public static TabsBinding bind(View root) {
        return new TabsBinding(root, root.findViewById(R.id.tab_layout));
    }
}
