package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lormevan.consumer.R;

/**
 * View binding of dev_options_ab_key_value_view: an A/B key and the field for its variant.
 */
public final class DevOptionsAbKeyValueBinding {
    public final View rootView;
    public final TextView keyTv;
    public final EditText editTv;

    public DevOptionsAbKeyValueBinding(View rootView) {
        this.rootView = rootView;
        this.keyTv = rootView.findViewById(R.id.key_tv);
        this.editTv = rootView.findViewById(R.id.edit_tv);
    }

    public static DevOptionsAbKeyValueBinding bind(View view) {
        return new DevOptionsAbKeyValueBinding(view);
    }
}
