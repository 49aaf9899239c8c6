/*
 * Renders up to five bottom-navigation items from BottomNavMenu data, with font, resource or
 * remote-image icons, optional badges and a thin indicator over the selected item. Item taps are
 * forwarded to the presenter contract. Work on item views, such as images and badges, is posted to
 * the UI thread and finds item views by index under the Material menu view, so it runs once those
 * children exist. Badge views store their menu index as a tag, which removal reads back. The outer
 * frame stays GONE until setMenus fills the menu, while setVisible switches only the inner bar
 * between visible and invisible.
 */
package com.lormevan.consumer.navigation.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.lormevan.consumer.R;
import com.lormevan.consumer.navigation.model.BottomNavMenu;
import com.lormevan.consumer.ui.view.UrlImageView;

import java.util.List;

import unnamed.BackgroundExecutor;
import unnamed.BaseFrameLayout;
import unnamed.BottomNavConfig;
import unnamed.BottomNavPresenterContract;
import unnamed.BottomNavSelection;
import unnamed.BottomNavViewContract;
import unnamed.IconFontDrawable;
import unnamed.ImageLoader;
import unnamed.ResourceUtils;
import unnamed.TabReselectListener;
import unnamed.TouchRippleHelper;
import unnamed.TouchSource;
import unnamed.VersionConfigManager;

public class OyoBottomNavigationView extends BaseFrameLayout implements BottomNavViewContract {

    public BottomNavigationView navigationView;
    public BottomNavPresenterContract presenter;
    public List<BottomNavMenu> menus;
    public View indicator;
    /**
     * Shows the touch feedback of the navigation items.
     */
    public TouchRippleHelper touchTracker;

    public OyoBottomNavigationView(Context context) {
        this(context, null);
    }

