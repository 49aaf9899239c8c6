package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** The views of R.layout.widget_important_points: header (title, badge, arrow), bullets, guest-policy link and button. */
public final class WidgetImportantPointsBinding {
    public final View root;
    public final View hipHeader;
    public final OyoTextView hipTitle;
    public final OyoTextView hipBadge;
    public final View hipArrow;
    public final OyoLinearLayout hipBulletContainer;
    public final OyoTextView hipGuestPolicy;
    public final OyoButtonView hipWithoutRestriction;

    private WidgetImportantPointsBinding(View root) {
        this.root = root;
        this.hipHeader = root.findViewById(R.id.hip_header);
        this.hipTitle = root.findViewById(R.id.hip_title);
        this.hipBadge = root.findViewById(R.id.hip_badge);
        this.hipArrow = root.findViewById(R.id.hip_arrow);
        this.hipBulletContainer = root.findViewById(R.id.hip_bullet_container);
        this.hipGuestPolicy = root.findViewById(R.id.hip_guest_policy);
        this.hipWithoutRestriction = root.findViewById(R.id.hip_without_restriction);
    }

    public View getRoot() {
        return root;
    }

    public static WidgetImportantPointsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_important_points, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new WidgetImportantPointsBinding(root);
    }
}
