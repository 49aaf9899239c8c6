package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.view.HeaderAnchorView;
import com.lormevan.consumer.ui.view.ContentLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

/**
 * Binding for activity_hotel_media_details: the close button and title, the tab strip, and the
 * media list inside a content layout that shows the loader. It has no variables.
 */
public class ActivityHotelMediaDetailsBinding extends ViewDataBinding {
    public final View closeButton;
    public final OyoTextView titleText;
    public final HeaderAnchorView anchorView;
    public final ContentLayout contentLayout;
    public final RecyclerView rvFhmMediaList;

    public ActivityHotelMediaDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.closeButton = root.findViewById(R.id.close_button);
        this.titleText = root.findViewById(R.id.title_text);
        this.anchorView = root.findViewById(R.id.anchor_view);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.rvFhmMediaList = root.findViewById(R.id.rv_fhm_media_list);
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
