package unnamed;

import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.bindingmodels.TitleSubtitleImageInlineBindingModel;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/**
 * Binding of R.layout.title_subtitle_image_inline_widget_view: the model's title and sub-title with
 * their sizes and colours; the click listener is the button's.
 */
public class TitleSubtitleImageInlineWidgetViewBinding extends TitleSubtitleImageInlineBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.container, 0);
        VIEW_IDS.put(R.id.couple_image, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.subtitle, 3);
        VIEW_IDS.put(R.id.btn, 4);
    }

    public TitleSubtitleImageInlineWidgetViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, INCLUDES, VIEW_IDS));
    }

    private TitleSubtitleImageInlineWidgetViewBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (LinearLayout) bindings[0], (UrlImageView) bindings[1],
                (OyoTextView) bindings[2], (OyoTextView) bindings[3], (OyoButtonView) bindings[4]);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void setModel(TitleSubtitleImageInlineBindingModel model) {
        this.model = model;
        invalidateAll();
        executePendingBindings();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        invalidateAll();
        executePendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        btn.setOnClickListener(clickListener);
        if (model == null) {
            return;
        }
        bindText(title, model.getTitle(), model.getTitleSize(), model.getTitleColor());
        bindText(subtitle, model.getSubtitle(), model.getSubtitleSize(), model.getSubtitleColor());
    }

    private static void bindText(OyoTextView view, String text, Integer size, String color) {
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        if (size != null) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        if (color != null) {
            view.setTextColor(AppUtils.parseColor(color));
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
