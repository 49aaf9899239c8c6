package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lormevan.consumer.R;

/** Binding of R.layout.cancel_dialog: the title, the subtitle and the two pairs of buttons. */
public class CancelDialogBinding extends LayoutOnlyBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final FrameLayout positiveButtonContainer;
    public final TextView positiveButton;
    public final View positiveProgress;
    public final TextView negativeButton;
    public final View v2ButtonContainer;
    public final TextView positiveButtonV2;
    public final TextView negativeButtonV2;

    public CancelDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleText = root.findViewById(R.id.title_text);
        subtitleText = root.findViewById(R.id.subtitle_text);
        positiveButtonContainer = root.findViewById(R.id.positive_button_container);
        positiveButton = root.findViewById(R.id.positive_button);
        positiveProgress = root.findViewById(R.id.positive_progress);
        negativeButton = root.findViewById(R.id.negative_button);
        v2ButtonContainer = root.findViewById(R.id.v2_button_container);
        positiveButtonV2 = root.findViewById(R.id.positive_button_v2);
        negativeButtonV2 = root.findViewById(R.id.negative_button_v2);
        setRootTag(root);
    }

    public static CancelDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.cancel_dialog, parent, attachToParent, null);
    }
}
