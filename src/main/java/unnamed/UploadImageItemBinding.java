package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.userrating.UploadImageItemData;

/**
 * Binding of R.layout.upload_image_item: a picked photo, or the "add more" tile (type 1), which
 * has no remove button.
 */
public class UploadImageItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final View actionView;
    private UploadImageItemData itemData;
    private boolean dirty = true;

    public UploadImageItemBinding(View root) {
        super(null, root, 0);
        this.imageView = root.findViewById(R.id.image_view);
        this.actionView = root.findViewById(R.id.action_view);
        setRootTag(root);
    }

    public static UploadImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new UploadImageItemBinding(inflater.inflate(R.layout.upload_image_item, parent, attachToParent));
    }

    public void setItemData(UploadImageItemData itemData) {
        this.itemData = itemData;
        invalidateAll();
        executePendingBindings();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        actionView.setVisibility(itemData != null && itemData.getType() != 1 ? View.VISIBLE : View.GONE);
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
