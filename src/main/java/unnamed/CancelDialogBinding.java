package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of R.layout.cancel_dialog (CancelDialog): the title, the sub-title and its two button sets. */
public class CancelDialogBinding extends LayoutOnlyBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final OyoTextView titleText;
    public final OyoTextView subtitleText;
    public final FrameLayout positiveButtonContainer;
    public final OyoTextView positiveButton;
    public final ProgressBar positiveProgress;
    public final OyoTextView negativeButton;
    public final LinearLayout v2ButtonContainer;
    public final OyoTextView positiveButtonV2;
    public final OyoTextView negativeButtonV2;

    static {
        VIEW_IDS.put(R.id.title_text, 1);
        VIEW_IDS.put(R.id.subtitle_text, 2);
        VIEW_IDS.put(R.id.positive_button_container, 3);
        VIEW_IDS.put(R.id.positive_button, 4);
        VIEW_IDS.put(R.id.positive_progress, 5);
        VIEW_IDS.put(R.id.negative_button, 6);
        VIEW_IDS.put(R.id.v2_button_container, 7);
        VIEW_IDS.put(R.id.positive_button_v2, 8);
        VIEW_IDS.put(R.id.negative_button_v2, 9);
    }

    public CancelDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private CancelDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.titleText = (OyoTextView) bindings[1];
        this.subtitleText = (OyoTextView) bindings[2];
        this.positiveButtonContainer = (FrameLayout) bindings[3];
        this.positiveButton = (OyoTextView) bindings[4];
        this.positiveProgress = (ProgressBar) bindings[5];
        this.negativeButton = (OyoTextView) bindings[6];
        this.v2ButtonContainer = (LinearLayout) bindings[7];
        this.positiveButtonV2 = (OyoTextView) bindings[8];
        this.negativeButtonV2 = (OyoTextView) bindings[9];
        setRootTag(root);
    }

    public static CancelDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cancel_dialog, parent, attachToRoot);
    }
}
