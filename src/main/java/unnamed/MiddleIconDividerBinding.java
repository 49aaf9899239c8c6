package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;

/** The views of R.layout.middle_icon_divider, a merge layout: the icon between two lines. */
public final class MiddleIconDividerBinding {
    private final View root;
    public final SmartIconView middleIcon;

    private MiddleIconDividerBinding(View root) {
        this.root = root;
        this.middleIcon = root.findViewById(R.id.middle_icon);
    }

    public View getRoot() {
        return root;
    }

    public static MiddleIconDividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new MiddleIconDividerBinding(inflater.inflate(R.layout.middle_icon_divider, parent, attachToParent));
    }
}
