package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of R.layout.widget_recycler: a widget's title and its list. */
public final class WidgetRecyclerBinding {
    private final View root;
    public final OyoTextView commonTitle;
    public final RecyclerView commonRecyclerview;

    private WidgetRecyclerBinding(View root) {
        this.root = root;
        this.commonTitle = root.findViewById(R.id.commonTitle);
        this.commonRecyclerview = root.findViewById(R.id.commonRecyclerview);
    }

    public View getRoot() {
        return root;
    }

    public static WidgetRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.widget_recycler, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new WidgetRecyclerBinding(view);
    }
}
