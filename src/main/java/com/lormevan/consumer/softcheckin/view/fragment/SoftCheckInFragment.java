/*
 * Shows a rewards screen driven by a SoftCheckInViewModel: a header image with a right-hand icon,
 * a list of widgets, a lock/unlock button and a footer button that backs out through the activity.
 * The view model is scoped to the parent fragment when one exists, so fragments nested under the
 * same parent share its state. onViewCreated first creates the adapter and the footer listener,
 * then names the page, applies the black theme when asked, and finally observes three LiveData
 * streams tied to the view lifecycle. Each stream shows its part on Success and hides it or marks
 * it failed on any other result. The adapter must exist before the widget stream delivers a list.
 */
package com.lormevan.consumer.softcheckin.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.softcheckin.widgets.model.LockUnlockButtonWidgetConfig;
import com.lormevan.consumer.softcheckin.widgets.model.OfferDescriptionConfig;
import com.lormevan.consumer.softcheckin.widgets.model.SoftCheckInHeaderData;
import com.lormevan.consumer.ui.view.LinearLayoutManagerWrapper;
import com.lormevan.consumer.ui.view.UrlImageView;

import java.util.List;

import unnamed.AppUtils;
import unnamed.DataResult;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.Observer;
import unnamed.ShapeUtils;
import unnamed.SoftCheckInAdapter;
import unnamed.SoftCheckInBinding;
import unnamed.SoftCheckInViewModel;
import kotlin.Unit;
import unnamed.ViewModelInitializer;
import unnamed.ViewUtils;

public final class SoftCheckInFragment extends BaseFragment {

    /**
     * Created in setupRecyclerView only when the inherited activity field is non-null;
     * setupRecyclerView and submitList throw UninitializedPropertyAccessException while it is
     * unset.
     */
    public SoftCheckInAdapter adapter;

    /**
     * Inflated once on first access and reused, so onCreateView always returns the same root.
     */
    public final Lazy binding = LazyKt.lazy(new Function0<SoftCheckInBinding>() {
        @Override
        public final SoftCheckInBinding invoke() {
            SoftCheckInBinding inflated = SoftCheckInBinding.inflate(SoftCheckInFragment.this.getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
            return inflated;
        }
    });

    /**
     * Resolved on the first getViewModel call, in onViewCreated; ViewModelProviders returns the
     * instance already stored for the chosen owner and turns to SoftCheckInViewModelFactory,
     * through ViewModelInitializer, only when it must create one.
     */
    public final Lazy viewModel = LazyKt.lazy(new Function0<SoftCheckInViewModel>() {
        @Override
        public final SoftCheckInViewModel invoke() {
            Fragment fragment = SoftCheckInFragment.this;
            SoftCheckInViewModelFactory factory = SoftCheckInViewModelFactory.INSTANCE;
            // The view model is shared with the parent fragment when there is one
            Fragment parentFragment = fragment.getParentFragment();
            if (parentFragment != null) {
                fragment = parentFragment;
            }
            return (SoftCheckInViewModel) (factory == null
                    ? ViewModelProviders.of(fragment).get(SoftCheckInViewModel.class)
                    : ViewModelProviders.of(fragment, new ViewModelInitializer<>(factory)).get(SoftCheckInViewModel.class));
        }
    });

    public static final SoftCheckInCompanion companion = new SoftCheckInCompanion(null);

    public static final int STABILITY = 8;

    public static final class SoftCheckInCompanion {
        public SoftCheckInCompanion() {
        }

        public SoftCheckInCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SoftCheckInFragment newInstance() {
            return new SoftCheckInFragment();
        }
    }

    /**
     * Requires the inherited activity field to be set before the view is created, since the
     * adapter is built from it.
     */
    public final void setupRecyclerView() {
        BaseActivity baseActivity = this.activity;
        if (baseActivity != null) {
            adapter = new SoftCheckInAdapter(baseActivity);
        }
        RecyclerView recyclerView = getBinding().widgetList;
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(context, 0, false, 6, null));
        SoftCheckInAdapter softCheckInAdapter = adapter;
        if (softCheckInAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            softCheckInAdapter = null;
        }
        recyclerView.setAdapter(softCheckInAdapter);
        // With no item animator, updateItems changes are drawn at once instead of being animated.
        recyclerView.setItemAnimator(null);
    }

    public final void setupViews() {
        setupRecyclerView();
        setupClickListener();
    }

