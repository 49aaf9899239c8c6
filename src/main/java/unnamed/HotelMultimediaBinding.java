package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoProgressView;

/**
 * Binding for activity_hotel_multimedia: the frame that holds a web page, the frame that the
 * gallery or video fragment goes in, and the loader. It has no variables.
 */
public class HotelMultimediaBinding extends ViewDataBinding {
    public final FrameLayout mediaContainer;
    public final FrameLayout contentMultimedia;
    public final OyoProgressView progressImages;

    public HotelMultimediaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mediaContainer = root.findViewById(R.id.media_container);
        this.contentMultimedia = root.findViewById(R.id.content_multimedia);
        this.progressImages = root.findViewById(R.id.progress_images);
        setRootTag(root);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object callbackObj, int fieldId) {
        return false;
    }
}
