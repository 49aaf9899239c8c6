package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.UploadViewData;

/**
 * Binding of R.layout.media_upload, the popup that asks for photos of the stay: its text comes
 * from the upload data; while the loading state is true the picked photos show and the submit
 * button uploads them.
 */
public class MediaUploadBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView subtitle;
    public final RecyclerView recyclerView;
    public final TextView cancelButton;
    public final TextView submitButton;
    private MutableStateLiveData<Boolean> loadingState;
    private UploadViewData uploadData;
    private boolean dirty = true;

    public MediaUploadBinding(View root) {
        super(null, root, 0);
        this.title = root.findViewById(R.id.title);
        this.subtitle = root.findViewById(R.id.subtitle);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.cancelButton = root.findViewById(R.id.cancel_button);
        this.submitButton = root.findViewById(R.id.submit_button);
        setRootTag(root);
    }

    public static MediaUploadBinding inflate(LayoutInflater inflater) {
        return new MediaUploadBinding(inflater.inflate(R.layout.media_upload, null, false));
    }

    public void setLoadingState(MutableStateLiveData<Boolean> loadingState) {
        this.loadingState = loadingState;
        invalidateAll();
    }

    public void setUploadData(UploadViewData uploadData) {
        this.uploadData = uploadData;
        invalidateAll();
    }

    /** The loading state is watched for as long as the owner lives. */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        if (owner != null && loadingState != null) {
            loadingState.observe(owner, loading -> invalidateAll());
        }
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        boolean loading = loadingState != null && BooleanUtils.isTrue(loadingState.getValue());
        title.setText(uploadData != null ? uploadData.getTitle() : null);
        subtitle.setText(uploadData != null ? uploadData.getSubtitle() : null);
        recyclerView.setVisibility(loading ? View.VISIBLE : View.GONE);
        submitButton.setText(loading ? R.string.feedback_upload_submit : R.string.feedback_upload_add_photos);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
