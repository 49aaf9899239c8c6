package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;

/**
 * View binding of guest_detail (one field of the guest details form; tvText is its EditText).
 */
public final class GuestDetailBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final LinearLayout layoutContainer;
    public final LinearLayout layoutCountryCode;
    public final TextView tvCountryCode;
    public final TextView tvText;
    public final TextView tvError;

    private GuestDetailBinding(LinearLayout rootView, TextView tvTitle, LinearLayout layoutContainer,
            LinearLayout layoutCountryCode, TextView tvCountryCode, TextView tvText, TextView tvError) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.layoutContainer = layoutContainer;
        this.layoutCountryCode = layoutCountryCode;
        this.tvCountryCode = tvCountryCode;
        this.tvText = tvText;
        this.tvError = tvError;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static GuestDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GuestDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.guest_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GuestDetailBinding bind(View root) {
        return new GuestDetailBinding((LinearLayout) root, root.findViewById(R.id.tv_title),
                root.findViewById(R.id.layout_container), root.findViewById(R.id.layout_country_code),
                root.findViewById(R.id.tv_country_code), root.findViewById(R.id.tv_text),
                root.findViewById(R.id.tv_error));
    }
}
