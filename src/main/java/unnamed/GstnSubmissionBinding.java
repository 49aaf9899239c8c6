package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoEditText;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The GST details dialog's views (GSTNSubmissionDialog): the five fields, the cancel and submit buttons and the progress. */
public abstract class GstnSubmissionBinding extends ViewDataBinding {
    public final OyoEditText gstEntityName;
    public final OyoEditText gstAddress;
    public final OyoEditText gstNumber;
    public final OyoEditText gstContactNumber;
    public final OyoEditText gstEmailAddress;
    public final OyoTextView cancelButton;
    public final OyoTextView submitButton;
    public final ProgressBar progressBar;

    public GstnSubmissionBinding(Object bindingComponent, View root, int localFieldCount, OyoEditText gstEntityName, OyoEditText gstAddress, OyoEditText gstNumber, OyoEditText gstContactNumber, OyoEditText gstEmailAddress, OyoTextView cancelButton, OyoTextView submitButton, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.gstEntityName = gstEntityName;
        this.gstAddress = gstAddress;
        this.gstNumber = gstNumber;
        this.gstContactNumber = gstContactNumber;
        this.gstEmailAddress = gstEmailAddress;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.progressBar = progressBar;
    }

    public static GstnSubmissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_gstn_submission, parent, attachToRoot);
    }
}
