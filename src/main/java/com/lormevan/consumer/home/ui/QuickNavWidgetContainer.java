/*
 * Hosts a horizontal list of quick-navigation city cards under a title and hands the loading to a
 * presenter. initView requires a BaseActivity context, inflates the layout and sets a horizontal
 * layout manager and adapter. It then creates the presenter with this view as its callback, gives
 * it a navigator on the same activity and shares it with the adapter. render forwards the section
 * config to the presenter's async load, and the presenter can report back through setTitle and
 * setQuickNavWidgets. The presenter is started on attach and stopped on detach.
 */
package com.lormevan.consumer.home.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.home.presenter.QuickNavLocalitiesWidgetPresenter;
import com.lormevan.consumer.home.v2.model.configs.QuickNavLocalitiesSectionConfig;
import com.lormevan.consumer.home.v2.model.configs.QuickNavLocalitiesWidgetConfig;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.List;

import unnamed.BackgroundExecutor;
import unnamed.QuickNavLocalitiesWidgetView;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Navigator;
import unnamed.OffersWidgetRenderer;
import unnamed.QuickNavAdapter;
import unnamed.QuickNavLocalitiesWidgetContract;
import unnamed.ResourceProvider;
import unnamed.TaskManager;

public final class QuickNavWidgetContainer extends OyoLinearLayout implements
        OffersWidgetRenderer<QuickNavLocalitiesSectionConfig>,
        QuickNavLocalitiesWidgetView {

    public QuickNavLocalitiesWidgetContract presenter;
    public QuickNavAdapter adapter;
    public OyoTextView titleView;

    public QuickNavWidgetContainer(Context context) {
        super(context);
        // Throws NullPointerException for a null context, before any inflation.
        Intrinsics.checkNotNullParameter(context, "context");
        initView(context);
    }

    private void setUpViewComponent(BaseActivity context) {
        ResourceProvider resourceProvider = new ResourceProvider(context);
        TaskManager taskManager = BackgroundExecutor.get();
        // Fails at once with NullPointerException if the shared executor is missing.
        Intrinsics.checkNotNullExpressionValue(taskManager, "get(...)");
        // Stored through the setter, which rejects null. The navigator is then set on the stored
        // presenter.
        this.setMPresenter$Consumer_12_0_0_my6Release(new QuickNavLocalitiesWidgetPresenter(this, resourceProvider, taskManager));
        this.getMPresenter$Consumer_12_0_0_my6Release().setNavigator(new Navigator(context));
    }

    public final void initView(final Context context) {


        if (!(context instanceof BaseActivity)) {
            throw new IllegalArgumentException("context should be of type BaseActivity");
        }
        LayoutInflater.from(context).inflate(R.layout.quick_nav_container_layout, this, true);

        final RecyclerView recyclerView = this.findViewById(R.id.quick_nav_list);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        this.adapter = new QuickNavAdapter(context);
        this.titleView = this.findViewById(R.id.card_title);
        recyclerView.setAdapter(adapter);

        // The presenter must exist before the adapter is handed it below, because the getter
        // throws otherwise.
        this.setUpViewComponent((BaseActivity) context);
        QuickNavAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.setPresenter(this.getMPresenter$Consumer_12_0_0_my6Release());
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.getMPresenter$Consumer_12_0_0_my6Release().start();
    }

    @Override
    public void onDetachedFromWindow() {
        // Stopped before the superclass detach, mirroring the start after the superclass attach.
        this.getMPresenter$Consumer_12_0_0_my6Release().stop();
        super.onDetachedFromWindow();
    }

    public final void setMPresenter$Consumer_12_0_0_my6Release(QuickNavLocalitiesWidgetContract presenter) {
        Intrinsics.checkNotNullParameter(presenter, "<set-?>");
        this.presenter = presenter;
    }

    /**
     * Throws UninitializedPropertyAccessException when no presenter has been set, so the null
     * return is never reached.
     */
    public final QuickNavLocalitiesWidgetContract getMPresenter$Consumer_12_0_0_my6Release() {
        QuickNavLocalitiesWidgetContract currentPresenter = this.presenter;
        if (currentPresenter != null) {
            return currentPresenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            return null;
        }
    }

    @Override
    public void render(QuickNavLocalitiesSectionConfig data) {
        // The section is passed to the presenter as it is, null included.
        this.getMPresenter$Consumer_12_0_0_my6Release().loadSectionAsync(data);
    }

    @Override
    public void renderWithPayload(QuickNavLocalitiesSectionConfig data, Object priceData) {
        this.render(data);
    }

    @Override
    public void setTitle(String title) {
        TextView title1 = this.titleView;
        if (title1 != null) {
            title1.setText(title);
        }

    }

    @Override
    public void setQuickNavWidgets(@Nullable List<QuickNavLocalitiesWidgetConfig> cityList) {
        QuickNavAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.setItems(cityList);
        }

    }
}
