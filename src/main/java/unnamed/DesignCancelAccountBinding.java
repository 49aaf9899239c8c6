package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormevan.consumer.R;

/**
 * View binding of design_cancel_account: the views looked up by id.
 */
public final class DesignCancelAccountBinding {
    private final View root;
    public final ImageView closeButton;
    public final TextView heading;
    public final TextView subHeading;
    public final TextView listText;
    public final CheckBox agreementCheckBox;
    public final Button cancelAccountButton;

    public DesignCancelAccountBinding(View root) {
        this.root = root;
        this.closeButton = root.findViewById(R.id.close_button);
        this.heading = root.findViewById(R.id.heading);
        this.subHeading = root.findViewById(R.id.sub_heading);
        this.listText = root.findViewById(R.id.list_text);
        this.agreementCheckBox = root.findViewById(R.id.agreement_check_box);
        this.cancelAccountButton = root.findViewById(R.id.cancel_account_button);
    }

    public View getRoot() {
        return root;
    }

    public static DesignCancelAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new DesignCancelAccountBinding(inflater.inflate(R.layout.design_cancel_account, parent, attachToParent));
    }
}
