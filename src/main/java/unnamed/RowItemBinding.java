package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;

/** View binding of R.layout.row_item (RowItemViewHolder): the row's content, the icon after it and the divider under it. */
public final class RowItemBinding {
    public final View rootView;
    public final RowItemContentBinding contentBinding;
    public final OyoSmartIconImageView secondaryIconView;
    public final View rowCommonDottedLine;

    private RowItemBinding(View rootView) {
        this.rootView = rootView;
        this.contentBinding = new RowItemContentBinding(rootView);
        this.secondaryIconView = rootView.findViewById(R.id.secondary_icon_view);
        this.rowCommonDottedLine = rootView.findViewById(R.id.row_common_dotted_line);
    }

    public static RowItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RowItemBinding(root);
    }

    public View getRoot() {
        return rootView;
    }
}
