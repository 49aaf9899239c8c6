package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of R.layout.profile_item: a guest's picture (or initials), name and where they are from. */
public final class ProfileItemBinding {
    private final View root;
    public final ImageView iconView;
    public final OyoTextView initialsView;
    public final OyoTextView nameView;
    public final OyoTextView locationView;

    private ProfileItemBinding(View root) {
        this.root = root;
        this.iconView = root.findViewById(R.id.icon_view);
        this.initialsView = root.findViewById(R.id.initials_view);
        this.nameView = root.findViewById(R.id.name_view);
        this.locationView = root.findViewById(R.id.location_view);
    }

    public View getRoot() {
        return root;
    }

    public static ProfileItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProfileItemBinding(root);
    }
}
