/*
 * Shows a titled horizontal carousel of image and video items, with an optional call-to-action
 * button, and plays one muted looping video at a time. bindConfig copies a section config into the
 * header views, the adapter and the button, and picks the plugin that receives visibility, click,
 * CTA and media-load events. When scrolling stops, the scroll listener picks either the snapped
 * item or the item nearest the centre and asks the inner adapter to play it. The adapter keeps the
 * only playing holder and its index, and it drives the single ExoPlayer supplied through
 * setExoPlayer. Clicks from items go through the adapter back to handleItemClick, which routes
 * them through the ActionNavigator built in init.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.home.v2.model.configs.ImageClickToActionModel;
import com.lormevan.consumer.home.v2.model.configs.MultiMediaWidgetSectionConfig;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ActionNavigator;
import unnamed.AppUtils;
import unnamed.CountryIds;
import unnamed.DealWidgetContainer;
import unnamed.DeepLinkHandler;
import unnamed.DrawableUtils;
import unnamed.ImageUrlHelper;
import unnamed.ItemSpacingDecoration;
import unnamed.Logger;
import unnamed.MediaCacheProvider;
import unnamed.MultiMediaWidgetPlugin;
import unnamed.OffersWidgetRenderer;
import unnamed.ResourceUtils;
import androidx.core.util.Pair;
import unnamed.StringUtils;
import unnamed.VersionConfigManager;

/**
 * Host renderers drive this view through bindConfig and bindConfigWithPayload, with the config
 * type fixed to MultiMediaWidgetSectionConfig.
 */
public class MultiMediaWidgetContainer extends OyoConstraintLayout implements OffersWidgetRenderer<MultiMediaWidgetSectionConfig> {
    /**
     * One player is shared by all items. Each view holder receives the value this field has when
     * the holder is created, so a player set later does not reach holders that already exist.
     */
    public ExoPlayer exoPlayer;
    public RecyclerView recyclerView;
    public MultiMediaWidgetAdapter adapter;
    public LinearLayoutManager layoutManager;
    public SnapHelper snapHelper;
    /**
     * Set by bindConfig from the data's snap flag. It chooses whether findSnapPosition or
     * findCenteredPosition picks the item to play.
     */
    public boolean snapEnabled;
    public MultiMediaWidgetSectionConfig config;
    public MultiMediaWidgetPlugin widgetPlugin;
    public OyoButtonView ctaButton;
    public OyoTextView titleView;
    public OyoTextView subtitleView;
    public ActionNavigator router;
    public String bookingSource;
    /**
     * When true, bindConfig replaces the padding with a 24dp top and zero bottom, which drops the
     * 16dp bottom padding set in init.
     */
    public Boolean addTopPadding = false;


    public MultiMediaWidgetContainer(Context context) {
        this(context, null);
    }

