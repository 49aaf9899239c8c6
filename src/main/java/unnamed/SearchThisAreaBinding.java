package unnamed;

import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

/** View binding of R.layout.search_this_area: the button and its text. */
public final class SearchThisAreaBinding {
    public final View root;
    public final OyoLinearLayout searchAreaButton;
    public final TextView searchAreaText;

    public SearchThisAreaBinding(View root) {
        this.root = root;
        searchAreaButton = root.findViewById(R.id.search_area_button);
        searchAreaText = root.findViewById(R.id.search_area_text);
    }
}
