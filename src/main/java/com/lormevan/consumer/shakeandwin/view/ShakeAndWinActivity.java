package com.lormevan.consumer.shakeandwin.view;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.inviteandearn.ShareAppsWidgetsConfig;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.referral.milestone.view.RewardsActivity;
import com.lormevan.consumer.referral.milestone.widgets.model.SpaceWidgetConfig;
import com.lormevan.consumer.referral.milestone.widgets.view.SpaceWidgetView;
import com.lormevan.consumer.referral.milestone.viewmodel.RewardsPageVM;
import com.lormevan.consumer.shakeandwin.model.RewardDetailsInfo;
import com.lormevan.consumer.shakeandwin.model.ShakeWinNoRewardModel;
import com.lormevan.consumer.shakeandwin.presenter.ShakeAndWinPresenter;
import com.lormevan.consumer.shakeandwin.widgets.model.FooterMultiLineWidgetConfig;
import com.lormevan.consumer.shakeandwin.widgets.model.FooterSingleLineWidgetConfig;
import com.lormevan.consumer.shakeandwin.widgets.model.FullImageHeightRatioWidgetConfig;
import com.lormevan.consumer.shakeandwin.widgets.model.ShakeWinPrizesWidgetConfig;
import com.lormevan.consumer.shakeandwin.widgets.view.FooterMultiLineWidgetView;
import com.lormevan.consumer.shakeandwin.widgets.view.FooterSingleLineWidgetView;
import com.lormevan.consumer.shakeandwin.widgets.view.FullImageHeightRatioWidgetView;
import com.lormevan.consumer.shakeandwin.widgets.view.ShakeWinPrizesWidgetView;
import com.lormevan.consumer.ui.dialog.faq.model.FaqVm;
import com.lormevan.consumer.ui.dialog.faq.view.FAQAnswersDialog;

import java.util.List;

import unnamed.DeepLinkHandler;
import unnamed.NoRewardDialog;
import unnamed.ReferralCallbacks;
import unnamed.RewardDetailsDialog;
import unnamed.ShakeAndWinActivityView;
import unnamed.ShakeAndWinInteractor;
import unnamed.ShakeAndWinWidgetsView;
import unnamed.StringUtils;

/**
 * The shake-and-win page of a contest ("contest_name", from the contest link): the contest's
 * widgets (the prizes grid, images and spaces in their own views) and footer, and a shake of the device (or a tap on the footer while it is enabled) claims
 * a reward, shown in a dialog. A shake is an acceleration above 2.7 g, at most one each half second.
 */
