package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.CardView;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

/** The views of the results' header toolbar (view_search_results_header_toolbar) that SearchResultsHeaderToolbarView reads: its new and old layouts. */
public abstract class ViewSearchResultsHeaderToolbarBinding extends ViewDataBinding {
    public final View newToolbarLayout;
    public final SmartIconView leftIcon;
    public final OyoTextView searchTextView;
    public final SmartIconView rightIcon;
    public final View notchView;
    public final View oldToolbarLayout;
    public final SimpleIconView leftBtn;
    public final CardView content;
    public final IconTextView contentText;
    public final IconTextView centerRightBtn;
    public final OyoTextView savedCount;
    public final IconTextView rightBtnIcon;

    protected ViewSearchResultsHeaderToolbarBinding(Object bindingComponent, View root, int localFieldCount,
            View newToolbarLayout, SmartIconView leftIcon, OyoTextView searchTextView, SmartIconView rightIcon,
            View notchView, View oldToolbarLayout, SimpleIconView leftBtn, CardView content, IconTextView contentText,
            IconTextView centerRightBtn, OyoTextView savedCount, IconTextView rightBtnIcon) {
        super(bindingComponent, root, localFieldCount);
        this.newToolbarLayout = newToolbarLayout;
        this.leftIcon = leftIcon;
        this.searchTextView = searchTextView;
        this.rightIcon = rightIcon;
        this.notchView = notchView;
        this.oldToolbarLayout = oldToolbarLayout;
        this.leftBtn = leftBtn;
        this.content = content;
        this.contentText = contentText;
        this.centerRightBtn = centerRightBtn;
        this.savedCount = savedCount;
        this.rightBtnIcon = rightBtnIcon;
    }

    public static ViewSearchResultsHeaderToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_search_results_header_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
