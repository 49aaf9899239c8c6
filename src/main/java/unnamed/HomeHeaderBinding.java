package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.home.v2.view.HomeHeaderContainer;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.UrlImageView;
import com.lormevan.consumer.ui.view.VerticalScrollingTextView;

/**
 * The views of layout_home_v2_expanded_toolbar, the home header of HomeHeaderView and
 * HomeHeaderViewV2, which HomeV2ExpandedToolbarBinding binds.
 */
public abstract class HomeHeaderBinding extends ViewDataBinding {
    public final HomeHeaderContainer headerContainer;
    public final UrlImageView ivHetHeaderBg;
    public final View btnHetNavigationMenu;
    public final OyoSmartIconImageView ivHetNavigationImage;
    public final UrlImageView ivHetLogo;
    public final OyoSmartIconImageView ivHetIcon;
    public final OyoSmartIconImageView ivHetRightIcon;
    public final View itvHetSearchBar;
    public final VerticalScrollingTextView tvHetSearchHint;

    protected HomeHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            HomeHeaderContainer headerContainer, UrlImageView ivHetHeaderBg, View btnHetNavigationMenu,
            OyoSmartIconImageView ivHetNavigationImage, UrlImageView ivHetLogo, OyoSmartIconImageView ivHetIcon,
            OyoSmartIconImageView ivHetRightIcon, View itvHetSearchBar, VerticalScrollingTextView tvHetSearchHint) {
        super(bindingComponent, root, localFieldCount);
        this.headerContainer = headerContainer;
        this.ivHetHeaderBg = ivHetHeaderBg;
        this.btnHetNavigationMenu = btnHetNavigationMenu;
        this.ivHetNavigationImage = ivHetNavigationImage;
        this.ivHetLogo = ivHetLogo;
        this.ivHetIcon = ivHetIcon;
        this.ivHetRightIcon = ivHetRightIcon;
        this.itvHetSearchBar = itvHetSearchBar;
        this.tvHetSearchHint = tvHetSearchHint;
    }

    public static HomeHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (HomeHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_v2_expanded_toolbar, parent, attachToParent, null);
    }
}