public class ShakeAndWinActivity extends BaseActivity implements ShakeAndWinActivityView, ShakeAndWinWidgetsView,
        SensorEventListener {

    private static final float SHAKE_THRESHOLD_GRAVITY = 2.7f;
    private static final long SHAKE_SLOP_TIME_MS = 500;

    private ShakeAndWinPresenter presenter;
    private SensorManager sensorManager;
    private long lastShakeTime;
    private LinearLayout widgetList;
    private ScrollView scrollView;
    private FrameLayout footer;
    private RewardDetailsDialog rewardDialog;
    private NoRewardDialog noRewardDialog;

    @Override
    public String getScreenName() {
        return "Shake and Win";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shake_and_win);
        widgetList = findViewById(R.id.shake_win_widgets);
        scrollView = findViewById(R.id.shake_win_scroll);
        footer = findViewById(R.id.shake_win_footer);
        ((TextView) findViewById(R.id.shake_win_title)).setText(getIntent().getStringExtra("toolbar_title"));
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        presenter = new ShakeAndWinPresenter(this, this, new ShakeAndWinInteractor());
        footer.setOnClickListener(v -> presenter.onShakeButtonClick());
        findViewById(R.id.shake_win_close).setOnClickListener(v -> presenter.onCloseClick());
        findViewById(R.id.shake_win_my_rewards).setOnClickListener(v -> presenter.onMyRewardsClick());
        String contestName = getIntent().getStringExtra("contest_name");
        if (StringUtils.isNullOrEmpty(contestName)) {
            presenter.onContestNameMissing();
            return;
        }
        presenter.setContestName(contestName);
        presenter.setSource(getIntent().getStringExtra("source"));
        presenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onPause() {
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
        if (Math.sqrt(gX * gX + gY * gY + gZ * gZ) <= SHAKE_THRESHOLD_GRAVITY) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (lastShakeTime != 0 && now - lastShakeTime < SHAKE_SLOP_TIME_MS) {
            return;
        }
        lastShakeTime = now;
        presenter.onDeviceShaken();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void showToast(int messageRes) {
        showToastRes(messageRes);
    }

    @Override
    public void finishScreen() {
        finish();
    }

    @Override
    public void showContestInfo(String contestName, ReferralCallbacks callbacks) {
        new AlertDialog.Builder(this).setTitle(getIntent().getStringExtra("toolbar_title"))
                .setOnDismissListener(d -> callbacks.onDismiss()).show();
    }

    @Override
    public void openMyRewards(String contestName) {
        startActivity(new Intent(this, RewardsActivity.class).putExtra("data", new RewardsPageVM(null, contestName, null)));
    }

    @Override
    public void showProgress() {
        setLoading(true);
    }

    @Override
    public void hideProgress() {
        setLoading(false);
    }

    @Override
    public void showRewardDialog(RewardDetailsInfo info, RewardDetailsDialog.Callback callback, String contestName) {
        rewardDialog = new RewardDetailsDialog(this, info, callback);
        rewardDialog.show();
    }

    @Override
    public void dismissRewardDialog() {
        if (rewardDialog != null) {
            rewardDialog.dismiss();
        }
    }

    @Override
    public void showNoRewardDialog(ShakeWinNoRewardModel model, NoRewardDialog.Callback callback) {
        noRewardDialog = new NoRewardDialog(this, model, callback);
        noRewardDialog.show();
    }

    @Override
    public void dismissNoRewardDialog() {
        if (noRewardDialog != null) {
            noRewardDialog.dismiss();
        }
    }

    @Override
    public void openDeeplink(String deeplink) {
        DeepLinkHandler.handleDeepLink(this, Uri.parse(deeplink), null, null, null, null);
    }

    @Override
    public void showFaq(FaqVm faqVm) {
        FAQAnswersDialog.newInstance(faqVm).show(getSupportFragmentManager(), "");
    }

    @Override
    public void showShareApps(ShareAppsWidgetsConfig widgetData) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, widgetData.getDisplayText());
        startActivity(Intent.createChooser(send, widgetData.getCtaTitle()));
    }

    @Override
    public void onStopped() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void setWidgets(List<OyoWidgetConfig> widgets) {
        widgetList.removeAllViews();
        for (OyoWidgetConfig widget : widgets) {
            widgetList.addView(widgetView(widget));
        }
    }

    private View widgetView(OyoWidgetConfig widget) {
        if (widget instanceof ShakeWinPrizesWidgetConfig) {
            ShakeWinPrizesWidgetView view = new ShakeWinPrizesWidgetView(this);
            view.setWidgetViewInteractionListener(presenter::openUrl);
            view.bindConfig((ShakeWinPrizesWidgetConfig) widget);
            return view;
        }
        if (widget instanceof FullImageHeightRatioWidgetConfig) {
            FullImageHeightRatioWidgetView view = new FullImageHeightRatioWidgetView(this);
            view.setWidgetViewInteractionListener(presenter::openUrl);
            view.bindConfig((FullImageHeightRatioWidgetConfig) widget);
            return view;
        }
        if (widget instanceof SpaceWidgetConfig) {
            SpaceWidgetView view = new SpaceWidgetView(this);
            view.bindData((SpaceWidgetConfig) widget);
            return view;
        }
        // a type without a view of its own keeps its place in the list, showing nothing
        View none = new View(this);
        none.setVisibility(View.GONE);
        return none;
    }

    @Override
    public void updateWidget(OyoWidgetConfig config, int position) {
        widgetList.removeViewAt(position);
        widgetList.addView(widgetView(config), position);
    }

    @Override
    public void scrollToPosition(int position) {
        if (position >= 0 && position < widgetList.getChildCount()) {
            scrollView.smoothScrollTo(0, widgetList.getChildAt(position).getTop());
        }
    }

    @Override
    public void setLoading(boolean loading) {
        findViewById(R.id.shake_win_progress).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSingleLineFooter(FooterSingleLineWidgetConfig config) {
        FooterSingleLineWidgetView view = new FooterSingleLineWidgetView(this);
        footer.removeAllViews();
        footer.addView(view);
        view.bindConfig(config);
        footer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMultiLineFooter(FooterMultiLineWidgetConfig config) {
        FooterMultiLineWidgetView view = new FooterMultiLineWidgetView(this);
        footer.removeAllViews();
        footer.addView(view);
        view.bindConfig(config);
        footer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFooter() {
        footer.setVisibility(View.GONE);
    }

    @Override
    public void enableFooter() {
        setFooterEnabled(true);
    }

    @Override
    public void setFooterEnabled(boolean enabled) {
        footer.setEnabled(enabled);
    }
}