    /**
     * The config must be an OfferDescriptionConfig or the cast throws ClassCastException. A null
     * config hides the header. Otherwise the right icon is loaded and the header is shown, and the
     * image request then settles the final visibility: a failed load hides the header and a ready
     * image shows it again. With null header data, the URL passed to load is null.
     */
    public final void bindHeader(OyoWidgetConfig oyoWidgetConfig) {
        final OfferDescriptionConfig offerDescriptionConfig = (OfferDescriptionConfig) oyoWidgetConfig;
        String str = null;
        Object headerView = null;
        if (offerDescriptionConfig != null) {
            SoftCheckInHeaderData data = offerDescriptionConfig.getData();
            loadRightIcon(data != null ? data.getRightIconUrl() : null);
            final UrlImageView urlImageView = getBinding().headerImage;
            showHeaderImage();
            ImageLoader imageLoader = ImageLoader.with(urlImageView.getContext()).setTarget(urlImageView);
            final class HeaderImageListener implements RequestListener<Drawable> {
                HeaderImageListener() {
                }

                @Override
                public boolean onLoadFailed(GlideException glideException, Object obj, Target<Drawable> target,
                        boolean isFirstResource) {
                    SoftCheckInFragment.this.hideHeaderImage();
                    // Returning false from either callback lets Glide carry on with its usual
                    // handling, such as placing the image on the target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target,
                        DataSource dataSource, boolean isFirstResource) {
                    SoftCheckInFragment.this.showHeaderImage();
                    return false;
                }
            }

            ImageLoader listeningLoader = imageLoader.setListener(new HeaderImageListener());
            SoftCheckInHeaderData data1 = offerDescriptionConfig.getData();
            if (data1 != null) {
                str = data1.getImageUrl();
                headerView = str;
            }
            listeningLoader.setUrl(str).load();
            // headerView is set to the view after every load, so it is null only when the config
            // itself was null, the one case that reaches hideHeaderImage below.
            headerView = urlImageView;
        }
        if (headerView == null) {
            hideHeaderImage();
        }
    }

