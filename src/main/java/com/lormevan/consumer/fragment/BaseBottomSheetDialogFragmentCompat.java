/*
 * Wraps a subclass's content in a bottom-sheet container whose toolbar kind comes from
 * getSizeMode(): COLLAPSIBLE (the default) inflates a collapsing-toolbar layout and treats
 * R.id.toolbar as a plain Toolbar, while FIXED inflates a fixed layout and treats it as an
 * OyoToolbar. onCreateView builds the container first, and each toolbar method afterwards looks
 * the toolbar up again through getView(), so before the view exists they find nothing and change
 * nothing. The close button dismisses the sheet and then calls onDismissed(), which runs the
 * action stored by setOnCloseAction; dismissSheet() takes the same two steps from code.
 */
package com.lormevan.consumer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoToolbar;

import kotlin.jvm.functions.Function0;
import unnamed.StringUtils;
import kotlin.Unit;
import unnamed.ViewExtensionsKt;

public abstract class BaseBottomSheetDialogFragmentCompat extends BaseBottomSheetDialogFragment {

    /**
     * Chooses both the container layout in onCreateView and which toolbar class the toolbar
     * methods cast to.
     */
    public enum ToolbarType {
        FIXED,
        COLLAPSIBLE
    }

    /**
     * Read only through getSlideDirection() in setupCancelToolbar, where LEFT becomes true for
     * setNavIconPos.
     */
    public enum NavIconPosition {
        LEFT,
        RIGHT
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View frameLayoutContainer;
        // getSizeMode() should answer the same way for the life of the view, since the later
        // toolbar casts rely on the layout chosen here.
        if (getSizeMode() == ToolbarType.COLLAPSIBLE) {
            frameLayoutContainer =
                    inflater.inflate(R.layout.collapsing_toolbar_bottom_sheet_container, null, false);
        } else {
            frameLayoutContainer =
                    inflater.inflate(R.layout.fixed_toolbar_bottom_sheet_container, null, false);
        }

        // Both container layouts must carry a FrameLayout with this id; the subclass's view is
        // added inside it, and the container, not the content, is returned as the fragment's view.
        FrameLayout contentContainer = frameLayoutContainer.findViewById(R.id.contentContainer);
        View contentView = onCreateContentView(inflater, container, savedInstanceState);
        contentContainer.addView(contentView);
        return frameLayoutContainer;
    }

    @Override
    public void setTitleAndSubtitle(@Nullable String title, @Nullable String subtitle) {
        // In collapsible mode the subtitle is not used, and a null title turns the collapsing
        // layout's own title off instead of leaving it empty.
        if (getSizeMode() == ToolbarType.COLLAPSIBLE) {
            Toolbar toolbar = (getView() != null ? (Toolbar) getView().findViewById(R.id.toolbar) : null);
            CollapsingToolbarLayout collapsingToolbarLayout =
                    (getView() != null ? (CollapsingToolbarLayout) getView().findViewById(R.id.toolbar_layout) : null);
            if (toolbar != null) {
                toolbar.setNavigationIcon(com.my6.android.R.drawable.ic_cancel_black);
                // Dismiss first, then onDismissed(), so the close action runs after the sheet is
                // gone.
                toolbar.setNavigationOnClickListener(view -> {
                    dismiss();
                    onDismissed();
                });
                if (title != null) {
                    toolbar.setTitle(title);
                } else {
                    if (collapsingToolbarLayout != null) {
                        collapsingToolbarLayout.setTitleEnabled(false);
                    }
                }
            }
        } else {
            setupCancelToolbar(title, subtitle);
        }
        // The top notch is shown or gone per shouldShowTopNotch() after either branch.
        ViewExtensionsKt.setVisibleOrGone(getView() != null ? getView().findViewById(R.id.topNotch) : null, shouldShowTopNotch());
    }

    public boolean shouldShowTopNotch() {
        return true;
    }

    /**
     * Hides the layout's toolbar and applies the top-notch rule, for sheets that show no toolbar.
     */
    public final void setupToolbar() {
        ViewExtensionsKt.setGone(getView() != null ? (OyoToolbar) getView().findViewById(R.id.toolbar) : null);
        ViewExtensionsKt.setVisibleOrGone(getView() != null ? getView().findViewById(R.id.topNotch) : null, shouldShowTopNotch());
    }

    /**
     * Replaces the navigation click listener, so the dismiss-then-onDismissed handler set by the
     * title setup no longer runs; the function has to close the sheet itself if that is wanted. In
     * fixed mode the icon also turns into a back arrow.
     */
    public final void setNavigationAction(@NonNull Function0<Unit> function) {
        if (getSizeMode() == ToolbarType.COLLAPSIBLE) {
            Toolbar toolbar = getView() != null ? (Toolbar) getView().findViewById(R.id.toolbar) : null;
            if (toolbar != null) toolbar.setNavigationOnClickListener(view -> {
                function.invoke();
            });
        } else {
            OyoToolbar toolbar = getView() != null ? (OyoToolbar) getView().findViewById(R.id.toolbar) : null;
            if (toolbar != null) {
                toolbar.setNavigationTypeBack();
            }
            if (toolbar != null) {
                toolbar.setNavigationClickListener(() -> {
                    function.invoke();
                });
            }
        }
    }

