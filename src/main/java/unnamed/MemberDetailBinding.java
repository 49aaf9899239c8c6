package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.widgets.memberdetails.MemberDetailWidgetData;
import com.lormevan.consumer.widgets.shared.configs.Tag;

/** Binding of R.layout.member_detail (MemberDetailWidgetView): the title (bound from the data), icon and the row of info items. */
public class MemberDetailBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final OyoTextView titleView;
    public final OyoSmartIconImageView iconView;
    public final HorizontalScrollView bottomInfoView;
    public final LinearLayout infoContainer;
    public MemberDetailWidgetData data;
    public Tag tag;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.title_view, 1);
        VIEW_IDS.put(R.id.icon_view, 2);
        VIEW_IDS.put(R.id.bottom_info_view, 3);
        VIEW_IDS.put(R.id.info_container, 4);
    }

    public MemberDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    public MemberDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleView = (OyoTextView) bindings[1];
        this.iconView = (OyoSmartIconImageView) bindings[2];
        this.bottomInfoView = (HorizontalScrollView) bindings[3];
        this.infoContainer = (LinearLayout) bindings[4];
        this.dirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    public static MemberDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.member_detail, root, attachToRoot);
    }

    public void setData(MemberDetailWidgetData data) {
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0) {
            titleView.setText(data != null ? data.getTitle() : null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
