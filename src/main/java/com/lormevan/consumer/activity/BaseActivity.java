/*
 * Abstract base for the app's screens, giving each one shared content-view and toolbar set-up,
 * fragment transactions, loading and progress dialogs, snackbar messages, a single promotional
 * popup, window transitions, and lifecycle logging and analytics. A layout set through
 * setContentView goes to setContentViewWithToolbar, which calls initToolbar when shouldShowToolbar
 * is true; that fills the toolbar and oyoToolbar fields that most toolbar helpers read. The popup
 * moves from loadPopupForScreen to loadPopupImage, which preloads the image, and then to
 * showPopupDialog; popupState and genericPopup are shared across these steps and are reset by the
 * dialog's dismiss listener. The dialog helpers create one loading dialog and one progress dialog
 * on first use, reuse them, and do nothing once the activity is finishing or destroyed.
 * Disposables collected through addDisposable and subscribe are all disposed in onDestroy.
 */
package com.lormevan.consumer.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.UtmParams;
import com.lormevan.consumer.core.api.model.GenericPopup;
import com.lormevan.consumer.core.api.model.GenericPopupAction;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.OyoToolbar;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.ActivityCallback;
import unnamed.AnalyticsManager;
import unnamed.AnalyticsTracker;
import unnamed.AppConfigHolder;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BuildFlags;
import unnamed.CancellableDialog;
import unnamed.ConfirmationDialog;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.ErrorReporter;
import unnamed.FragmentNavigator;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.LocaleWrapper;
import unnamed.NavigationClickListener;
import unnamed.ResourceUtils;
import unnamed.ScreenNameBuilder;
import unnamed.ScreenNameHolder;
import unnamed.SnackBar;
import unnamed.SnackBarV2;
import unnamed.ShortlistSharingDialog;
import androidx.core.content.ContextCompat;
import unnamed.ThreadPolicy;
import unnamed.VersionConfigManager;
import unnamed.ViewUtils;

/**
 * Base Activity class handling common functions
 */

public abstract class BaseActivity extends AppCompatActivity implements NavigationClickListener, ActivityCallback {

    /**
     * The one loading dialog, created by the first showLoadingDialog call and reused after that;
     * it is null until then, so the cancel, dismiss and callback helpers check for null first.
     */
    public ConfirmationDialog loadingDialog;
    /**
     * The progress dialog, created by showProgressDialog(String) and reused; the hide and
     * cancelable helpers do nothing while it is still null.
     */
    public ShortlistSharingDialog progressDialog;
    /**
     * Message bar used when useCustomSnackbar is false; showSnackbar creates it on first use
     * against the content view.
     */
    public SnackBarV2 toast;
    /**
     * Message bar used when useCustomSnackbar is true; it is built once with a light red
     * background, and later calls only change its message.
     */
    public SnackBar snackbar;
    /**
     * Set by setupToolbar only when the layout's R.id.toolbar view is a Toolbar.
     * setToolbarBackgroundColor, setToolbarTitleColor and setToolbarElevation use it without a
     * null check, so they need such a layout to be set up first.
     */
    public Toolbar toolbar;
    /**
     * Looked up from R.id.oyo_toolbar by initOyoToolbar; it stays null on layouts without that
     * view.
     */
    public OyoToolbar oyoToolbar;
    // Status bar height of the device
    public int statusBarHeight;
    // Indicates the direction of app { Is left to right or right to left }
    public boolean isRtl;

    /**
     * Each of these four fields refers to this same instance; context is passed to dialogs,
     * snackbars and color lookups, and activity is what the navigation handlers test and what the
     * popup button hands to openLink.
     */
    public final Context context = this;
    public final BaseActivity activity = this;
    public final BaseActivity activityContext = this;
    public final BaseActivity baseActivity = this;

    /**
     * Holds what addDisposable and subscribe hand in; onDestroy disposes it, and an RxJava
     * CompositeDisposable that is already disposed disposes anything added to it afterwards at
     * once.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The popup being loaded or shown; set by showGenericPopup or loadPopupForScreen, and set to
     * null on dismiss or when it has no metaData.
     */
    public GenericPopup genericPopup;
    // Popup state: 0 idle, 1 image loading, 2 image failed, 3 shown, 4 dismissed
    public int popupState = 0;
    /**
     * Written by setBookingData; nothing in this class reads it.
     */
    public RoomsConfig bookingData;
    /**
     * Evaluated once per instance: the SnackBar style is used only while the version config
     * reports the new theme as off, and SnackBarV2 otherwise.
     */
    public boolean useCustomSnackbar = !VersionConfigManager.getInstance().isNewThemeEnabled();

    /**
     * Used for screen tracking in onStart, for the log lines, for updateScreenName and for the
     * popup's dialog logging; recreate handles a null result.
     */
    public abstract String getScreenName();

    /**
     * Not read anywhere in this class.
     */
    public boolean useLayoutResource;

    /**
     * Takes an already inflated view in place of a layout id; the toolbar set-up still depends on
     * showToolbar.
     */
    public void setContentLayout(View view, boolean showToolbar) {
        setContentViewWithToolbar(view, showToolbar);
    }

    /**
     * Goes to the two-argument addFragment: no animation, no back stack entry and a null tag.
     */
    public void setFragment(BaseFragment fragment, int containerID) {
        addFragment(fragment, containerID);
    }

