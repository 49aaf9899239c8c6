package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.my6.android.R;

/** The views of R.layout.pay_later_option: a pay-later option's radio button, title, description and the line beside it. */
public final class PayLaterOptionBinding {
    private final View root;
    public final RadioButton radioButton;
    public final TextView tvTitle;
    public final TextView tvDescription;
    public final View lineSpacingView;

    private PayLaterOptionBinding(View root) {
        this.root = root;
        this.radioButton = root.findViewById(R.id.radio_button);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.tvDescription = root.findViewById(R.id.tv_description);
        this.lineSpacingView = root.findViewById(R.id.line_spacing_view);
    }

    public View getRoot() {
        return root;
    }

    /** Attached to the parent, the row is the parent's last child. */
    public static PayLaterOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.pay_later_option, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new PayLaterOptionBinding(view);
    }
}
