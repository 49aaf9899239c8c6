package com.lormevan.consumer.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.ui.view.OyoToolbar;

import unnamed.Subscription;
import unnamed.AnalyticsTracker;
import unnamed.DisposableContainer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorReporter;
import unnamed.FragmentNavigator;
import unnamed.NavigationClickListener;
import unnamed.ResourceUtils;
import unnamed.ShortlistSharingDialog;
import unnamed.StringUtils;
import unnamed.ThreadPolicy;
import unnamed.TitleIconClickListener;
import unnamed.Logger;

/**
 * A base class for all fragment.
 */
public abstract class BaseFragment extends Fragment implements NavigationClickListener,
        TitleIconClickListener {

    /**
     * These fields are filled from the host in onCreate. Until then they are null or false.
     */
    public Context context;
    public Context mContext;
    public BaseActivity activity;
    public BaseActivity mActivity;
    public BaseActivity baseActivity;
    public boolean isRtl;
    public LayoutInflater layoutInflater;
    public BaseFragment self;
    public OyoToolbar toolbar;
    public ShortlistSharingDialog loadingDialog;
    /**
     * Disposed in onDestroyView, so subscriptions added here last only as long as the view.
     */
    public DisposableContainer disposables = new DisposableContainer();

    private void setBackNavigation(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.ic_back_arrow);
        toolbar.setNavigationOnClickListener(view -> handleBackClick(view));
    }

    private void handleNavigationClick(View view) {
        onBackPressed();
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    public void setToolbarTitle(String title) {
        // Uses the toolbar set by initOyoToolbar(). Before that call this has no effect.
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    public void setToolbarTitleWithIcon(String title, int icon) {
        // findViewByIdSafe throws when there is no view, so this needs the view to exist.
        Toolbar toolbar = findViewByIdSafe(R.id.toolbar);
        if (null != toolbar) {
            toolbar.setTitle(title);
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationOnClickListener(view -> handleNavigationClick(view));
        }
    }

    /** Sets the fragment's toolbar up again, e.g. after its title changed. */
    public void refreshToolbar() {
        initOyoToolbar();
    }

    public void setToolbarTitleWithBack(String title) {
        Toolbar toolbar = findViewByIdSafe(R.id.toolbar);
        if (null != toolbar) {
            toolbar.setTitle(title);
            setBackNavigation(toolbar);
        }
    }

    /**
     * def toolbar setup eg, navigation:back, click behaviour,
     */
    public void initOyoToolbar() {
        // This looks up R.id.oyo_toolbar, not the R.id.toolbar used by the other helpers. The
        // navigation click goes to onNavigationClick(), not onBackPressed().
        this.toolbar = findViewByIdSafe(R.id.oyo_toolbar);
        if (null != toolbar) {
            toolbar.setNavigationClickListener(this);
            toolbar.setTitleIconClickListener(this);
            toolbar.setNavigationTypeBack();
        }
    }

    public void showLoadingDialog(String message) {
        if (isNotActive()) {
            return;
        }

        if (loadingDialog == null) {
            loadingDialog = new ShortlistSharingDialog(context);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();

    }

    public void showMessage(String message) {
        if (!StringUtils.isEmpty(message)) {
            // Needs onCreate to have set activity. Empty messages are dropped.
            activity.showSnackbar(message);
        }
    }

    public void showErrorMessageRes(@StringRes int resId) {
        showMessage(ResourceUtils.getString(resId));
    }

    public ViewGroup getActivityToolbar() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).getToolbarView();
        }
        return null;
    }

    /**
     * Forwards to the host only when it implements NavigationClickListener. Otherwise the click
     * does nothing.
     */
    @Override
    public void onNavigationClick() {
        if (getActivity() instanceof NavigationClickListener) {
            ((NavigationClickListener) getActivity()).onNavigationClick();
        }
    }

    @Override
    public void onTitleIconClick() {

    }

    public void collapseAppBar() {
        AppBarLayout appBarLayout = findViewByIdSafe(R.id.app_bar);
        if (appBarLayout == null) {
            return;
        }

        appBarLayout.setExpanded(false);
    }

    public void dismissLoadingDialog() {
        if (isNotActive()) {
            return;
        }

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Logger.debug("Oyo Base Fragment", ":: " + getClass().getSimpleName());
        ErrorReporter.Logger.log("Screen View Fragment: onCreate" + getFragmentTag());
        context = getActivity();
        mContext = context;
        // The host must be a BaseActivity, or this cast throws.
        activity = (BaseActivity) getActivity();
        mActivity = activity;
        baseActivity = activity;
        self = this;
        layoutInflater = LayoutInflater.from(context);
        // The layout direction is read once, in onCreate.
        isRtl = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // Logs the top child fragment whenever the back stack changes
        getChildFragmentManager().addOnBackStackChangedListener(this::logFragmentOnTop);

    }

    @Override
    public void onDestroy() {
        ErrorReporter.Logger.log("Screen View Fragment: onDestroy" + getFragmentTag());
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        ErrorReporter.Logger.log("Screen View Fragment: onDestroyView" + getFragmentTag());
        // Disposal runs before the unregister and before super tears the view down.
        disposeAll();
        // Registrations must use getUniqueTag() for this call to remove them.
        ThreadPolicy.getInstance().unregister(getUniqueTag());
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        ErrorReporter.Logger.logWithLevel(10, "onLowMemory", "fragment = " + getScreenName());
    }

    @Override
    public void onPause() {
        ErrorReporter.Logger.log("Screen View Fragment: onPause" + getFragmentTag());
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ErrorReporter.Logger.log("Screen View Fragment: onResume" + getFragmentTag());

    }

    @Override
    public void onStart() {
        super.onStart();
        ErrorReporter.Logger.log("Screen View Fragment: onStart" + getFragmentTag());
        if (isBackEnabled()) {
            AnalyticsTracker.trackScreen(getScreenName());
        }
    }

    @Override
    public void onStop() {
        ErrorReporter.Logger.log("Screen View Fragment: onStop" + getFragmentTag());
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ErrorReporter.Logger.log("Screen View Fragment: onViewCreated" + getFragmentTag());
    }

    private void logFragmentOnTop() {
        Fragment fragment = FragmentNavigator.INSTANCE.getTopFragment(this);
        if (fragment != null) {
            ErrorReporter.Logger.log("Screen View Fragment: fragmentOnTop:" + fragment.getClass().getSimpleName());
        }
    }

    /**
     * Screen name used for tracking and logging.
     *
     * @return screen name
     */
    public abstract String getScreenName();

    /**
     * Whether a screen view is tracked for this fragment when it starts. Subclasses answer it
     * under either name, isBackEnabled or shouldTrackScreen.
     *
     * @return boolean
     */
    public boolean isBackEnabled() {
        return shouldTrackScreen();
    }

    public boolean shouldTrackScreen() {
        return true;
    }

    /**
     * Return true when the fragment handled back. The toolbar click paths ignore the result.
     */
    public boolean onBackPressed() {
        return false;
    }

    private boolean inBackPress;

    /**
     * The screen's own back (a toolbar's back arrow): leaves through the host activity's back.
     * When the activity's back asks this fragment in turn, it answers false (not handled here), so
     * the activity goes on with its own back once. Return true when handled.
     */
    /** The screen's back as a screen of its own asks for it; as handleBackPress unless overridden. */
    public boolean handleBackPressed() {
        return handleBackPress();
    }

    /** A screen that draws its own title bar hides the activity's toolbar (see hasToolbar). */
    public boolean isToolbarHidden() {
        return hasToolbar();
    }

    /** A full-screen page (a story) says whether the host's toolbar goes; as isToolbarHidden unless overridden. */
    public boolean shouldHideToolbar() {
        return isToolbarHidden();
    }

    public boolean handleBackPress() {
        if (inBackPress || !isActivityActive()) return false;
        inBackPress = true;
        try {
            baseActivity.onBackPressed();
        } finally {
            inBackPress = false;
        }
        return true;
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /** An observer registration that ends with the view, as a disposable does. */
    public void addSubscription(Subscription subscription) {
        addDisposable(subscription);
    }

    public void disposeAll() {
        disposables.dispose();
    }

    public String getToolbarTitle() {
        return null;
    }

    /**
     * Whether the fragment's own layout carries a toolbar. Fragments set one up themselves
     * (initOyoToolbar), so by default there is none.
     */
    public boolean hasToolbar() {
        return hasOwnToolbar();
    }

    /** As hasToolbar, under the name that some screens override. */
    public boolean hasOwnToolbar() {
        return false;
    }

    /**
     * Whether the screen offers a search box over its list.
     */
    public boolean isSearchable() {
        return false;
    }

    public String getUniqueTag() {
        // The tag is the class name plus the identity hash; for example "HomeFragment" and 12345
        // give "HomeFragment12345". Instances of one class are told apart only by the hash, which
        // is not guaranteed unique.
        return getClass().getSimpleName() + hashCode();
    }

    public FragmentManager getFragmentManagerSafe() {
        // Uses the activity's manager rather than the parent manager. It needs onCreate to have
        // run.
        return activity.getSupportFragmentManager();
    }


    public boolean isActivityActive() {
        // Checks the cached activity field, so this is false before onCreate.
        return isAdded() && !isRemoving() && (activity != null && !activity.isFinishing());
    }

    public boolean isNotActive() {
        return !isActivityActive();
    }

    /**
     * Throws as soon as no view exists, instead of failing later. It still returns null for an id
     * that is absent. T is not checked, so a wrong type throws ClassCastException at the
     * assignment.
     */
    public final <T extends View> T findViewByIdSafe(@IdRes int id) {
        if (getView() == null) {
            throw new NullPointerException("no view attached to this fragment");
        }
        return getView().findViewById(id);
    }

    /** As findViewByIdSafe, under the name that some screens call. */
    public final View findView(@IdRes int id) {
        return findViewByIdSafe(id);
    }

    /** A view of this fragment's layout by id (as findViewByIdSafe). */
    public final View findViewById(@IdRes int id) {
        return findViewByIdSafe(id);
    }

    private String getFragmentTag() {
        return ":" + getClass().getSimpleName();
    }
}