    /**
     * Animated form of addFragment; fragTag names both the fragment and its back stack entry.
     */
    public void addFragment(Fragment fragment, int containerID, boolean addToBackStack, String fragTag) {
        addFragment(fragment, containerID, addToBackStack, true, fragTag);
    }

    public Fragment findFragment(int containerID) {
        return getFragmentInContainer(containerID);
    }

    /**
     * Wraps the external subscription so that disposing the shared container, as onDestroy does,
     * calls its dispose; the method reference is bound to this subscription object when subscribe
     * runs.
     */
    public void subscribe(unnamed.Subscription subscription) {
        disposables.add(io.reactivex.disposables.Disposables.fromAction(subscription::dispose));
    }

    /**
     * Applies only the back slide, without calling super.onBackPressed, so nothing is popped or
     * finished here.
     */
    public void afterBackPressed() {
        applyBackTransition();
    }

    /**
     * Wires only the custom oyoToolbar; the AppCompat toolbar is handled by setupToolbar.
     */
    public void setupActionBar() {
        initOyoToolbar();
    }

    public void setToolbarTitle(int titleResId) {
        setToolbarTitle(getString(titleResId));
    }

    /**
     * Runs on every back stack change, through the listener added in onCreate; it logs the class
     * name of the fragment the navigator reports on top, and nothing when there is none.
     */
    private void logTopFragment() {
        Fragment topFragment = FragmentNavigator.navigator.getTopFragment(this);
        if (topFragment != null) {
            ErrorReporter.Logger.info("Screen View Activity: fragmentOnTop" + topFragment.getClass().getSimpleName());
        }
    }

    @Deprecated
    public void replaceFragment(BaseFragment fragment, int resId) {
        // Plain replace with no animation, tag or back stack entry; as with any
        // FragmentTransaction, commit() throws IllegalStateException once the activity's state has
        // been saved.
        getSupportFragmentManager().beginTransaction().replace(resId, fragment).commit();
    }