    public OyoBottomNavigationView(Context context,
                                   AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OyoBottomNavigationView(Context context,
                                   AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this frame. The layout must contain home_bottom_navigation and
        // topBarContainer; setIndicatorWidth looks up the latter.
        LayoutInflater.from(context).inflate(R.layout.home_bottom_navigation_view, this, true);
        navigationView = findViewById(R.id.home_bottom_navigation);
        touchTracker = new TouchRippleHelper(TouchSource.NAVBAR);
        // Stays hidden until setMenus runs.
        setVisibility(GONE);
        navigationView.setOnNavigationItemSelectedListener(this::onItemSelected);
    }

    public void setup(BottomNavConfig state, TabReselectListener listener) {
        presenter.setup(state, listener);
    }

    public void setup(BottomNavConfig state, boolean selectDefault) {
        // Goes on only when a default is asked for and a tab has been chosen before, meaning the
        // shared id is non-negative. Otherwise the bar is hidden and the presenter is not set up.
        if (selectDefault && BottomNavSelection.selectedId >= 0) {
            setup(state, null);
            return;
        }
        setVisibility(GONE);
    }

    private boolean onItemSelected(MenuItem item) {
        removeBadgeFromItem(item);
        // The indicator moves before the presenter runs, so it follows the tap even when the
        // presenter treats the tap as a reselect.
        int index = indexOfMenu(item.getItemId());
        if (index != -1) {
            updateIndicator(menus, index);
        }
        switch (item.getItemId()) {
            case R.id.action_bnm_home: {
                presenter.onHomeClicked();
                break;
            }
            case R.id.action_bnm_saved: {
                presenter.onSavedClicked();
                break;
            }
            case R.id.action_bnm_referral: {
                presenter.onReferralClicked();
                break;
            }
            case R.id.action_bnm_booking: {
                presenter.onBookingsClicked();
                break;
            }
            case R.id.action_bnm_you: {
                presenter.onYouClicked();
                break;
            }
            case R.id.action_bnm_offer: {
                presenter.onOffersClicked();
                break;
            }
            default: {
                presenter.onMenuClicked(item.getItemId());
                break;
            }
        }
        // Returning true lets BottomNavigationView show the tapped item as selected.
        return true;
    }

    public final void removeBadgeFromItem(MenuItem menuItem) {
        // Item views are found by the menu item's id. A missing view, or a view with no tag
        // because no badge was added, leaves nothing to clear.
        if (menuItem == null || navigationView.findViewById(menuItem.getItemId()) == null) {
            return;
        }
        BottomNavigationItemView itemView = (BottomNavigationItemView) navigationView
                .findViewById(menuItem.getItemId());
        Object tag;
        if ((tag = itemView.getTag()) == null) {
            return;
        }
        int childCount = itemView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View viewChild = itemView.getChildAt(i);
            if (viewChild.findViewById(R.id.bnbl_badge) != null) {
                // The tag holds the menu index stored by addBadge, and that value is what
                // clearBadge receives.
                presenter.clearBadge((int) tag);
                itemView.removeView(viewChild);
                return;
            }
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void showLabels() {
        navigationView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
    }

    @Override
    public void setMenus(List<BottomNavMenu> menus) {
        this.menus = menus;
        Menu menu = navigationView.getMenu();
        menu.clear();
        // Caps the menu at five items, the most a BottomNavigationView accepts; later menus are
        // dropped.
        for (int i = 0; i < menus.size() && i < 5; i++) {
            BottomNavMenu bnMenu = menus.get(i);
            if (!bnMenu.hasImageUrl()) {
                MenuItem item = menu.add(Menu.NONE, bnMenu.getId(), 0, bnMenu.getText());
                if (bnMenu.isIcon()) {
                    // Font icons turn the string resource into a drawable; otherwise the icon id
                    // is used as a drawable resource.
                    item.setIcon(new IconFontDrawable(ResourceUtils.getString(bnMenu.getIconId())));
                } else {
                    item.setIcon(bnMenu.getIconId());
                }
                item.setChecked(bnMenu.isSelected())
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            } else {
                // Image items get no icon here; addImageForMenu adds the image view once the item
                // view exists.
                menu.add(Menu.NONE, bnMenu.getId(), 0, bnMenu.getText());
                int imageIndex = i;
                // Image icon and badge work is posted to the UI thread and touches item
                // views by index, so it depends on the menu view having created child views for
                // the new items.
                navigationView.post(() -> addImageForMenu(imageIndex, bnMenu));
            }
            int finalI = i;
            // Each item gets a posted badge update, which adds a badge view or removes an existing
            // one depending on hasBadge.
            navigationView.post(() -> updateBadge(bnMenu, finalI));
            if (VersionConfigManager.getInstance().isNewThemeEnabled()) {
                applyTouchListeners();
            }
        }
        setVisibility(View.VISIBLE);
    }

    private void updateBadge(BottomNavMenu bnMenu, int index) {
        if (bnMenu.hasBadge()) {
            addBadge(index);
        } else {
            removeBadge(index);
        }
    }

    public final void removeBadge(int menuIndex) {
        // Child 0 of the BottomNavigationView is its menu view, and that view's children are the
        // item views in menu order.
        BottomNavigationItemView itemView = (BottomNavigationItemView) ((BottomNavigationMenuView)
                navigationView.getChildAt(0)).getChildAt(menuIndex);
        if (itemView == null) {
            return;
        }
        Object itemTag;
        // An item with no tag never received a badge from addBadge.
        if ((itemTag = itemView.getTag()) == null) {
            return;
        }
        int childCount = itemView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View viewChild = itemView.getChildAt(i);
            if (viewChild.findViewById(R.id.bnbl_badge) != null) {
                presenter.clearBadge((Integer) itemTag);
                itemView.removeView(viewChild);
                return;
            }
        }
    }

    private void addImageForMenu(int index, BottomNavMenu bnMenu) {
        addImageBadge(index, bnMenu);
    }

    public final void addImageBadge(int index, BottomNavMenu bnMenu) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigationView.getChildAt(0);
        BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(index);
        View viewBadge = LayoutInflater.from(getContext())
                .inflate(R.layout.bottom_nav_image_layout, menuView, false);
        UrlImageView imageBadge = viewBadge.findViewById(R.id.bnil_image);
        itemView.addView(viewBadge);
        // Make sure image is loaded only after all changes are effective
        itemView.post(() -> loadMenuIcon(itemView, bnMenu, imageBadge));
    }

    /**
     * Loads the image of the menu into the image badge of the item.
     *
     * @param itemView
     * @param bnMenu
     * @param imageBadge
     */
    public static void loadMenuIcon(BottomNavigationItemView itemView, BottomNavMenu bnMenu, UrlImageView imageBadge) {
        ImageLoader.with(itemView.getContext()).setUrl(bnMenu.getImageUrl())
                .into(imageBadge).load();
    }