    /**
     * Changes only the icon, not the listener: showClose true gives the cancel icon, false gives
     * the left arrow in collapsible mode or the back type in fixed mode.
     */
    public final void setNavigationIconType(boolean showClose) {
        if (getSizeMode() == ToolbarType.COLLAPSIBLE) {
            Toolbar toolbar = getView() != null ? (Toolbar) getView().findViewById(R.id.toolbar) : null;
            @DrawableRes int iconResId = com.my6.android.R.drawable.ic_cancel_black;
            if (!showClose) {
                iconResId = R.drawable.ic_arrow_left;
            }
            if (toolbar != null) toolbar.setNavigationIcon(iconResId);
        } else {
            OyoToolbar toolbar = getView() != null ? (OyoToolbar) getView().findViewById(R.id.toolbar) : null;
            if (showClose) {
                if (toolbar != null) {
                    toolbar.setNavigationTypeCross();
                }
            } else {
                if (toolbar != null) {
                    toolbar.setNavigationTypeBack();
                }
            }
        }
    }

    public final void setupCancelToolbar(@Nullable String title,
                                         @Nullable String subtitle) {
        // Cast to OyoToolbar whatever getSizeMode() says; setTitleAndSubtitle reaches this only in
        // fixed mode.
        OyoToolbar toolbar = getView() != null ? (OyoToolbar) getView().findViewById(R.id.toolbar) : null;
        if (toolbar != null) {
            toolbar.setNavigationIcon(com.my6.android.R.drawable.ic_cancel_black);
            // With the default getSlideDirection() of LEFT this passes true.
            toolbar.setNavIconPos(getSlideDirection() == NavIconPosition.LEFT);
            toolbar.setNavigationClickListener(() -> {
                dismiss();
                onDismissed();
            });
            // A null title or subtitle leaves whatever the toolbar already shows.
            if (title != null) {
                toolbar.setTitle(title);
            }
            if (subtitle != null) {
                toolbar.setSubTitle(subtitle);
            }
        }
    }

    public final void setToolbarTitle(String title) {
        // A title that StringUtils.isEmpty reports as empty leaves the current title unchanged.
        if (StringUtils.isEmpty(title)) return;

        // Both branches set the title; they differ only in the class the toolbar is cast to.
        if (getSizeMode() == ToolbarType.COLLAPSIBLE) {
            Toolbar toolbar = getView() != null ? (Toolbar) getView().findViewById(R.id.toolbar) : null;
            if (toolbar == null) return;
            toolbar.setTitle(title);
        } else {
            OyoToolbar toolbar = getView() != null ? (OyoToolbar) getView().findViewById(R.id.toolbar) : null;
            if (toolbar == null) return;
            toolbar.setTitle(title);
        }
    }

    /**
     * Acts on the toolbar as an OyoToolbar, the type the fixed-mode code works with.
     */
    public final void alignTitleStart() {
        OyoToolbar toolbar = getView() != null ? (OyoToolbar) getView().findViewById(R.id.toolbar) : null;
        if (toolbar != null) {
            toolbar.setTitleStartGravity();
        }
    }

    public final void setToolbarTitleStyle(@StyleRes int style) {
        OyoToolbar toolbar = getView() != null ? (OyoToolbar) getView().findViewById(R.id.toolbar) : null;
        if (toolbar != null) {
            toolbar.setTitleStyle(style);
        }
    }

    /**
     * Set by setOnCloseAction; while null, closing runs nothing beyond the dismiss.
     */
    @Nullable
    private Function0<Unit> onCloseAction;

    /**
     * Called after dismiss() when the close button is used. The default runs the close action,
     * if one is set.
     */
    public void onDismissed() {
        if (onCloseAction != null) {
            onCloseAction.invoke();
        }
    }

    /** Closes the sheet as its close button does: dismissed, then the close action. */
    public void dismissSheet() {
        // dismissAllowingStateLoss lets this run after the fragment's state was saved, where a
        // plain dismiss() can throw IllegalStateException.
        dismissAllowingStateLoss();
        onDismissed();
    }

    public final void setOnCloseAction(@Nullable Function0<Unit> action) {
        onCloseAction = action;
    }

    /**
     * The result is passed to contentContainer.addView, so it must not already have a parent.
     */
    public abstract View onCreateContentView(LayoutInflater inflater,
                                             ViewGroup container,
                                             Bundle savedInstanceState);

    /**
     * Overriding to FIXED switches both the inflated layout and the toolbar handling.
     */
    public ToolbarType getSizeMode() {
        return ToolbarType.COLLAPSIBLE;
    }

    public NavIconPosition getSlideDirection() {
        return NavIconPosition.LEFT;
    }
}