    public MultiMediaWidgetContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiMediaWidgetContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The context must be a BaseActivity because the ActionNavigator below is built from it. Any
     * other context throws IllegalArgumentException before anything is inflated.
     */
    public final void init(Context context) {
        if (!(context instanceof BaseActivity))
            throw new IllegalArgumentException("context should be of type Base Activity");
        LayoutInflater.from(context).inflate(com.lormevan.consumer.R.layout.oyo_q_widget_view, this, true);
        setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        setPaddingRelative(0, 0, 0, ResourceUtils.getDimensionPixelSize(com.lormevan.consumer.R.dimen.dimen_16dp));

        // With clipping off, children can draw into the padding area, such as the 16dp bottom
        // padding, instead of being cut at the edges.
        setClipChildren(false);
        setClipToPadding(false);

        titleView = findViewById(com.lormevan.consumer.R.id.oyoq_title);
        subtitleView = findViewById(com.lormevan.consumer.R.id.oyoq_sutititle);
        recyclerView = findViewById(com.lormevan.consumer.R.id.oyoq_list);
        ctaButton = findViewById(com.lormevan.consumer.R.id.widget_button);
        adapter = new MultiMediaWidgetAdapter();
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        ItemSpacingDecoration itemDecoration = new ItemSpacingDecoration(getContext(), LinearLayoutManager.HORIZONTAL);
        // Transparent spacer of size 16, as DrawableUtils interprets that number, placed between
        // horizontal items.
        itemDecoration.setDrawable(DrawableUtils.getSpacerDrawable(getContext(), 16, com.lormevan.consumer.R.color.transparent));
        recyclerView.addItemDecoration(itemDecoration);
        // running play code on scroll idle
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Choosing and starting a video only at idle means a fling starts at most one
                // playback change, not one per scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position;
                    if (snapEnabled) {
                        position = findSnapPosition();
                    } else {
                        position = findCenteredPosition();
                    }

                    if (position != -1) {
                        adapter.playAt(position);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll callback, so the plugin gets the same visible index many
                // times during one drag. Both the first and last positions are inclusive.
                LinearLayoutManager lm = (LinearLayoutManager) MultiMediaWidgetContainer.this.recyclerView.getLayoutManager();
                int firstVisible = lm.findFirstVisibleItemPosition();
                int lastVisible = lm.findLastVisibleItemPosition();
                for (int i = firstVisible; i <= lastVisible; i++) {
                    widgetPlugin.onItemVisible(i);
                }
            }
        });
        router = new ActionNavigator((BaseActivity) context);
        snapHelper = new PagerSnapHelper();
    }

    /**
     * Returns the visible position whose horizontal centre is closest to the list centre, or -1.
     * Example: width 1000 gives a centre of 500. A child spanning 100–700 has a centre of 400 and
     * a distance of 100, and one spanning 716–1316 has a distance of 516, so the first wins. On a
     * tie the earlier position stays because the check is strictly less. With no items, both
     * bounds are -1, findViewByPosition returns null and the result is -1.
     */
    public final int findCenteredPosition() {
        int recyclerViewCenter = recyclerView.getWidth() / 2;
        int closestPosition = -1;
        int minDistance = Integer.MAX_VALUE;

        // Get the range of currently visible child positions
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        for (int i = firstVisible; i <= lastVisible; i++) {
            View child = layoutManager.findViewByPosition(i);
            if (child != null) {
                // Get the center of the current child and calculate the distance
                int childCenter = (child.getLeft() + child.getRight()) / 2;
                int distance = Math.abs(recyclerViewCenter - childCenter);
                if (distance < minDistance) {
                    minDistance = distance;
                    closestPosition = i;
                }
            }
        }
        return closestPosition;
    }


    /**
     * Asks the container's PagerSnapHelper field which child it would snap to, then converts that
     * view to its adapter position. It gives -1 when there is no layout manager or no snap view.
     */
    public final int findSnapPosition() {
        // Identify the currently snapped view
        if (recyclerView.getLayoutManager() == null) {
            return -1;  // Return if the layout manager is null
        }

        View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
        if (snapView != null) {
            return recyclerView.getLayoutManager().getPosition(snapView);
        }

        return -1;
    }


    /**
     * With false, every visible video holder gets its thumbnail restored and its player paused.
     * With true, it picks a position the same way the scroll-idle listener does and plays it, so a
     * caller can resume without a scroll.
     */
    public void refreshPlayback(boolean playVideo) {
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        for (int i = firstVisible; i <= lastVisible; i++) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
            if (holder instanceof MultiMediaViewHolder) {
                if (!playVideo) {
                    adapter.resetItem((MultiMediaViewHolder) holder);
                }
            }
        }
        if (playVideo) {
            int position;
            if (snapEnabled) {
                position = findSnapPosition();
            } else {
                position = findCenteredPosition();
            }

            if (position != -1) {
                adapter.playAt(position);
            }
        }

    }

    /**
     * Releases the player of each visible holder. Holders outside the visible range are left
     * untouched.
     */
    public void recycleVisibleItems() {
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        for (int i = firstVisible; i <= lastVisible; i++) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
            if (holder instanceof MultiMediaViewHolder) {
                adapter.releaseItem(holder);
            }
        }
    }

    @Override
    public void bindConfig(MultiMediaWidgetSectionConfig config) {
        if (config == null) {
            setVisibility(GONE);
            return;
        }

        this.config = config;

        if(!StringUtils.isEmpty(config.getTitleStyle())) {
            AppUtils.setTextByKey(titleView, config.getTitleStyle());
        }
        titleView.setText(config.getTitle());

        if(!StringUtils.isEmpty(config.getSubtitle())) {
            subtitleView.setText(config.getSubtitle());
        }

        if(!StringUtils.isEmpty(config.getSubTitleStyle())) {
            AppUtils.setTextByKey(subtitleView, config.getSubTitleStyle());
        }
        // A data state of 2, or missing data, returns here with only the header updated. The list,
        // CTA, plugin, snap flag and padding keep whatever an earlier bind left.
        if (config.getDataState() == 2 || config.getData() == null) {
            return;
        }
        // If the config carries a different plugin type, the plugin from an earlier bind stays in
        // place.
        if (config.getWidgetPlugin() instanceof MultiMediaWidgetPlugin) {
            widgetPlugin = (MultiMediaWidgetPlugin) config.getWidgetPlugin();
        }

        List<ImageClickToActionModel> dataList = config.getData().getContentList();

        // An empty or null content list hides the list but leaves the CTA button's visibility as
        // it was.
        if (AppUtils.isNullOrEmpty(dataList)) {
            recyclerView.setVisibility(GONE);
        } else {
            recyclerView.setVisibility(VISIBLE);
            // Sizing values are set before setItems because setItems triggers the rebind that
            // reads them in onBindViewHolder.
            adapter.setAspectRatio(config.getData().getAspectRatio(), config.getData().getMediaWidth());
            adapter.setItems(dataList);

            if (!StringUtils.isEmpty(config.getData().getWidgetTitle())) {
                titleView.setText(config.getData().getWidgetTitle());
            }

            // The CTA is shown only when all four are present: a cta, its data, a non-empty action
            // URL and a non-empty title.
            if (config.getData().getCta() != null && config.getData().getCta().getCtaData() != null &&
                    !StringUtils.isEmpty(config.getData().getCta().getCtaData().getActionUrl()) &&
                    !StringUtils.isEmpty(config.getData().getCta().getTitle())) {
                ctaButton.setVisibility(View.VISIBLE);
                ctaButton.setText(config.getData().getCta().getTitle());
                ctaButton.setOnClickListener((View v) -> {

                    handleCtaUrl(config.getData().getCta().getCtaData().getActionUrl());

                    // The button's click listener is a function type that returns a value, so the
                    // lambda returns null.
                    return null;
                });
                // This local helper is separate from the snapHelper field. The fling listener is
                // cleared first because attaching a SnapHelper throws IllegalStateException when
                // the RecyclerView already has one, for example from an earlier bind.
                SnapHelper snapHelper = new PagerSnapHelper();
                if (config.getData() != null && config.getData().getMediaWidth() == 312)
                {
                    recyclerView.setOnFlingListener(null);
                    snapHelper.attachToRecyclerView(recyclerView);
                } else {
                    snapHelper.attachToRecyclerView(null);
                }
            } else {
                ctaButton.setVisibility(GONE);
            }
        }
        // Reached for any non-empty data, including an empty content list, so the plugin hears
        // about every bind that got this far.
        widgetPlugin.onWidgetBound();

        // The helper is attached in a post so it runs after the current layout pass. The flag is
        // set at once, so an idle scroll before then already uses findSnapPosition.
        if (this.config != null && this.config.getData() != null && this.config.getData().getSnapView() != null && this.config.getData().getSnapView()) {
            recyclerView.post(this::attachSnapHelper);
            snapEnabled = true;
        } else {
            snapEnabled = false;
        }

        if (!addTopPadding) return;
        setPaddingRelative(0, ResourceUtils.getDimensionPixelSize(com.lormevan.consumer.R.dimen.margin_dp_24), 0, 0);
    }

    /**
     * Detaching first clears this helper's own callbacks so repeated binds can attach again. The
     * fling listener is also cleared because another helper, such as the one in bindConfig, may
     * have installed one, and attaching would then throw.
     */
    public final void attachSnapHelper() {
        snapHelper.attachToRecyclerView(null);
        recyclerView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Ignored for an empty URL or when no plugin is set. Stories come from the content item at the
     * clicked position. The URL is routed in one of three ways: a referral when both the item flag
     * and the global setting allow it; a shared-element open when the deep link supports that and
     * a deal view exists, with the deal's image appended to the URL; or otherwise a plain open.
     */
    public final void handleItemClick(int position, String url, boolean isReferral, DealWidgetContainer dealView, Pair<View, String> sharedElements) {
        if (StringUtils.isEmpty(url)) return;
        if (widgetPlugin != null) {
            widgetPlugin.onItemClicked(position);
            VersionConfigManager versionConfigManager = VersionConfigManager.getInstance();
            List stories = null;
            if (config.getData() != null && config.getData().getContentList() != null && config.getData().getContentList().get(position) != null) {
                stories = config.getData().getContentList().get(position).getStories();
            }

            if (isReferral && versionConfigManager.isReferralEnabled()) {
                widgetPlugin.openReferral(url);
            } else if (DeepLinkHandler.supportsSharedElementTransition(Uri.parse(url)) && dealView != null) {
                url = ImageUrlHelper.Companion.appendImage(url, dealView.getImage());
                router.openItem(url, bookingSource, sharedElements, config, stories);
            } else {
                router.openItem(url, bookingSource, null, config, stories);
            }
        }
    }

    /**
     * The plugin is told about the click only when config data exists, but navigation happens
     * either way.
     */
    public final void handleCtaUrl(String url) {
        if (StringUtils.isEmpty(url)) return;
        if (this.config != null && this.config.getData() != null) {
            widgetPlugin.onCtaClicked();
        }
        router.openCta(url, bookingSource, this.config);
    }

    @FunctionalInterface
    public interface ItemClickListener {
        void onItemClick(int position, String url, boolean isPlayIcon, DealWidgetContainer dealView, Pair<View, String> sharedElements);
    }


    /**
     * The plugin is told on both failure and success, so every image request counts as finished
     * once. Returning false lets Glide go on with its usual handling of the target.
     */
    public final RequestListener glideListener = new RequestListener() {
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
            widgetPlugin.onMediaLoaded();
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            widgetPlugin.onMediaLoaded();
            return false;
        }
    };

    /**
     * Repeat-one and volume zero make each video loop silently. A null is stored without further
     * setup.
     */
    public void setExoPlayer(ExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
        if (exoPlayer != null) {
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
            exoPlayer.setVolume(0f);
        }
    }

    /**
     * Tracks one playing holder at a time through currentItem and playingIndex. All items share
     * the container's player, glide listener and click routing.
     */
    public class MultiMediaWidgetAdapter extends RecyclerView.Adapter<MultiMediaViewHolder> {
        public final List<ImageClickToActionModel> items = new ArrayList<>();
        public int itemWidth;
        /**
         * -1 means nothing has played yet.
         */
        public int playingIndex = -1;
        public MultiMediaViewHolder currentItem;
        public float aspectRatio;
        public int mediaWidth;
        private Player.Listener playerListener;

        @Override
        public MultiMediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MultiMediaViewHolder(
                    new MultiMediaWidgetItemView(parent.getContext()),
                    exoPlayer,
                    parent.getContext(),
                    glideListener,
                    (position, url, isPlayIcon, dealView, sharedElements) -> notifyItemClicked(position, url, isPlayIcon, dealView, sharedElements)
            );
        }

        @Override
        public void onBindViewHolder(MultiMediaViewHolder holder, int position) {
            // A non-zero media width in dp is used as given. Otherwise the width is the screen
            // width minus a margin, and a single item gets a different margin from a multi-item
            // list. The value is worked out again on every bind and stored in the shared field.
            if (mediaWidth != 0) {
                itemWidth = AppUtils.dpToPx(mediaWidth);
            } else {
                if (getItemCount() == 1) {
                    itemWidth = AppUtils.getScreenWidth(getContext()) - AppUtils.dpToPx(CountryIds.SINGLE_ITEM_MARGIN);
                } else {
                    itemWidth = AppUtils.getScreenWidth(getContext()) - AppUtils.dpToPx(CountryIds.MULTI_ITEM_MARGIN);
                }
            }
            holder.bind(items.get(position), aspectRatio, itemWidth);

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * The incoming list is copied into the adapter's own list, followed by a full refresh.
         */
        public void setItems(List<ImageClickToActionModel> newItems) {
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        }

        /**
         * The default ratio constant is replaced by 1.5. Any other value, compared as a float, is
         * kept unchanged.
         */
        public void setAspectRatio(float aspectRatio, int mediaWidth) {
            if (aspectRatio == CountryIds.DEFAULT_ASPECT_RATIO.floatValue()) {
                this.aspectRatio = 1.5F;
            } else {
                this.aspectRatio = aspectRatio;
            }
            this.mediaWidth = mediaWidth;
        }

        /**
         * Empty URLs are dropped here before reaching the container's click handling.
         */
        private void notifyItemClicked(int position, String url, boolean isReferralWidget, DealWidgetContainer dealView, Pair<View, String> sharedElements) {
            if (StringUtils.isEmpty(url)) return;
            System.out.println("Clicked on item at index: " + position);

            MultiMediaWidgetContainer.this.handleItemClick(position, url, isReferralWidget, dealView, sharedElements);
        }

        /**
         * The order is: leave early when there is nothing to do, stop the old item, then find the
         * new holder and start its media.
         */
        public void playAt(int position) {
            // If the remembered holder now reports that it is not a video, playAt does nothing,
            // which also skips stopping it.
            if ((currentItem != null && !currentItem.isVideo)) {
                return;
            }
            // At this point the just play existing video in current item
            if ((playingIndex == position) && exoPlayer != null && exoPlayer.isPlaying()) {
                if (currentItem.videoContainer.getPlayer() == null) {
                    currentItem.thumbnailView.setAlpha(1f);
                    currentItem.thumbnailView.animate().alpha(0f).setDuration(300).start();
                    currentItem.videoContainer.setPlayer(exoPlayer);
                }

                return;
            }

            // The previous video is stopped and its surface detached before switching, and its
            // thumbnail is restored to full opacity.
            if (currentItem != null && exoPlayer != null) {
                exoPlayer.stop();
                currentItem.videoContainer.setPlayer(null);
                currentItem.thumbnailView.animate().cancel();
                currentItem.thumbnailView.setAlpha(1f);
            }
            // A position that is not currently laid out gives no holder. In that case the old
            // video has been stopped and nothing new starts.
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder instanceof MultiMediaViewHolder && ((MultiMediaViewHolder) holder).isVideo) {

                currentItem = (MultiMediaViewHolder) holder;
                playingIndex = position;

                String mediaUrl = currentItem.mediaUrl;

                if (mediaUrl != null && !mediaUrl.isEmpty()) {
                    // Media is read through the default data source, wrapped in the shared media
                    // cache when one is available. getCache is called a second time inside
                    // requireNonNull.
                    androidx.media3.datasource.DataSource.Factory cacheDataSourceFactory = new DefaultDataSource.Factory(MultiMediaWidgetContainer.this.getContext());
                    if (MediaCacheProvider.INSTANCE.getCache(MultiMediaWidgetContainer.this.getContext()) != null) {
                        cacheDataSourceFactory = new CacheDataSource.Factory()
                                .setCache(Objects.requireNonNull(MediaCacheProvider.INSTANCE.getCache(MultiMediaWidgetContainer.this.getContext())))
                                .setUpstreamDataSourceFactory(cacheDataSourceFactory);
                    }
                    MediaItem mediaItem = new MediaItem.Builder()
                            .setUri(Uri.parse(UrlImageView.resizeUrl(mediaUrl, AppUtils.getImageQualityTier(getContext()))))
                            .build();

                    ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                            .createMediaSource(mediaItem);

                    if (exoPlayer != null) {
                        exoPlayer.setMediaSource(mediaSource);
                        currentItem.videoContainer.setPlayer(exoPlayer);

                        // listen for play state
                        if (playerListener != null) {
                            exoPlayer.removeListener(playerListener);
                        }
                        playerListener = new Player.Listener() {
                            @Override
                            public void onPlaybackStateChanged(int playbackState) {
                                // Ready fades the thumbnail out to reveal the video; buffering
                                // keeps it fully visible while the player waits for data.
                                if (playbackState == Player.STATE_READY) {
                                    // hide thumbnail
                                    currentItem.thumbnailView.animate().cancel();
                                    currentItem.thumbnailView.animate().alpha(0f).setDuration(300).start();
                                } else if (playbackState == Player.STATE_BUFFERING) {
                                    // keep thumbnail visible
                                    currentItem.thumbnailView.setAlpha(1f);
                                }

                            }


                            @Override
                            public void onPlayerError(PlaybackException e) {
                                Logger.error("MediaContainer", e.errorCode + " " + e.getMessage());
                            }
                        };
                        exoPlayer.addListener(playerListener);

                        // Prepare and play
                        exoPlayer.prepare();
                        // Playback starts right after prepare. The repeat mode from setExoPlayer
                        // keeps it looping.
                        exoPlayer.play();
                    }
                }
            }
        }

        /**
         * The thumbnail is shown at full opacity before the holder's player is paused, so the item
         * looks like its still image while paused.
         */
        public void resetItem(MultiMediaViewHolder holder) {
            holder.thumbnailView.setAlpha(1f);
            holder.pausePlayer();
        }

        /**
         * Callers pass only holders already checked to be MultiMediaViewHolder, so the cast holds.
         */
        public void releaseItem(RecyclerView.ViewHolder holder) {
            ((MultiMediaViewHolder) holder).releasePlayer();
        }

    }

    public String getBookingSource() {
        return bookingSource;
    }

    public void setBookingSource(String bookingSource) {
        this.bookingSource = bookingSource;
    }

    @Override
    public void bindConfigWithPayload(MultiMediaWidgetSectionConfig config, Object payload) {
        bindConfig(config);
    }
}
