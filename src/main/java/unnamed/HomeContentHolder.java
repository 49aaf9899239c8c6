/*
 * Holds the home screen's swappable content view. inflateContainer stores the container type,
 * finds the content stub in the root view and detaches any earlier content. It then inflates the
 * v4 or v3 container layout and keeps the result in contentView. Apart from setContentVisible,
 * which works on the stub, the other methods forward to contentView only when it implements the
 * needed type. HomeHeaderContract covers drawer, header, widgets and events; HomeMotionListView
 * covers list, loading, motion and its layout; HomeHeaderViewV3 covers measuring. Otherwise the
 * methods do nothing or return null, so calls made before inflateContainer are dropped the same
 * way.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.my6.android.R;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.IHomeHeaderConfig;
import com.lormevan.consumer.home.v2.view.HomeHeaderViewV3;
import com.lormevan.consumer.home.v2.view.HomeMotionListView;
import com.lormevan.consumer.home.v3.view.HomeFragmentV3;
import com.lormevan.consumer.ui.view.SuperRecyclerView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HomeContentHolder implements HomeMotionListView {
    public ViewStub contentStub;
    public HomeFragmentV3.ContainerType containerType;
    public View contentView;
    public final View rootView;

    public HomeContentHolder(View view) {
        // rootView must be non-null; it is only used to find the content stub.
        Intrinsics.checkNotNullParameter(view, "view");
        this.rootView = view;
    }

    public final void attachDrawerListener(HomeFragmentV3 homeFragmentV3) {
        Intrinsics.checkNotNullParameter(homeFragmentV3, "homeFragmentV3");
        View view = this.contentView;
        // Only containers implementing HomeHeaderContract take the drawer listener; for others the
        // call is dropped.
        HomeHeaderContract homeHeaderContract = view instanceof HomeHeaderContract ? (HomeHeaderContract) view : null;
        if (homeHeaderContract != null) {
            homeHeaderContract.setDrawerListener(homeFragmentV3);
        }
    }

    public final void inflateContainer(HomeFragmentV3.ContainerType containerType) {
        int i;
        this.containerType = containerType;
        // The stub is looked up on every call; a ViewStub can inflate only once, because inflating
        // replaces it in its parent.
        this.contentStub = (ViewStub) this.rootView.findViewById(R.id.content_stub);
        View view = this.contentView;
        // Detaches the previously inflated content from its parent before anything new is
        // inflated.
        if (view != null) {
            ViewParent parent = view != null ? view.getParent() : null;
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                viewGroup.removeView(this.contentView);
            }
        }
        // Any type other than HOME_V4_CONTAINER, null included, gets the v3 layout.
        if (containerType == HomeFragmentV3.ContainerType.HOME_V4_CONTAINER) {
            i = R.layout.home_v4_container;
        } else {
            i = R.layout.home_v3_container;
        }
        ViewStub viewStub = this.contentStub;
        if (viewStub != null) {
            viewStub.setLayoutResource(i);
        }
        ViewStub viewStub2 = this.contentStub;
        // If no stub was found, contentView becomes null and every forwarding method turns into a
        // no-op.
        this.contentView = viewStub2 != null ? viewStub2.inflate() : null;
        View view3 = this.contentView;
        if (view3 != null) {
            view3.requestLayout();
        }
    }

    /**
     * Acts on the stub itself, not on the inflated content.
     */
    public final void setContentVisible(boolean z) {
        // Once inflated, ViewStub passes the visibility on to the inflated view; before that,
        // VISIBLE inflates the stub with its current layout resource.
        ViewStub viewStub = this.contentStub;
        if (viewStub != null) {
            viewStub.setVisibility(z ? View.VISIBLE : View.GONE);
        }
    }

    public final void bindHeaderConfig(IHomeHeaderConfig iHomeHeaderConfig) {
        Intrinsics.checkNotNullParameter(iHomeHeaderConfig, "homeHeaderV2Config");
        View view = this.contentView;
        HomeHeaderContract homeHeaderContract = view instanceof HomeHeaderContract ? (HomeHeaderContract) view : null;
        if (homeHeaderContract != null) {
            homeHeaderContract.setHeaderConfig(iHomeHeaderConfig);
        }
    }

    public final void bindWidgets(List<OyoWidgetConfig> list, Context context) {
        Intrinsics.checkNotNullParameter(list, "configs");
        View view = this.contentView;
        HomeHeaderContract homeHeaderContract = view instanceof HomeHeaderContract ? (HomeHeaderContract) view : null;
        if (homeHeaderContract != null) {
            homeHeaderContract.showWidgets(list, context);
        }
    }

    @Override
    public void setWidgets(List<? extends OyoWidgetConfig> list) {
        View view = this.contentView;
        // Widgets reach the content here only through HomeMotionListView; bindWidgets above takes
        // the HomeHeaderContract path instead.
        HomeMotionListView homeMotionListView = view instanceof HomeMotionListView ? (HomeMotionListView) view : null;
        if (homeMotionListView != null) {
            homeMotionListView.setWidgets(list);
        }
    }

    @Override
    public void setLoading(boolean z) {
        View view = this.contentView;
        HomeMotionListView homeMotionListView = view instanceof HomeMotionListView ? (HomeMotionListView) view : null;
        if (homeMotionListView != null) {
            homeMotionListView.setLoading(z);
        }
    }

    @Override
    public void setMotionEnabled(boolean z) {
        View view = this.contentView;
        HomeMotionListView homeMotionListView = view instanceof HomeMotionListView ? (HomeMotionListView) view : null;
        if (homeMotionListView != null) {
            homeMotionListView.setMotionEnabled(z);
        }
    }

    public final void applyEvent(String str, String str2, boolean z) {
        View view = this.contentView;
        HomeHeaderContract homeHeaderContract = view instanceof HomeHeaderContract ? (HomeHeaderContract) view : null;
        if (homeHeaderContract != null) {
            homeHeaderContract.applyEvent(str, str2, z);
        }
    }

    @Override
    public MotionLayout getMotionLayout() {
        HomeMotionListView homeMotionListView;
        View view = this.contentView;
        if (view instanceof HomeMotionListView) {
            homeMotionListView = (HomeMotionListView) view;
        } else {
            homeMotionListView = null;
        }
        if (homeMotionListView != null) {
            // Returns null both before inflation and when the container lacks HomeMotionListView,
            // which isExpanded and setExpanded treat as having no motion layout.
            return homeMotionListView.getMotionLayout();
        }
        return null;
    }

    /**
     * The header at its motion's end (progress 1) is expanded, at its start collapsed; without a
     * motion layout it is neither, and setting it does nothing.
     */
    public boolean isExpanded() {
        MotionLayout motionLayout = getMotionLayout();
        // Progress 0.5 counts as expanded and 0.49 as collapsed, so the midpoint decides
        // mid-transition.
        return motionLayout != null && motionLayout.getProgress() >= 0.5f;
    }

    public void setExpanded(boolean expanded) {
        MotionLayout motionLayout = getMotionLayout();
        if (motionLayout == null) {
            return;
        }
        if (expanded) {
            // transitionToEnd animates to the expanded state rather than jumping there.
            motionLayout.transitionToEnd();
        } else {
            motionLayout.transitionToStart();
        }
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        HomeMotionListView homeMotionListView;
        View view = this.contentView;
        if (view instanceof HomeMotionListView) {
            homeMotionListView = (HomeMotionListView) view;
        } else {
            homeMotionListView = null;
        }
        if (homeMotionListView != null) {
            // Null here means either no inflated content or content without HomeMotionListView.
            return homeMotionListView.getRecyclerView();
        }
        return null;
    }

    public void measureHeader(int i, int i2) {
        // Only the v3 container is measured, and only when the content view really is a
        // HomeHeaderViewV3; i and i2 go straight to View.measure as width and height measure
        // specs.
        if (this.containerType == HomeFragmentV3.ContainerType.HOME_V3_CONTAINER) {
            View view = this.contentView;
            HomeHeaderViewV3 homeHeaderViewV3 = view instanceof HomeHeaderViewV3 ? (HomeHeaderViewV3) view : null;
            if (homeHeaderViewV3 != null) {
                homeHeaderViewV3.measure(i, i2);
            }
        }
    }
}
