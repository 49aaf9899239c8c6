/*
 * Holds one deal card in a list: an image or a video, an optional countdown timer, and tap
 * actions. bind moves the holder's timer subscription to the given notifier and calls bindContent.
 * bindContent picks the image, action URL and timer text from the deal mode, and it repeats on
 * every timer tick until mode 3 ends the subscription. Video controls share the holder's
 * VideoPlayer and the flags isMuted, isPaused and videoStarted, which onClick, onPause and
 * onResume read and flip. Lifecycle events reach the annotated methods through
 * DealViewVh_LifecycleAdapter, and ON_DESTROY drops the timer, player and navigator links.
 */
package com.lormevan.consumer.home.v2.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.DealWidgetContentVm;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoFrameLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.DealTimerListener;
import unnamed.DateUtils;
import unnamed.DealTimerNotifier;
import unnamed.DealWidgetListener;
import unnamed.ImageLoader;
import unnamed.ResourceUtils;
import unnamed.LifecycleAware;
import unnamed.VideoPlayer;
import unnamed.DrawableUtils;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.ActionNavigator;

public class DealViewVh extends RecyclerView.ViewHolder implements View.OnClickListener, LifecycleAware {
    /**
     * The lambda made by the latest bind. It is kept so it can be removed from timerNotifier on
     * rebind, in mode 3 and on destroy.
     */
    public DealTimerListener timerListener;
    public DealTimerNotifier timerNotifier;

    public OyoTextView timerPrefixView;

    public FrameLayout videoContainer;
    public ImageView muteButton;
    public ImageView playPauseButton;
    public ImageView fullScreenButton;

    public IconTextView timerText;
    public UrlImageView imageView;

    public OyoFrameLayout timerContainer;

    public VideoPlayer player;

    /**
     * isMuted starts true, so showVideoViews first sets the volume to 0. isPaused starts true, and
     * videoStarted stays false until startVideo runs.
     */
    public boolean isMuted = true;
    public boolean videoStarted;
    public boolean isPaused = true;
    public boolean isVideo;

    /**
     * Adapter position from the latest bind; it is reported to dealListener on card taps and on
     * expiry.
     */
    public int position;

    public DealWidgetListener dealListener;

    public String actionUrl;
    /**
     * The media URL that bindContent chose for the card type. The image loader shows it,
     * startVideo plays it and the full-screen button opens it.
     */
    public String imageUrl;
    public ActionNavigator navigator;
    public String trackingLabel;
    public final String source;

    public DealViewVh(View itemView, DealWidgetListener dealListener, String source, String trackingLabel) {
        super(itemView);
        this.source = source;
        this.trackingLabel = trackingLabel;

        init(dealListener);
    }

    public void bind(DealWidgetContentVm data, int position, DealTimerNotifier notifier, int type){
        // A null item hides the card and returns before any timer or content change.
        if (data == null) {
            itemView.setVisibility(View.GONE);
            return;
        }

        // Unsubscribing from the previous notifier first stops a recycled holder from redrawing
        // the earlier item's data on the next tick.
        if (timerNotifier != null && timerListener != null) {
            timerNotifier.removeTimerListener(timerListener);
        }
        timerNotifier = notifier;
        // With a null notifier no listener is added, so the card shows the timer text from this
        // bind only and never refreshes it.
        if (timerNotifier != null) {
            // Each bind removes the earlier listener before adding a new one.
            timerListener = timeInMillis -> onTimerTick(data, type, timeInMillis);
            timerNotifier.addTimerListener(timerListener);
        }
        this.position = position;
        bindContent(data, type);
    }

