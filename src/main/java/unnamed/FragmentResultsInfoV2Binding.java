package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lormevan.consumer.R;

/**
 * Binding of R.layout.fragment_results_info_v2: the icon header, the illustration, the
 * message and its buttons over the page of widgets of an empty or failed search.
 */
public final class FragmentResultsInfoV2Binding extends LayoutOnlyBinding {
    public final TextView header;
    public final ImageView illustration;
    public final TextView message;
    public final TextView primaryButton;
    public final View footer;
    public final TextView secondaryButton;
    public final CompositePageView resultsList;

    public FragmentResultsInfoV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        header = root.findViewById(R.id.header);
        illustration = root.findViewById(R.id.illustration);
        message = root.findViewById(R.id.message);
        primaryButton = root.findViewById(R.id.primary_button);
        footer = root.findViewById(R.id.footer);
        secondaryButton = root.findViewById(R.id.secondary_button);
        resultsList = root.findViewById(R.id.results_list);
        setRootTag(root);
    }

    public static FragmentResultsInfoV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.fragment_results_info_v2, parent, attachToParent, null);
    }
}