    /**
     * Makes the footer visible and routes its click to goBack.
     */
    public final void setupClickListener() {
        final View footerButton = getBinding().footerButton;
        ViewUtils.setVisible(footerButton, true);
        final SoftCheckInFragment softCheckInFragment = this;
        footerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SoftCheckInFragment.onFooterClick(softCheckInFragment, view);
            }
        });
    }

    /**
     * Static target of the footer listener, which passes the fragment in explicitly.
     */
    public static final void onFooterClick(SoftCheckInFragment softCheckInFragment, View view) {
        Intrinsics.checkNotNullParameter(softCheckInFragment, "this$0");
        softCheckInFragment.goBack();
    }

    /**
     * A null URL hides the icon; any other URL makes it visible and starts the load.
     */
    public final void loadRightIcon(String str) {
        final UrlImageView urlImageView = getBinding().rightIcon;
        Unit unit = null;
        if (str != null) {
            ViewUtils.setVisible(urlImageView, true);
            urlImageView.loadUrl(urlImageView.getContext(), str);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            ViewUtils.setVisible(urlImageView, false);
        }
    }

    /**
     * The observers are bound to getViewLifecycleOwner, so this must run after onCreateView, and
     * they stop when the view is destroyed. In each stream, Failure and any other non-Success
     * result are handled alike.
     */
    public final void observeViewModel(SoftCheckInViewModel softCheckInViewModel) {
        softCheckInViewModel.getHeaderData().observe(getViewLifecycleOwner(), new Observer<DataResult<? extends OyoWidgetConfig>>() {
            @Override
            public final void onChanged(DataResult<? extends OyoWidgetConfig> dataResult) {
                if (dataResult instanceof DataResult.Success) {
                    // The Success payload is passed on as is, so a Success holding null reaches
                    // bindHeader and hides the header.
                    SoftCheckInFragment.this.bindHeader((OyoWidgetConfig) ((DataResult.Success) dataResult).getData());
                } else if (dataResult instanceof DataResult.Failure) {
                    SoftCheckInFragment.this.hideHeaderImage();
                } else {
                    SoftCheckInFragment.this.hideHeaderImage();
                }
            }
        });
        softCheckInViewModel.getWidgets().observe(getViewLifecycleOwner(), new Observer<DataResult<? extends List<? extends OyoWidgetConfig>>>() {
            @Override
            public final void onChanged(DataResult<? extends List<? extends OyoWidgetConfig>> dataResult) {
                if (dataResult instanceof DataResult.Success) {
                    List<OyoWidgetConfig> list = (List<OyoWidgetConfig>) ((DataResult.Success) dataResult).getData();
                    Unit unit = null;
                    // A Success with a null list hides the list; a non-null list, even an empty
                    // one, is shown and submitted.
                    if (list != null) {
                        SoftCheckInFragment.this.showList();
                        SoftCheckInFragment.this.submitList(list);
                        unit = Unit.INSTANCE;
                    }
                    if (unit == null) {
                        SoftCheckInFragment.this.hideList();
                    }
                } else if (dataResult instanceof DataResult.Failure) {
                    SoftCheckInFragment.this.hideList();
                } else {
                    SoftCheckInFragment.this.hideList();
                }
            }
        });
        softCheckInViewModel.getLockButtonData().observe(getViewLifecycleOwner(), new Observer<DataResult<? extends OyoWidgetConfig>>() {
            @Override
            public final void onChanged(DataResult<? extends OyoWidgetConfig> dataResult) {
                if (dataResult instanceof DataResult.Success) {
                    LockUnlockButtonWidgetConfig lockUnlockButtonWidgetConfig = null;
                    OyoWidgetConfig oyoWidgetConfig = (OyoWidgetConfig) ((DataResult.Success) dataResult).getData();
                    // Data that is null or a LockUnlockButtonWidgetConfig is passed to the button,
                    // null as null; a Success holding any other config type leaves the button
                    // unchanged.
                    if (oyoWidgetConfig == null ? true : oyoWidgetConfig instanceof LockUnlockButtonWidgetConfig) {
                        SoftCheckInBinding softCheckInBinding = SoftCheckInFragment.this.getBinding();
                        Object data = ((DataResult.Success) dataResult).getData();
                        if (data instanceof LockUnlockButtonWidgetConfig) {
                            lockUnlockButtonWidgetConfig = (LockUnlockButtonWidgetConfig) data;
                        }
                        softCheckInBinding.lockUnlockButton.setData(lockUnlockButtonWidgetConfig);
                    }
                } else if (dataResult instanceof DataResult.Failure) {
                    // Failure and any other result both put the button into its failed state.
                    SoftCheckInFragment.this.getBinding().lockUnlockButton.onLoadFailed();
                } else {
                    SoftCheckInFragment.this.getBinding().lockUnlockButton.onLoadFailed();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Order matters: setupViews creates the adapter before observeViewModel can deliver a list,
     * and the page and screen names are set on the view model before its streams are observed.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setupViews();
        getViewModel().setPageName("Lock Rewards Screen");
        getViewModel().setScreenName(getScreenName());
        String themeColor = getViewModel().getTheme();
        // Only the exact theme value "black" switches to the dark styling; any other value, or
        // null, keeps the layout's colours.
        if (themeColor != null && Intrinsics.areEqual(themeColor, "black")) {
            SoftCheckInBinding binding = getBinding();
            // Two of the drawable's corner radii are 16dp.
            binding.widgetList.setBackground(ShapeUtils.createRoundedDrawable(Color.BLACK, 0, 0, AppUtils.dpToPx(16.0f), AppUtils.dpToPx(16.0f), 0, 0));
            binding.getRoot().setBackgroundColor(Color.BLACK);
            // White, for contrast on the black background.
            binding.footerButton.setIconColor(Color.WHITE);
        }
        observeViewModel(getViewModel());
    }

    @Override
    public String getScreenName() {
        return "View Rewards";
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    /**
     * Forwards to the adapter's updateItems; throws if setupRecyclerView has not created the
     * adapter.
     */
    public final void submitList(List<? extends OyoWidgetConfig> list) {
        SoftCheckInAdapter softCheckInAdapter = adapter;
        if (softCheckInAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            softCheckInAdapter = null;
        }
        softCheckInAdapter.updateItems(list);
    }

    public final SoftCheckInBinding getBinding() {
        return (SoftCheckInBinding) binding.getValue();
    }

    /**
     * Creates or fetches the shared view model on first call through the lazy field.
     */
    public final SoftCheckInViewModel getViewModel() {
        return (SoftCheckInViewModel) viewModel.getValue();
    }

    /**
     * Only a BaseActivity host receives the back press; any other host, or none, leaves this a
     * no-op.
     */
    public final void goBack() {
        FragmentActivity activity = getActivity();
        boolean isBaseActivity = activity instanceof BaseActivity;
        Object obj = activity;
        if (!isBaseActivity) {
            obj = null;
        }
        BaseActivity baseActivity = (BaseActivity) obj;
        if (baseActivity != null) {
            baseActivity.onBackPressed();
        }
    }

    /**
     * Called by the header observer and the image listener; showHeaderImage below undoes it when a
     * later image load succeeds.
     */
    public final void hideHeaderImage() {
        ViewUtils.setVisible(getBinding().headerImage, false);
    }

    public final void showHeaderImage() {
        ViewUtils.setVisible(getBinding().headerImage, true);
    }

    /**
     * Used by the widget observer for every result that is not a Success with a non-null list.
     */
    public final void hideList() {
        ViewUtils.setVisible(getBinding().widgetList, false);
    }

    public final void showList() {
        ViewUtils.setVisible(getBinding().widgetList, true);
    }
}