    /**
     * Success and failure both call onImageLoadFinished, and returning false leaves Glide to set
     * the image or error drawable. bindContent starts a new load on every timer tick, so this
     * listener is used again on each tick.
     */
    public final RequestListener imageLoadListener = new RequestListener() {
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
            dealListener.onImageLoadFinished();
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            dealListener.onImageLoadFinished();
            return false;
        }
    };

    /**
     * Plays imageUrl inside videoContainer, and the player callbacks do nothing. Afterwards the
     * pause icon shows and isPaused is false, so the next play tap goes to setPlaying(false) and
     * pauses.
     */
    public final void startVideo() {
        player.play(imageUrl, videoContainer, new VideoPlayer.Listener() {
            @Override
            public void onProgress(int currentScore, int position) {
            }

            @Override
            public void onError(boolean isError) {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onPositionChanged(long currentPosition) {
            }
        });
        videoStarted = true;

        playPauseButton.setImageDrawable(ResourceUtils.getDrawable(itemView.getContext(), R.drawable.ic_pause));
        isPaused = false;
    }

    /**
     * The argument is the current muted state, and the call flips it. With isMuted true,
     * setMuted(true) sets volume 100, shows ic_unmute and leaves isMuted false; the next tap
     * passes false, sets volume 0, shows ic_mute and sets isMuted back to true.
     */
    public final void setMuted(boolean muted) {
        player.setVolume(muted ? 100 : 0);
        int id = muted ? R.drawable.ic_unmute : R.drawable.ic_mute;

        muteButton.setImageDrawable(ResourceUtils.getDrawable(itemView.getContext(), id));
        isMuted = !muted;
    }

    /**
     * Resumes or pauses the player, shows the icon for the new state, and stores isPaused as the
     * opposite of playing. onClick passes isPaused, so each tap flips the state.
     */
    public final void setPlaying(boolean playing) {
        if (playing) {
            player.resume();
        } else {
            player.pause();
        }
        int id = playing ? R.drawable.ic_pause : R.drawable.ic_play;

        playPauseButton.setImageDrawable(ResourceUtils.getDrawable(itemView.getContext(), id));
        isPaused = !playing;
    }

    public final void bindContent(DealWidgetContentVm data, int type) {
        String imageUrl;
        String fullWidthUrl;

        // The time is formatted on every call, even in modes that then hide the timer.
        long remainingTime = data.getRemainingTime();
        String formattedTimeLeft = DateUtils.formatRemainingTime(remainingTime);
        switch (data.getDealMode()) {
            // Modes other than 1, 2 and 3 hide the timer. Modes 1 and 2 make it visible again.
            default:
                imageUrl = data.getImageUrl();
                fullWidthUrl = data.getFullWidthImageUrl();
                timerContainer.setVisibility(View.GONE);
                this.actionUrl = data.getActionUrl();
                break;
            case 1: // deal not started yet, pre-deal content
                imageUrl = data.getPreDealImageUrl();
                fullWidthUrl = data.getPreDealImageUrlFull();
                this.actionUrl = data.getPreDealStartActionUrl();
                timerContainer.setVisibility(View.VISIBLE);
                timerText.setText(formattedTimeLeft);
                timerPrefixView.setText(data.getPreDealStartTimerPrefix());
                break;
            case 2:
                imageUrl = data.getImageUrl();
                fullWidthUrl = data.getFullWidthImageUrl();
                this.actionUrl = data.getActionUrl();
                timerContainer.setVisibility(View.VISIBLE);
                timerText.setText(formattedTimeLeft);
                timerPrefixView.setText(data.getTimerPrefix());
                break;
            // There is no break here; as the last case it simply ends the switch.
            case 3: // timer done: stop listening and tell the listener
                imageUrl = data.getImageUrl();
                fullWidthUrl = data.getFullWidthImageUrl();
                this.actionUrl = data.getActionUrl();
                // Removing the listener here ends the tick-driven rebinds, so later ticks no
                // longer redraw this card or report expiry again.
                if (timerNotifier != null)
                    timerNotifier.removeTimerListener(timerListener);
                timerContainer.setVisibility(View.GONE);
                notifyTimerEnd();
        }

        // Card type 2 uses the regular URL and any other type uses the full-width one. For
        // example, type 2 in mode 1 shows getPreDealImageUrl, while type 1 in mode 1 shows
        // getPreDealImageUrlFull.
        this.imageUrl = type == 2 ? imageUrl : fullWidthUrl;
        // A media type of "video" turns on the video controls; anything else hides them.
        isVideo = isVideoMedia((data));

        if (isVideo)
            showVideoViews();
        else
            hideVideoViews();

        // Once a video has started, a rebind leaves imageView as onClick set it, so the still
        // image does not cover the playing video.
        if (!isVideo || !videoStarted)
            imageView.setVisibility(View.VISIBLE);

        // The image loads for video cards too, where it serves as the still shown before play.
        ImageLoader.with(itemView.getContext())
                .setListener(imageLoadListener)
                .setUrl(this.imageUrl)
                .setImageView(imageView)
                .load();
    }

    /**
     * Runs on ON_DESTROY through the lifecycle adapter. The navigator removal undoes
     * attachNavigator from init.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void detachTimerNotificationListener() {
        if (timerNotifier != null && timerListener != null) {
            timerNotifier.removeTimerListener(timerListener);
        }
        // Every holder creates a player, so it is released for every card.
        if (player != null) {
            player.release();
        }
        if (navigator != null) navigator.removeObserver(this);
    }

    public final void hideVideoViews() {
        videoContainer.setVisibility(View.GONE);
        muteButton.setVisibility(View.GONE);
        playPauseButton.setVisibility(View.GONE);
        fullScreenButton.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // The mute, play and full-screen buttons get this listener only in showVideoViews, and the
        // card itself gets it in init, so any other id here is a card tap.
        switch (v.getId()) {
            case R.id.deal_image_mute_unmute:
                setMuted(isMuted);
                break;

            case R.id.deal_image_play_pause:
                // The first tap starts playback and later taps flip between pause and resume. In
                // both cases the still image is hidden so the video can be seen.
                if (!videoStarted)
                    startVideo();
                else
                    setPlaying(isPaused);

                imageView.setVisibility(View.GONE);
                break;

            case R.id.deal_image_full_screen:
                navigator.openFullScreenVideo(imageUrl, imageUrl);
                break;

            // A card tap reports its position to dealListener before navigating to the actionUrl
            // picked for the current deal mode.
            default:
                dealListener.onDealClicked(position);
                navigator.navigateWithSource(actionUrl, source, trackingLabel);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Pause only touches the player once the video has started, so an unstarted player is
        // never touched; isPaused is kept so resume restores the earlier state.
        if (player != null && videoStarted)
            player.pause();
    }

    /**
     * setPlaying(!isPaused) resumes a video that was playing before the pause and keeps paused one
     * the user had paused, restoring the matching icon either way.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (player != null && videoStarted)
            setPlaying(!isPaused);
    }

    public final void init(DealWidgetListener dealListener) {
        // ActionNavigator needs a BaseActivity, so a holder created in any other context fails at
        // construction.
        if (!(itemView.getContext() instanceof BaseActivity)) {
            throw new IllegalArgumentException("context should be instance of Base Activity");
        }

        // The player and navigator live as long as the holder and are released in
        // detachTimerNotificationListener.
        player = new VideoPlayer(itemView.getContext());
        navigator = new ActionNavigator(((BaseActivity) itemView.getContext()));
        attachNavigator(navigator);

        timerPrefixView = itemView.findViewById(R.id.deal_timer_prefix);

        videoContainer = itemView.findViewById(R.id.deal_video);
        muteButton = itemView.findViewById(R.id.deal_image_mute_unmute);
        playPauseButton = itemView.findViewById(R.id.deal_image_play_pause);
        fullScreenButton = itemView.findViewById(R.id.deal_image_full_screen);

        imageView = itemView.findViewById(R.id.deal_image);
        timerText = itemView.findViewById(R.id.deal_timer_tv);

        timerContainer = itemView.findViewById(R.id.deal_timer_container);
        Drawable drawable = DrawableUtils.createBackground(
                ResourceUtils.getColor(R.color.black_with_opacity_87), -1, -1,
                0, 0, 0,
                AppUtils.dpToPx(4.0F)
        );
        timerContainer.setBackground(drawable);

        itemView.setOnClickListener(this);
        // dealListener is assigned last; the image callbacks and the click paths read it later.
        this.dealListener = dealListener;
    }

    public final void showVideoViews() {
        player.setRepeatMode(1, true);
        // The volume follows isMuted, 0 while muted and 100 otherwise, so a rebind keeps the
        // user's choice.
        player.setVolume(isMuted ? 0 : 100);
        videoContainer.setVisibility(View.VISIBLE);
        muteButton.setVisibility(View.VISIBLE);
        playPauseButton.setVisibility(View.VISIBLE);
        fullScreenButton.setVisibility(View.VISIBLE);

        // The controls get click handling only when the card is a video.
        muteButton.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);
        fullScreenButton.setOnClickListener(this);
    }

    public final boolean isVideoMedia(DealWidgetContentVm data) {
        return StringUtils.areEqual("video", data.getMediaType());
    }

    /**
     * timeInMillis is not used. The tick simply re-runs bindContent with the item and type
     * captured at bind, which rereads the remaining time and may switch the mode.
     */
    private void onTimerTick(DealWidgetContentVm config, int type, long timeInMillis) {
        bindContent(config, type);
    }

    public final void notifyTimerEnd() {
        dealListener.onDealExpired(position);
    }

    /**
     * Registers the holder with the navigator; ON_DESTROY removes it again.
     */
    public final void attachNavigator(ActionNavigator navigator) {
        navigator.addObserver(this);
    }
}
