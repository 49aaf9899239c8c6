package unnamed;

import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The content part of R.layout.row_item (RowItemBinding): the icon, the title and its description. */
public final class RowItemContentBinding {
    public final OyoSmartIconImageView iconView;
    public final OyoTextView titleView;
    public final OyoTextView descriptionView;

    RowItemContentBinding(View root) {
        this.iconView = root.findViewById(R.id.icon_view);
        this.titleView = root.findViewById(R.id.title_view);
        this.descriptionView = root.findViewById(R.id.description_view);
    }
}
