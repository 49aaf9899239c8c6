/*
 * Shows an animated bell button whose visibility follows states pushed by a presenter, and
 * forwards taps back to that presenter. The view starts hidden. setPresenter subscribes applyState
 * to the presenter's state stream, registers that subscription with the hosting activity, and then
 * starts the presenter. Each state either shows the view with a fade-in and plays the animation,
 * or pauses the animation and hides the view.
 */
package com.lormevan.consumer.sos.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;

import unnamed.AppUtils;
import unnamed.BaseCustomView;
import unnamed.ErrorReporter;
import unnamed.EventObserver;
import unnamed.SosPresenter;
import unnamed.SosState;

public class SosButtonView extends BaseCustomView implements View.OnClickListener {

    public LottieAnimationView animationView;
    public SosPresenter presenter;
    public BaseActivity activity;

    public SosButtonView(Context context) {
        this(context, null);
    }

    public SosButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SosButtonView(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        // Inflated by a Hilt fragment, the context is the activity inside Hilt's fragment wrapper.
        activity = (BaseActivity) (context instanceof BaseActivity ? context : ((android.content.ContextWrapper) context).getBaseContext());

        initView();
    }

    public final void initView() {

        LayoutInflater.from(getContext()).inflate(R.layout.sos_button_layout, this, true);

        // Adds 2dp of padding on every side around the inflated animation.
        int mPadding = AppUtils.dpToPx(2.0f);
        setPadding(mPadding, mPadding, mPadding, mPadding);
        animationView = findViewById(R.id.lav_sos_view);
        animationView.setCacheComposition(false);
        animationView.setFailureListener(ErrorReporter::logException);
        animationView.setAnimationFromUrl("https://assets.cdn.example/app/bell.json");
        // Hidden until the presenter reports a visible state.
        setVisibility(GONE);
        setOnClickListener(this);
    }

    /**
     * The fade runs only when visibility actually flips, so a repeated visible or hidden state
     * just plays or pauses the animation without restarting the fade.
     */
    public final void applyState(SosState state) {
        if (state.visible) {
            if (animationView != null) {
                animationView.playAnimation();
            }
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
                startAnimation(AnimationUtils.loadAnimation( getContext(),
                        android.R.anim.fade_in));
            }
        } else {
            if (animationView != null) {
                animationView.pauseAnimation();
            }
            if (getVisibility() != GONE) {
                startAnimation(AnimationUtils.loadAnimation( getContext(),
                        android.R.anim.fade_out)); ;
                setVisibility(GONE);
            }
        }
    }

    public SosPresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(SosPresenter mPresenter) {
        this.presenter = mPresenter;
        // Subscribing before start() means the subscription already exists when the presenter
        // begins its work.
        bindPresenter();
        presenter.start();
    }

    public final void bindPresenter() {
        // The subscription is handed to the activity's disposables rather than kept by this view.
        activity.addDisposable(presenter.observeState(new EventObserver<SosState>() {
            @Override
            public void onEvent(SosState sosState) {
                applyState(sosState);
            }
        }));
    }

    @Override
    public void onClick(View v) {

        // Taps that arrive before a presenter is set are ignored.
        if (presenter != null) {
            presenter.onSosClicked();
        }

    }
}