    public final void applyTouchListeners() {
        // Walks every current menu item. setOnTouchListener replaces any earlier listener, so
        // repeated calls do not stack listeners.
        for (int i = 0; i < navigationView.getMenu().size(); i++) {
            BottomNavigationItemView itemView = (BottomNavigationItemView)
                    ((BottomNavigationMenuView) navigationView.getChildAt(0)).getChildAt(i);
            attachTouchListener(itemView, i);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void attachTouchListener(BottomNavigationItemView itemView, int i) {
        itemView.setOnTouchListener((view, motionEvent) -> onItemTouch(itemView, view, motionEvent));
    }

    private boolean onItemTouch(BottomNavigationItemView itemView,
                                View view,
                                MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchTracker.onPress(itemView);
                break;
            }
            case MotionEvent.ACTION_UP: {
                touchTracker.onRelease(itemView, null);
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                touchTracker.onRelease(itemView, null);
                break;
            }
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the item still handles the tap and
        // selection as usual.
        return false;
    }

    public int indexOfMenu(int menuId) {
        if (menus == null) {
            return -1;
        }
        for (int i = 0; i < menus.size(); i++) {
            BottomNavMenu bnMenu = menus.get(i);
            if (bnMenu.getId() == menuId) {
                return i;
            }
        }
        return -1;
    }

    private float getBottomBarWidth() {
        // Before layout the width is 0, so the screen width is used instead.
        return navigationView.getWidth() == 0 ?
                ResourceUtils.getDisplayMetrics().widthPixels : navigationView.getWidth();
    }

    public final void setIndicatorWidth(float indicatorWidthFactor) {
        // The indicator is created only once; later calls keep the first width even if the item
        // count changes.
        if (indicator != null) {
            return;
        }
        ViewGroup container = findViewById(R.id.topBarContainer);
        indicator = new View(container.getContext());
        // Width is 60% of the per-item width passed in, and height is 2dp.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (indicatorWidthFactor * 0.6f),
                (int) ResourceUtils.getDimension(R.dimen.dimen_2dp));
        indicator.setBackgroundResource(R.drawable.nav_top_bar_selector);
        indicator.setLayoutParams(layoutParams);
        container.addView(indicator);
    }

    public final void moveIndicator(int index) {
        indicator.setVisibility(GONE);
        indicator.setX(getIndicatorX(index));
        indicator.setVisibility(VISIBLE);
    }

    public final float getIndicatorX(int selectedPosition) {
        float bottomBarWidth = getBottomBarWidth();
        // Example: a width of 1000 and 5 items give an offset of 200. Position 2 gives 400 +
        // 200*0.4/2 = 440, and with a 120-pixel indicator this leaves 40 on each side, centring it
        // in its slot.
        float offset = bottomBarWidth / navigationView.getMenu().size();
        float factor = 0.39999998f;
        float divider = 2.0f;
        float x = offset * selectedPosition + offset * factor / divider;
        return x;
    }

    public final void updateIndicator(List<BottomNavMenu> menus, int index) {
        if (menus == null || menus.size() == 0) {
            return;
        }
        // Matches the five-item cap in setMenus, so the width fits the items actually drawn.
        int totalSize = Math.min(menus.size(), 5);
        setIndicatorWidth(getBottomBarWidth() / totalSize);
        moveIndicator(index);
    }

    @Override
    public void setVisible(boolean isVisible) {
        // INVISIBLE keeps the bar's space in the layout; the outer frame's visibility is set
        // separately.
        navigationView.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void selectMenu(int menuId) {
        // findItem returns null until setMenus has added this id, which makes the call a no-op.
        MenuItem menuItem = navigationView.getMenu().findItem(menuId);
        if (menuItem == null) {
            return;
        }
        menuItem.setChecked(true);
        int index = indexOfMenu(menuItem.getItemId());
        if (index != -1) {
            updateIndicator(menus, index);
        }
    }

    public final void addBadge(int menuIndex) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigationView.getChildAt(0);
        // Relies on an item view existing at menuIndex, which is why setMenus posts this call.
        BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(menuIndex);
        View viewBadge = LayoutInflater.from(getContext())
                .inflate(R.layout.bottom_nav_badge_layout, menuView, false);
        // store menu position so we can remove from itemView
        // accurately
        itemView.setTag(menuIndex);
        itemView.addView(viewBadge);
    }

    public void setReferAndEarnIcon(int iconRes) {
        MenuItem menuItem = navigationView.getMenu().findItem(R.id.action_bnm_referral);
        // Does nothing when the current menus have no referral item.
        if (menuItem == null) {
            return;
        }
        menuItem.setIcon(iconRes);
    }

    public void registerMenuListener() {
        // This method and refreshSelection forward to the presenter, which passes both on to its
        // delegate.
        presenter.refreshMenus();
    }

    public void refreshSelection() {
        presenter.refreshSelection();
    }
}
