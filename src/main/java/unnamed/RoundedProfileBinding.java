package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import androidx.recyclerview.widget.RecyclerView;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of R.layout.rounded_profile: the title over the row of guests. */
public final class RoundedProfileBinding {
    private final View root;
    public final OyoTextView titleView;
    public final RecyclerView profileList;

    private RoundedProfileBinding(View root) {
        this.root = root;
        this.titleView = root.findViewById(R.id.title_view);
        this.profileList = root.findViewById(R.id.profile_list);
    }

    public View getRoot() {
        return root;
    }

    public static RoundedProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rounded_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RoundedProfileBinding(root);
    }
}
