package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.IconView;

/** View binding of R.layout.search_results_corporate_toggle: an icon, a title and the switch. */
public final class SearchResultsCorporateToggleBinding {
    public final View root;
    public final IconView iconView;
    public final TextView titleText;
    public final SwitchCompat toggleSwitch;

    private SearchResultsCorporateToggleBinding(View root) {
        this.root = root;
        iconView = root.findViewById(R.id.icon_view);
        titleText = root.findViewById(R.id.title_text);
        toggleSwitch = root.findViewById(R.id.toggle_switch);
    }

    public View getRoot() {
        return root;
    }

    public static SearchResultsCorporateToggleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_results_corporate_toggle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SearchResultsCorporateToggleBinding(root);
    }
}
