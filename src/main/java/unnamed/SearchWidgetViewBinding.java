package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/**
 * Binding of R.layout.search_widget_view: the home page's search widget, its title, the search
 * bar's title and subtitle, the dates and guests labels and the search button.
 */
public class SearchWidgetViewBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.search_widget_title, 1);
        VIEW_IDS.put(R.id.search_widget_search_title, 2);
        VIEW_IDS.put(R.id.search_widget_search_subtitle, 3);
        VIEW_IDS.put(R.id.search_widget_dates, 4);
        VIEW_IDS.put(R.id.search_widget_guests, 5);
        VIEW_IDS.put(R.id.search_widget_button, 6);
    }

    public final OyoTextView title;
    public final OyoTextView searchTitle;
    public final OyoTextView searchSubtitle;
    public final OyoTextView dates;
    public final OyoTextView guests;
    public final OyoTextView searchButton;

    public SearchWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    public SearchWidgetViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (OyoTextView) bindings[1];
        this.searchTitle = (OyoTextView) bindings[2];
        this.searchSubtitle = (OyoTextView) bindings[3];
        this.dates = (OyoTextView) bindings[4];
        this.guests = (OyoTextView) bindings[5];
        this.searchButton = (OyoTextView) bindings[6];
        this.dirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