    /**
     * The message and listener go to the loading dialog only while that dialog is on screen; when
     * it is absent or hidden, or the call throws, the listener's onFallback runs. Once the
     * activity is finishing or destroyed, neither path runs.
     */
    public void showLoadingWithCallback(String msg, ConfirmationDialog.ConfirmationDialogListener confirmationDialogListener, int dialogDismissDelay) {
        if (isActivityDestroyed()) {
            return;
        }

        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.showWithCallback(msg, confirmationDialogListener, dialogDismissDelay);
            } else {
                confirmationDialogListener.onFallback();
            }
        } catch (Exception e) {
            ErrorReporter.Logger.error(e);
            confirmationDialogListener.onFallback();
        }
    }

    public void showLoadingWithCallbackDelayed(String msg, ConfirmationDialog.ConfirmationDialogListener confirmationDialogListener) {
        // Passes a dialogDismissDelay of 1000 to the method above.
        this.showLoadingWithCallback(msg, confirmationDialogListener, 1000);
    }

    public void addFragment(Fragment baseFragment, int containerID, boolean addToBackStack, boolean animate, String fragTag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (animate) {
            // The four animations are, in order, enter, exit, pop-enter and pop-exit; the last two
            // play when this back stack entry is popped.
            fragmentTransaction.setCustomAnimations(R.anim.fragment_enter,
                    R.anim.fragment_exit, R.anim.fragment_pop_back_in, R.anim.fragment_pop_out);
        }

        // replace removes every fragment already added to this container before adding this one;
        // the tag lets findFragmentByTag find it later.
        fragmentTransaction.replace(containerID, baseFragment, fragTag);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(fragTag);
        }

        // commit() is asynchronous and is not allowed after the state is saved, unlike the
        // commitAllowingStateLoss used by some helpers below.
        fragmentTransaction.commit();
    }

    public View getContentView() {
        // android.R.id.content is the frame that holds the layout given to setContentView, not the
        // whole window decor.
        return findViewById(android.R.id.content);
    }

    /** The screen's root view: its content. */
    public View getRootLayout() {
        return getContentView();
    }

    public ViewGroup getToolbarView() {
        return toolbar;
    }

    @Override
    public void setContentView(int layoutResId) {
        // Every layout-id setContentView in a subclass passes through here, so the toolbar is set
        // up right after inflation whenever shouldShowToolbar returns true.
        setContentViewWithToolbar(layoutResId, shouldShowToolbar());
    }

    public boolean shouldShowToolbar() {
        // A screen whose layout has no toolbar overrides this to return false, so initToolbar is
        // not reached from setContentView.
        return true;
    }

    public void setStatusBarStyle(int colorResId, boolean black, boolean fullscreen) {
        // Takes a color resource id and resolves it to a color int here.
        int colorId = ContextCompat.getColor(this, colorResId);
        // LAYOUT_STABLE is always set, and LAYOUT_FULLSCREEN is added when fullscreen so that
        // content draws under the status bar.
        int navigationVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE,
                flags = fullscreen ? (navigationVisibility | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) : View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        Window window = getWindow();
        if (!black) {
            window.getDecorView().setSystemUiVisibility(flags);
        } else {
            // LIGHT_STATUS_BAR gives dark status bar icons; for example black=true and
            // fullscreen=false sets STABLE and LIGHT_STATUS_BAR, with the content kept below the
            // bar.
            window.getDecorView().setSystemUiVisibility(
                    flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // With a transparent color and the fullscreen flag, as in prepareFullScreenStories, the
        // content shows through the status bar.
        window.setStatusBarColor(colorId);
    }

    /** Stories play edge to edge: content under a transparent status bar with light icons. */
    public void prepareFullScreenStories() {
        setStatusBarStyle(android.R.color.transparent, false, true);
    }

    /***
     * Replaces the fragment in the container id widget with a bottom to top animation
     */
    public void showFragmentFromBottom(BaseFragment baseFragment, int containerID, boolean addToBackStack,
                                       String fragTag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_bottom,
                R.anim.fragment_exit, R.anim.fragment_pop_back_in, R.anim.slide_out_to_bottom);
        // No tag is passed to replace, so fragTag names only the back stack entry and
        // findFragmentByTag(fragTag) does not return this fragment.
        fragmentTransaction.replace(containerID, baseFragment);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(fragTag);
        }
        fragmentTransaction.commit();
    }

    /***
     * Replaces the fragment in the container id widget, optionally animated and on the back stack
     */
    public void showFragment(Fragment fragment, int containerID, boolean addToBackStack, boolean animate,
                             String fragTag) {
        addFragment(fragment, containerID, addToBackStack, animate, fragTag);
    }

    /** The fragment that the container shows now, or null. */
    public Fragment getFragmentInContainer(int containerID) {
        return getSupportFragmentManager().findFragmentById(containerID);
    }

    /** Makes the fragment the container's first screen: the back stack is emptied before it replaces the content. */
    public void setRootFragment(Fragment fragment, int containerID, boolean animate, String fragTag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // popBackStackImmediate is not allowed after the state is saved, so the pop is skipped
        // then and the old entries stay. Passing null with POP_BACK_STACK_INCLUSIVE pops every
        // entry; for example, three entries are all popped at once before the replace.
        if (!fragmentManager.isStateSaved() && fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        // The new fragment is kept off the back stack, so once the stack is empty a back press in
        // onBackPressed finishes the activity instead of popping.
        addFragment(fragment, containerID, false, animate, fragTag);
    }

    /** Lays the fragment over the whole screen, keeping what is under it. */
    public void addOverlayFragment(Fragment fragment, boolean addToBackStack, String fragTag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Uses add rather than replace, so the screen's own layout stays underneath; the fragment
        // is added last and draws on top of it.
        fragmentTransaction.add(android.R.id.content, fragment, fragTag);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(fragTag);
        }
        fragmentTransaction.commit();
    }

    /** Shows again a fragment that is already added (e.g. one that was hidden). */
    public void showExistingFragment(Fragment fragment) {
        // commitAllowingStateLoss lets this run after the state is saved, but the change may be
        // lost if the activity is later restored from that state.
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    /** Puts the fragment in the container, without animation or back stack. */
    public void addFragment(Fragment fragment, int containerID) {
        addFragment(fragment, containerID, false, false, null);
    }

    /***
     * Add Fragment to container id widget, optionally animated
     */
    public void addFragmentAnimated(BaseFragment baseFragment, int containerID, boolean animate,
                                    String fragTag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (animate) {
            fragmentTransaction.setCustomAnimations(R.anim.fragment_enter,
                    R.anim.fragment_exit, R.anim.fragment_pop_back_in, R.anim.fragment_pop_out);
        }
        fragmentTransaction.replace(containerID, baseFragment, fragTag);
        // No back stack entry; commitAllowingStateLoss lets this run after onSaveInstanceState, at
        // the cost that a later restore may not include the change.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public boolean isActivityDestroyed() {
        // True as soon as finish() has been called, not only after onDestroy; the dialog helpers
        // check it so they don't show or dismiss on a window that is closing.
        return isFinishing() || isDestroyed();
    }

    public boolean isActivityDead() {
        // Same result as isActivityDestroyed, as are the two methods below.
        return isActivityDestroyed();
    }

    public boolean isActivityClosed() {
        return isActivityDestroyed();
    }

    public boolean isFinishingOrDestroyed() {
        return isActivityDestroyed();
    }

    public void handleNotificationIntent() {
        // getIntent returns the newest intent because onNewIntent calls setIntent.
        Intent intent = getIntent();
        if (intent != null && intent.getBooleanExtra("is_notification", false)) {
            String title = intent.getStringExtra("notification_title");
            String type = intent.getStringExtra("notification_type");
            // The event goes out only when is_notification is true and the title is non-empty; the
            // type, which may be null, is the label, and the title goes under the cd49 key.
            if (!TextUtils.isEmpty(title)) {
                AnalyticsTracker.sendEvent("Push Notification",
                        "Notification Clicked", type, new GaDimensionMap().
                                putNonNull("cd49", title));
            }
        }
    }

    public void showLoadingFromRes(int i) {
        showLoading(ResourceUtils.getString(i));
    }

    /*
     * Shows the confirmation dialog with a message.
     **/
    public void showLoadingWithOption(String str, boolean isCancelable) {
        // The touch-outside flag is passed as true, but showLoadingDialog applies both flags only
        // when it first creates the dialog.
        showLoadingDialog(str, isCancelable, true);
    }

    public void showDefaultLoading() {
        // The null message is passed on to the loading dialog's setMessage.
        showLoading(null);
    }

    public void showToastRes(int i) {
        showToast(getString(i));
    }

    public void showGenericPopup(GenericPopup genericPopup) {
        // Stores the popup for the shared popup state and shows it at once, using a bundled
        // drawable in place of a downloaded image.
        this.genericPopup = genericPopup;
        Bitmap bitmap = ResourceUtils.getBitmap(R.drawable.im_thank_you);
        // showPopupBitmap drops the popup when it has no metaData; this path does not mark the
        // popup as seen.
        showPopupBitmap(bitmap);
    }

    public void setContentViewWithToolbar(int i, boolean z) {
        // Calls the framework's setContentView, not this class's override, so there is no loop
        // back into setContentView(int); the layout must be in place before the toolbar views can
        // be found.
        super.setContentView(i);
        setupToolbarIfNeeded(z);
    }

    public void setContentViewWithToolbar(View view, boolean z) {
        // Same order as the layout-id form: attach the view first, then look up the toolbars.
        super.setContentView(view);
        setupToolbarIfNeeded(z);
    }

    @Override
    public void onNavigationClick() {
        // activity always refers to this, so in practice only isFinishing decides whether back is
        // pressed.
        if (activity != null && !isFinishing()) {
            onBackPressed();
        }
    }

    public boolean shouldLogScreenView() {
        // With debugMode off, logging always runs; in debug builds it runs only once
        // AppPreferences reports the privacy permission as given.
        return !BuildFlags.debugMode || AppPreferences.isChinaPrivacyPermissionGiven();
    }

    /** The signed-in user changed; screens that show the user's data override this. */
    public void onUserUpdated(User user) {
    }

    public void setLoadingCancelable(boolean z) {
        // Has effect only after the loading dialog exists; before the first showLoading the call
        // is ignored.
        if (loadingDialog != null) {
            loadingDialog.setCancelable(z);
        }
    }

    public void setProgressCancelable(boolean cancelable) {
        // Has effect only after the progress dialog exists, so it is called after
        // showProgressDialog.
        if (progressDialog != null) {
            progressDialog.setCancelable(cancelable);
        }
    }

    public void showProgressDialog(String message, boolean cancelable) {
        showProgressDialog(message);
        // Runs after the dialog is shown, replacing the cancelable=true that was set when the
        // dialog was created.
        setProgressCancelable(cancelable);
    }

    /***
     * Wrapper method for adding a dialog fragment to fragmentManager
     * @param dialogFragment
     */
    public void showDialogFragment(DialogFragment dialogFragment, boolean addToBackStack, String backStackName) {
        // The screen name, dialog class, back stack flag and name are logged before the
        // transaction, so they can be matched with later back stack log lines.
        ErrorReporter.Logger.info(getScreenName() + ": addDialogFragment called with dialog: " +
                dialogFragment.getClass().getSimpleName() + ", addToBackStack: " + addToBackStack + ", backStackName: " + backStackName);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Added with no container view; backStackName also becomes the fragment's tag, and may be
        // null.
        transaction.add(dialogFragment, backStackName);
        if (addToBackStack) {
            // With a back stack entry, a back press pops it and so removes the dialog fragment.
            transaction.addToBackStack(backStackName);
            ErrorReporter.Logger.info(getScreenName() + ": Adding dialog fragment to back stack with name: " + backStackName);
        }
        transaction.commit();
    }

    public boolean shouldApplyTransition() {
        // A screen returns false to keep applyBackTransition from replacing the default back
        // animation.
        return true;
    }

    /***
     * Convenient function for setting navigation icon
     *
     * @param resourceId
     * @return void
     */
    public void setNavigationIcon(int resourceId) {
        // Does nothing before setupToolbar has run, or on a layout whose toolbar view is not a
        // Toolbar.
        if (toolbar == null)
            return;

        toolbar.setNavigationIcon(resourceId);
    }

    public void setToolbarTitle(String str) {
        // The support action bar exists only after setSupportActionBar in setupToolbar; otherwise
        // the title goes to oyoToolbar, and is dropped when neither exists.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(str);
        } else {
            if (oyoToolbar != null) {
                oyoToolbar.setTitle(str);
            }
        }
    }

    public void setToolbarTitleText(String str) {
        setToolbarTitle(str);
    }

    /***
     * Adds a fragment to the FragmentManager without animation and doesn't add to back stack
     *
     * @param fragment
     * @param containerId
     */
    public void addFragmentWithoutAnimation(BaseFragment fragment, int containerId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // add keeps any fragment already in the container underneath; commitAllowingStateLoss lets
        // this run after the state is saved.
        fragmentManager.beginTransaction().add(containerId, fragment)
                .disallowAddToBackStack().commitAllowingStateLoss();
    }

    /***
     * Add Fragment to container id widget
     */
    public void addFragmentSlideRight(BaseFragment baseFragment, int containerID, boolean animate, boolean addToBackStack,
                                      String fragTag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if(animate) {
            // Enters from the right and, when removed, leaves to the right.
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right,
                    R.anim.slide_out_to_right, R.anim.fragment_pop_back_in, R.anim.fragment_pop_out);
        }

        // The fragment is tagged with its toolbar title; fragTag names only the back stack entry.
        fragmentTransaction.add(containerID, baseFragment, baseFragment.getToolbarTitle());
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(fragTag);
        }
        fragmentTransaction.commit();
    }

    public void addFragmentSlideRightNoCommit(BaseFragment baseFragment, int containerID, boolean animate, boolean addToBackStack,
                                              String fragTag) {
        // Same as addFragmentSlideRight except that the fragment is tagged with fragTag and
        // committed with commitAllowingStateLoss, so it can run after the state is saved.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if(animate) {
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right,
                    R.anim.slide_out_to_right, R.anim.fragment_pop_back_in, R.anim.fragment_pop_out);
        }
        fragmentTransaction.add(containerID, baseFragment, fragTag);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(fragTag);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void initOyoToolbar() {
        oyoToolbar = findViewById(R.id.oyo_toolbar);
        if (oyoToolbar != null) {
            // Makes this activity the listener, so the toolbar's navigation button reaches
            // onNavigationClick, which presses back.
            oyoToolbar.setNavigationClickListener(this);
            oyoToolbar.setNavigationTypeBack();
        }
    }

    public void addFragmentSlideFromBottom(BaseFragment fragment, int containerId, boolean addToBackStack,
                                           String fragTag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The exit and pop-enter animations are no_animation, so the screen underneath stays still
        // while this one slides up and, when popped, back down.
        transaction.setCustomAnimations(R.anim.slide_in_from_bottom,
                R.anim.no_animation, R.anim.no_animation, R.anim.slide_out_to_bottom);
        // add keeps the screen underneath; the tag is the fragment's toolbar title, not fragTag.
        transaction.add(containerId, fragment, fragment.getToolbarTitle());
        if (addToBackStack) {
            transaction.addToBackStack(fragTag);
        }
        transaction.commit();
    }

    public void applyToolbarFont() {
        if (toolbar == null)
            return;

        // Only direct children of the toolbar are checked; views nested deeper are not.
        for (int index = 0; index < toolbar.getChildCount(); ++index) {
            View child = toolbar.getChildAt(index);
            if (child instanceof OyoTextView) {
                ViewUtils.applyFont((OyoTextView) child);
            }
        }
    }

    public final void loadPopupImage() {
        // Needs a popup with metaData; without one the popup is cleared and popupState is left
        // unchanged.
        if (genericPopup == null || genericPopup.metaData == null) {
            genericPopup = null;
            return;
        }
        // State 1 (loading) makes loadPopupForScreen return early until this load settles.
        popupState = 1;
        // preload() fetches the bitmap without any view to hold it; the result comes back only
        // through the listener below.
        ImageLoader.with(this).asBitmap().load(genericPopup.metaData.imageUrl).listener
                (new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        // The activity may have closed, or the popup may have been cleared, while
                        // the image loaded; in that case the popup is dropped and state 1 remains.
                        if (!isActivityDestroyed() && genericPopup != null && genericPopup.metaData != null) {
                            showPopupDialog(resource, true);
                        } else {
                            genericPopup = null;
                        }
                        // Returning true tells Glide the listener has handled the result.
                        return true;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target,
                                                boolean isFirstResource) {
                        if (!isActivityDestroyed()) {
                            // State 2 lets the next loadPopupForScreen retry this same popup. If
                            // the activity is closing, the state stays at 1 and later calls return
                            // without loading.
                            popupState = 2;
                        }
                        return true;
                    }
                }).override(-1, -1).preload();
    }

    public final void showPopupBitmap(Bitmap imageBitmap) {
        // Same guard as loadPopupImage, used here for a bitmap already in hand.
        if (genericPopup == null || genericPopup.metaData == null) {
            genericPopup = null;
            return;
        }
        showPopupDialog(imageBitmap, false);
    }

    /**
     * Callers make sure genericPopup and its metaData are non-null, since both are read below
     * without checks.
     */
    public final void showPopupDialog(Bitmap imageBitmap, boolean shouldMarkSeen) {
        final CancellableDialog cancellableDialog = new CancellableDialog(this);
        cancellableDialog.setTitleVisible(false);
        cancellableDialog.setCloseButtonVisible(true);
        cancellableDialog.setSideMargin(48);
        cancellableDialog.setSheetStyle(0, 0.0F);
        cancellableDialog.setCanceledOnTouchOutside(true);
        cancellableDialog.setAnimationStyle(R.style.DialogFromBottomAnimation);

        ViewGroup genericPopupLayout = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.generic_popup, null);

        UrlImageView urlImageView = genericPopupLayout.findViewById(R.id.image);
        // Height over width keeps the image's shape; for example, a 600 by 300 bitmap gives a
        // ratio of 0.5.
        urlImageView.setSizeRatio((float) imageBitmap.getHeight()/imageBitmap.getWidth());
        urlImageView.setImageBitmap(imageBitmap);

        OyoTextView ctaTextView = genericPopupLayout.findViewById(R.id.cta);
        boolean isCtaVisible = true;
        String actionUrl,actionTitle = null,genericPopupName = null,genericPopupScreenName=null;
        // Only the first action becomes a button. With no actions the button area is hidden, and
        // the shown event reports the button as not visible.
        if (AppUtils.isNullOrEmpty(genericPopup.metaData.actions)) {
            genericPopupLayout.findViewById(R.id.cta_container).setVisibility(View.GONE);
            isCtaVisible = false;
        } else {
            GenericPopupAction action = genericPopup.metaData.actions.get(0);

            actionUrl = action.url;
            actionTitle = action.title;

            genericPopupName = genericPopup.name;
            genericPopupScreenName = genericPopup.metaData.screenName;

            ctaTextView.setText(actionTitle);

            // An action with an empty url still gets its button, recolored to text_dark; tapping
            // it still calls openLink with that url.
            if (TextUtils.isEmpty(actionUrl)) {
                ctaTextView.setTextColor(ResourceUtils.getColor(R.color.text_dark));
            }

            // Copied into final locals because the anonymous listener can capture only effectively
            // final values, and the originals are assigned more than once.
            final String finalActionUrl = actionUrl;
            final String finalActionTitle = actionTitle;
            final String finalGenericPopupName = genericPopupName;
            final String finalGenericPopupScreenName = genericPopupScreenName;

            ctaTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.openLink(activity, finalActionUrl);
                    GaDimensionMap dimensionMap = new GaDimensionMap();
                    dimensionMap.putNonNull("cd49", finalGenericPopupName);
                    dimensionMap.putNonNull("cd107", finalActionTitle);
                    AnalyticsTracker
                            .sendEvent("Generic Popup",
                                    "CTA Click",
                                    finalGenericPopupScreenName, dimensionMap);
                }
            });
        }
        // Set before show, so a loadPopupForScreen call that arrives while the dialog is up
        // returns without loading another popup.
        popupState = 3;

        cancellableDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // State 4 lets the next loadPopupForScreen fetch a new popup; clearing
                // genericPopup also makes the late image callback drop its result.
                popupState = 4;
                genericPopup = null;
            }
        });

        cancellableDialog.setContent(genericPopupLayout);
        cancellableDialog.show();

        // Only the downloaded-image path passes true; genericPopup is read after show() because
        // only the dismiss listener clears it.
        if (shouldMarkSeen) {
            AppConfigHolder.getInstance().markPopupSeen(genericPopup.id);
        }

        GaDimensionMap dimensionMap = new GaDimensionMap();
        dimensionMap.putNonNull("cd49", genericPopup.name);
        // The shown event carries the popup name and whether the button was visible, with the
        // popup's screen name as the label.
        dimensionMap.putNonNull("cd107", AnalyticsTracker.formatBoolean(isCtaVisible));
        AnalyticsTracker
                .sendEvent("Generic Popup",
                        "Generic Popup Shown",
                        genericPopup.metaData.screenName, dimensionMap);
    }

    /***
     * Collapses the app bar
     */
    public void collapseAppBar() {
        AppBarLayout appBarLayout = findViewById(R.id.app_bar);
        // Does nothing on layouts without R.id.app_bar.
        if (appBarLayout == null)
            return;
        appBarLayout.setExpanded(false);
    }

    public void applyEnterFromRightTransition() {
        // In each of these four, no_animation is used for the side that stays still;
        // overridePendingTransition takes effect only right after startActivity or finish.
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.no_animation);
    }

    public void applyExitToRightTransition() {
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_to_right);
    }

    public void applyEnterFromBottomTransition() {
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.no_animation);
    }

    public void applyExitToBottomTransition() {
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_to_bottom);
    }

    /** A full-screen page (stories) leaves by sliding down. */
    public void applyExitTransition() {
        applyExitToBottomTransition();
    }

    public void applyBackTransition() throws IllegalStateException {
        if (shouldApplyTransition()) {
            // Mirrored for right-to-left layouts: left-to-right enters from the left and exits to
            // the right, while right-to-left enters from the right and exits to the left. isRtl is
            // set in onCreate.
            overridePendingTransition(
                    (isRtl) ? R.anim.slide_in_from_right : R.anim.slide_in_from_left,
                    (isRtl) ? R.anim.slide_out_to_left : R.anim.slide_out_to_right
            );
        }
    }

    public void dismissLoadingDialog() {
        // Skipped once the activity is finishing or destroyed; exceptions from the dialog are
        // reported, not thrown.
        if (isActivityDestroyed()) {
            return;
        }

        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            ErrorReporter.Logger.error(e);
        }
    }

    public void hideProgressDialog() {
        dismissProgressDialog();
    }

    public void showProgress(String str) {
        showProgressDialog(str);
    }

    public void hideProgress() {
        hideProgressDialog();
    }

    public void showProgressDialog(int i) {
        showProgressDialog(getString(i));
    }

    public void dismissProgressDialog() {
        // Same guard and error handling as dismissLoadingDialog.
        if (isActivityDestroyed()) {
            return;
        }

        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            ErrorReporter.Logger.error(e);
        }
    }

    public void loadPopupForScreen(String screenName) {
        // Idle (0) or dismissed (4) fetches the screen's popup again; failed (2) retries the popup
        // already held; loading (1) or shown (3) does nothing. For example, after a failed load, a
        // call with another screen name retries the old popup.
        if (popupState != 0 && popupState != 4) {
            if (popupState == 2 && genericPopup != null) {
                loadPopupImage();
            }
            return;
        }

        // The holder may return null; loadPopupImage then clears the field and leaves popupState
        // unchanged.
        genericPopup = AppConfigHolder.getInstance().getPopupForScreen(screenName);
        loadPopupImage();
    }

    public void navigationButtonClickHandler(View v) {
        // Reached from the toolbar's click listener set in setupToolbar.
        if (activity != null && !isFinishing()) {
            onBackPressed();
        }
    }

    /**
     * Whether the top fragment took the back press itself (BaseFragment.handleBackPressed); a screen
     * asks this before its own back.
     */
    public boolean isBackPressHandled() {
        Fragment topFragment = FragmentNavigator.navigator.getTopFragment(this);
        // instanceof is false for null, so with no top fragment this returns false without calling
        // anything.
        return topFragment instanceof BaseFragment && ((BaseFragment) topFragment).handleBackPressed();
    }

    @Override
    public void onBackPressed() {
        try {
            // super.onBackPressed can throw IllegalStateException once the fragment state is
            // saved, and applyBackTransition declares the same exception; in either case the
            // activity simply finishes without the transition.
            super.onBackPressed();
            applyBackTransition();
        } catch (IllegalStateException ise) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debugOssLog("Oyo Base Activity", ":: " + this.getClass().getSimpleName());
        // Read once per instance, after attachBaseContext has applied the wrapped locale;
        // applyBackTransition relies on it.
        isRtl = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        ErrorReporter.Logger.info("Screen View Activity: onCreate" + getLogTag());

        // Logs the top fragment after each back stack change for the whole life of the activity.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> logTopFragment());
    }

    @Override
    public void onDestroy() {
        if (shouldLogScreenView()) {
            // ThreadPolicy.cancel gets getActivityId(), the same value getRequestTag returns
            // unless a screen overrides it; this runs only when screen logging applies.
            ThreadPolicy.getInstance().cancel(getActivityId());
            ErrorReporter.Logger.info("Screen View Activity: onDestroy" + getLogTag());
        }
        // Disposed before super.onDestroy; after this the container disposes anything added to it
        // at once.
        disposeAll();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the intent that first started the
        // activity, and handleNotificationIntent and updateNavigationIcon read getIntent.
        setIntent(intent);
    }

    @Override
    public void onPause() {
        if (shouldLogScreenView()) {
            ErrorReporter.Logger.info("Screen View Activity: onPause" + getLogTag());
            // Tracking is switched off on pause only when screen logging applies.
            AnalyticsManager.getInstance().setTracking(false);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ErrorReporter.Logger.info("Screen View Activity: onResume" + getLogTag());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!shouldLogScreenView()) {
            return;
        }

        // Runs on every start, so coming back from another activity tracks the screen again.
        AnalyticsTracker.trackScreen(getScreenName());
        ErrorReporter.Logger.info("Screen View Activity: onStart" + getLogTag());
    }

    @Override
    public void onStop() {
        ErrorReporter.Logger.info("Screen View Activity: onStop" + getLogTag());
        super.onStop();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        ErrorReporter.Logger.log(10, "onTrimMemory",
                new StringBuilder().append("activity = ")
                        .append(getScreenName())
                        .append("; level = ")
                        .append(level)
                        .toString());
    }

    public void showSnackbar(String message) {
        // Whichever message bar is chosen is created once and reused, so later calls only replace
        // its text.
        if (useCustomSnackbar) {
            if (snackbar == null) {
                snackbar = new SnackBar(getContentView(), message, 0);
                snackbar.setBackgroundColor(ContextCompat.getColor(this, R.color.snackbar_light_red));
                snackbar.build();
            }

            snackbar.setMessage(message);
            snackbar.show();
        } else {
            if (toast == null) {
                toast = new SnackBarV2(context, getContentView(), 0);
            }

            toast.showMessage(message);
            toast.show();
        }
    }

    public void showToast(String message) {
        AppUtils.showToast(message, false, this);
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showSnackbarRes(int resId) {
        showSnackbar(getString(resId));
    }

    public void showErrorMessage(String message) {
        showSnackbar(message);
    }

    public UtmParams parseUtmParams(Intent intent){
        UtmParams utmParams = UtmParams.parse(intent);
        // The intent itself is parsed first; the data URI's query string is used only when that
        // gives null and a data URI exists. The intent must be non-null.
        if(utmParams == null && intent.getData() != null){
            utmParams = UtmParams.parse(intent.getData().getQuery());
        }

        return utmParams;
    }

    /***
     * Recreates the activity on the next pass of the main loop
     */
    @Override
    public void recreate() {
        // The null check keeps the log line from reading "null" when getScreenName returns null.
        ErrorReporter.Logger.info(
                new StringBuilder()
                    .append("recreating activity ")
                    .append(getScreenName() == null ? "" : getScreenName())
                    .toString()
        );

        try {
            // new Handler() binds to the calling thread's looper, so super.recreate runs after the
            // current message, such as a click or a lifecycle callback, finishes; on a thread
            // without a looper it throws, and the error is logged instead.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    performRecreate();
                }
            });
        } catch(Exception ex) {
            ErrorReporter.Logger.error(ex);
        }
    }

    private void performRecreate() {
        // Calls the framework's recreate, bypassing the override above so the call is not posted
        // again.
        super.recreate();
    }

    public void updateScreenName() {
        // Writes a static field that all screens share, so the last screen to call this sets the
        // value.
        ScreenNameHolder.screenName = new ScreenNameBuilder().build(getScreenName());
    }

    public void setupToolbar() {
        View toolbar = findViewById(R.id.toolbar);

        CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.toolbar_layout);
        // Under the old theme, the collapsing layout's own title is turned off so that only the
        // toolbar title shows.
        if (!VersionConfigManager.getInstance().isNewThemeEnabled()) {
            if (collapsingToolbar != null) {
                collapsingToolbar.setTitleEnabled(false);
            }
        }

        // A view with R.id.toolbar that is not a Toolbar is skipped, leaving the toolbar field
        // null and statusBarHeight at 0.
        if (toolbar instanceof Toolbar) {
            this.toolbar = (Toolbar) toolbar;
            // The title color is set before the toolbar becomes the support action bar; the font
            // and navigation icon are applied after.
            setToolbarTitleColor(R.color.asphalt_minus_3);
            setSupportActionBar(this.toolbar);
            applyToolbarFont();
            updateNavigationIcon(false);
            this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    navigationButtonClickHandler(view);
                }
            });
            statusBarHeight = AppUtils.getStatusBarHeight(getResources());
        }
    }

    public final void setupToolbarIfNeeded(boolean setUpToolbar) {
        if(setUpToolbar) {
            initToolbar();
        }
    }

    /** Sets up the screen's toolbars; a screen without one overrides it with nothing. */
    public void initToolbar() {
        setupToolbar();
        initOyoToolbar();
    }

    public void updateNavigationIcon(boolean removeToolbarIcon) {
        boolean isModal = false;
        Intent intent;
        if ((intent = getIntent()) != null && getIntent().getExtras() != null) {
            // A screen opened with from_bottom_nav set to true counts as modal.
            isModal = getIntent().getExtras().getBoolean("from_bottom_nav", false);
        }

        if (toolbar != null) {
            // The back arrow shows only when the screen is not modal, removeToolbarIcon is false
            // and isBackEnabled is true; for example, a bottom-bar tab launched with the extra
            // shows no icon.
            if (!isModal && !removeToolbarIcon && isBackEnabled())
                toolbar.setNavigationIcon(R.drawable.ic_back_arrow);
            else toolbar.setNavigationIcon(null);
        }
    }

    /** The rooms of the stay that the screen's bookings start from (see BookingStore.getBookingData). */
    public void setBookingData(RoomsConfig bookingData) {
        this.bookingData = bookingData;
    }

    /** Whether the toolbar offers back; a screen that is a tab of the bottom bar says no. */
    public boolean isBackEnabled() {
        return true;
    }

    public void showBackButton() {
        if (toolbar != null) {
            // Sets the arrow without the modal and isBackEnabled checks that updateNavigationIcon
            // makes.
            toolbar.setNavigationIcon(R.drawable.ic_back_arrow);
        }
    }

    @Override
    public void attachBaseContext(Context baseContext) {
        // The locale is applied to the base context before resources are created, so this
        // activity's strings and isRtl follow it.
        super.attachBaseContext(LocaleWrapper.wrap(baseContext, LocaleWrapper.getLocale(baseContext)));
    }

    public void setToolbarBackgroundColor(int colorId) {
        // Needs a toolbar set up by setupToolbar, since it is used without a null check.
        toolbar.setBackgroundColor(ContextCompat.getColor(context, colorId));
    }

    public void setToolbarTitleRes(int resId) {
        setToolbarTitle(getString(resId));
    }

    public void setToolbarTitleColor(int colorId) {
        toolbar.setTitleTextColor(ContextCompat.getColor(context, colorId));
    }

    public Fragment getFragmentById(int fragmentId) {
        return getSupportFragmentManager().findFragmentById(fragmentId);
    }

    public void removeFragment(BaseFragment fragment) {
        // commitAllowingStateLoss lets the removal run after the state is saved.
        getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    public void setToolbarElevation() {
        // Needs a toolbar set up, like the color setters.
        toolbar.setElevation(ResourceUtils.getDimen(R.dimen.toolbar_elevation));
    }

    public void addDisposable(Disposable capsule) {
        disposables.add(capsule);
    }

    public void disposeAll() {
        // dispose, not clear: after this the container cannot hold anything again.
        disposables.dispose();
    }

    public final String getLogTag() {
        // For example, a subclass named HomeActivity gives ":HomeActivity", which is appended to
        // each lifecycle log line.
        return ":" + getClass().getSimpleName();
    }

    public String getActivityId() {
        // The instance hash code tells two live instances of the same class apart; for example,
        // HomeActivity with hash code 12345 gives "HomeActivity12345".
        return getClass().getSimpleName() + hashCode();
    }

    /** The tag of the screen's API requests; by default the screen's own id. */
    public String getRequestTag() {
        return getActivityId();
    }

    public void onFragmentAttached(BaseFragment baseFragment) {
    }

    public void setWindowBackground(Drawable drawable) {
        // Replaces the window's background behind all content.
        getWindow().setBackgroundDrawable(drawable);
    }

    public void setScreenBackground(Drawable drawable) {
        setWindowBackground(drawable);
    }

    /**
     * Shows the non-cancelable confirmation dialog with a message.
     **/
    public void showLoading(String str) {
        showLoadingWithOption(str, false);
    }

    /**
     * Shows the progress dialog, updating its message when one is given.
     **/
    public void showProgressDialog(String str) {
        // Created once with touch-outside off and cancelable on; an empty or null message keeps
        // the previous text, and a dialog already showing is not shown again.
        if (isActivityDestroyed()) {
            return;
        }

        try {
            if (progressDialog == null) {
                progressDialog = new ShortlistSharingDialog(context);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(true);
            }

            if (!TextUtils.isEmpty(str)) {
                progressDialog.setMessage(str);
            }
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            ErrorReporter.Logger.error(e);
        }
    }

    public void showLoadingDialog(String str, boolean isCancelable, boolean isTouchOutside) {
        if (isActivityDestroyed()) {
            return;
        }

        try {
            if (loadingDialog == null) {
                // The cancel flags are applied only here, when the dialog is created; later calls
                // with other flags don't change them, but setLoadingCancelable does.
                loadingDialog = new ConfirmationDialog(context, isCancelable);
                loadingDialog.setCanceledOnTouchOutside(isTouchOutside);
                loadingDialog.setCancelable(isCancelable);
            }
            // The message is set on every call, including a null one, even when the dialog is
            // already showing.
            loadingDialog.setMessage(str);
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Exception e) {
            ErrorReporter.Logger.error(e);
        }
    }
}
