package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of R.layout.promotions_widget (the hotel page's promotions): the title over the list. */
public final class PromotionsWidgetBinding {
    private final View root;
    public final OyoTextView titleView;
    public final RecyclerView recyclerView;

    private PromotionsWidgetBinding(View root) {
        this.root = root;
        this.titleView = root.findViewById(R.id.title_view);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    public View getRoot() {
        return root;
    }

    public static PromotionsWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PromotionsWidgetBinding(inflater.inflate(R.layout.promotions_widget, parent, attachToParent));
    }
}
