/*
 * Presenter for a hotel media screen. It turns tagged media groups into one flat item list with a
 * selected position and drives the view and navigator from that list. Media comes from two places:
 * groups passed to setupMedia, and groups fetched by loadMedia when start() runs, which arrive
 * through onSuccess or onFailure. Both paths rebuild the list on a background task through the
 * synchronized buildMediaList and update the view on completion. An empty result after a fetch
 * closes the screen and shows an error message. The selected index is volatile because the
 * background task writes it and view calls read it.
 */
package com.lormevan.consumer.hotel_v2.view.hotelmediadetails.presenter;

import android.content.Intent;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.hotel_v2.model.HotelMediaModel;
import com.lormevan.consumer.hotel_v2.model.HotelMediaTagModel;
import com.lormevan.consumer.hotel_v2.model.hotelmedia.HotelMediaItemVm;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AppConfig;
import unnamed.BackgroundExecutor;
import unnamed.DateUtils;
import unnamed.HotelApiInteractor;
import unnamed.HotelMediaDetailsPresenterContract;
import unnamed.HotelMediaTracker;
import unnamed.HotelMediaDetailsView;
import unnamed.PaymentHostPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.StringExtensions;
import unnamed.StringUtils;

public final class HotelMediaDetailsPresenter extends BasePresenter implements HotelMediaDetailsPresenterContract, HotelApiInteractor.Callback {

    /**
     * A flat list in which the first media of each tag also carries that tag's header fields. No
     * separate header entry is added.
     */
    public ArrayList<HotelMediaItemVm> mediaItems;
    public ArrayList<HotelMediaTagModel> tags;
    public final HotelMediaDetailsView view;
    public final PaymentHostPresenter navigator;
    public int hotelId;
    public String selectedTabId;
    public String checkInDate;
    public String checkOutDate;
    public String selectedMediaUrl;
    public String screenSource;
    public String roomCategory;
    /**
     * -1 means nothing matched the selected tab or URL. It is volatile because buildMediaList
     * writes it on a background thread.
     */
    public volatile int selectedIndex = -1;
    public int position;
    public boolean forceRefresh = true;
    public boolean tagsLoaded;
    /**
     * Read only through getPreviousItemCount, which treats an index past the end as 0.
     */
    public ArrayList<Integer> previousItemCounts = new ArrayList<>();

    /**
     * The repository and tracker are each created on first use from their factory objects.
     */
    public final Lazy mediaRepository$delegate = LazyKt.lazy(RepositoryFactory.INSTANCE);

    public final HotelApiInteractor getMediaRepository() {
        return (HotelApiInteractor) mediaRepository$delegate.getValue();
    }

    public final Lazy tracker$delegate = LazyKt.lazy(TrackerFactory.INSTANCE);

    public final HotelMediaTracker getTracker() {
        return (HotelMediaTracker) tracker$delegate.getValue();
    }

    public HotelMediaDetailsPresenter(HotelMediaDetailsView view, PaymentHostPresenter navigator) {
        this.view = view;
        this.navigator = navigator;
        // Default stay is today to tomorrow, kept unless setupMedia receives non-empty dates.
        checkInDate = DateUtils.getTodayDateWithApiFormat();
        checkOutDate = DateUtils.getFutureDateWithDaysApiFormat(1);
    }

    /**
     * For example, 0 gives "", 5 gives "(5)" without the new theme, and 5 gives "5" with it.
     */
    public final String formatTagCount(int count) {
        if (count == 0) {
            return "";
        }
        String countStr = String.format("%d", Arrays.copyOf(new Object[]{Integer.valueOf(count)}, 1));
        if (!AppConfig.getInstance().isNewThemeEnabled()) {
            return "(" + countStr + ")";
        }
        return countStr;
    }

    @Override
    public void setPreviousItemCounts(ArrayList<Integer> totalPreviousItems) {
        previousItemCounts = totalPreviousItems;
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void start() {
        super.start();
        loadMedia();
    }

    @Override
    public void stop() {
        super.stop();
        // String.valueOf on a null Integer gives the text "null", so a missing position is tracked
        // as that text.
        Integer currentPosition = view.getLastVisibleItemPosition();
        getTracker().trackScreenExit(hotelId, String.valueOf(currentPosition));
    }

    @Override
    public void setupMedia(String tabId, String mediaUrl, ArrayList<HotelMediaTagModel> mediaTags, int pos, String checkInDate, String checkOutDate, String source, String roomCategory, boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
        this.selectedTabId = tabId;
        this.selectedMediaUrl = mediaUrl;
        this.screenSource = source;
        this.position = pos;
        // Null or empty arguments keep the earlier value, so callers can omit the dates or the
        // room category.
        if (!(checkInDate == null || checkInDate.length() == 0)) {
            this.checkInDate = checkInDate;
        }
        if (!(checkOutDate == null || checkOutDate.length() == 0)) {
            this.checkOutDate = checkOutDate;
        }
        if (!(roomCategory == null || roomCategory.length() == 0)) {
            this.roomCategory = roomCategory;
        }
        BackgroundExecutor
                .getInstance()
                .newTask()
                .doInBackground(() -> {
                    buildMediaList(mediaTags);
                })
                .onComplete(() -> {
                    // An empty build leaves the view loading rather than closing it, so the fetch
                    // started by start() can still fill the list.
                    if (mediaItems == null || mediaItems.isEmpty()) {
                        view.setLoading(true);
                    } else {
                        view.showMediaItems(mediaItems, tags);
                    }
                })
                .execute();
    }

    @Override
    public void onMediaItemClicked(HotelMediaItemVm hotelMediaItem, int pos) {
        // Passes the whole flat list and the tapped position, so the opened screen can page
        // through all media.
        navigator.openMultimediaActivity(hotelMediaItem.getMediaType(),
                hotelMediaItem.getUrl(),
                hotelMediaItem.getThumbnailUrl(),
                mediaItems,
                pos,
                0L,
                hotelId);
    }

    @Override
    public void onTabSelected(String tabId) {
        getTracker().trackTabClick(hotelId, tabId);
    }

    /**
     * Changes the given item and returns the same instance.
     */
    public final HotelMediaItemVm populateItem(HotelMediaItemVm item, HotelMediaModel mediaData, boolean showRoomCat) {
        item.setMediaId(mediaData.getId());
        item.setUrl(mediaData.getUrl());
        item.setThumbnailUrl(mediaData.getThumbnailUrl());
        item.setMediaType(mediaData.getMediaType());
        item.setRoomCategoryName(showRoomCat ? mediaData.getRoomCategoryName() : null);
        return item;
    }

    /**
     * Synchronized because setupMedia and onSuccess can each run it on a background task. The
     * result goes into the fields only at the end.
     */
    public final synchronized void buildMediaList(ArrayList<HotelMediaTagModel> mediaTags) {
        int selectedIndex = -1;
        ArrayList<HotelMediaItemVm> mediaItems = new ArrayList<>();
        ArrayList<HotelMediaTagModel> tags = new ArrayList<>();
        // Empty input resets only the selected index. The previous mediaItems and tags stay as
        // they were, so completion handlers still see the old list.
        if (mediaTags == null || mediaTags.isEmpty()) {
            this.selectedIndex = -1;
            return;
        }
        int mediaTagIndex = 0;
        for (HotelMediaTagModel mediaTagModel : mediaTags) {
            // Tags without an id or without media are skipped entirely. They add no header, no
            // items and no offset.
            if (mediaTagModel.getTabId() == null || mediaTagModel.getTabId().length() == 0) continue;

            if (mediaTagModel.getData() == null || mediaTagModel.getData().isEmpty()) continue;

            tags.add(mediaTagModel);
            HotelMediaItemVm tagItem = new HotelMediaItemVm();
            tagItem.setTagMedia(true);
            tagItem.setTagId(mediaTagModel.getTabId());
            tagItem.setTagText(mediaTagModel.getText());
            tagItem.setTagDescText(formatTagCount(mediaTagModel.getData().size()));

            for (int i = 0; i < mediaTagModel.getData().size(); i++) {
                HotelMediaModel subMediaTagModel = mediaTagModel.getData().get(i);
                // The tag's first media fills the header item itself, so every tag contributes
                // exactly data.size() entries.
                if (i == 0) {
                    mediaItems.add(populateItem(tagItem, subMediaTagModel, true));
                } else {
                    HotelMediaItemVm item = new HotelMediaItemVm();
                    item.setTagId(mediaTagModel.getTabId());
                    // In the new theme a room category name is shown only once per tab
                    boolean alreadyAdded = false;
                    // The scan covers every item added so far. Because the header item already
                    // carries the tag id and its category, a later item in the same tab with that
                    // category is matched.
                    if (AppConfig.getInstance().isNewThemeEnabled()) {
                        for (HotelMediaItemVm mediaItem : mediaItems) {
                            if (Intrinsics.areEqual(mediaItem.getRoomCategoryName(), subMediaTagModel.getRoomCategoryName()) &&
                                    Intrinsics.areEqual(mediaItem.getTagId(), mediaTagModel.getTabId())) {
                                alreadyAdded = true;
                                break;
                            }
                        }
                    }
                    // For example, a tab with categories A, A, B shows A, then no name, then B.
                    mediaItems.add(populateItem(item, subMediaTagModel, !alreadyAdded));
                }
                // The first item for which either check passes wins. A tab match is decided on the
                // tag's first media (i = 0), because the tab check does not depend on i.
                if (selectedIndex == -1 && (StringExtensions.contains(selectedTabId, tagItem.getTagId(), false, 2, null) || StringExtensions.contains(selectedMediaUrl, subMediaTagModel.getUrl(), false, 2, null))) {
                    // mediaTagIndex is the number of entries from earlier kept tags. With tags of
                    // 3 and 4 items, i = 1 in the second tag gives index 4.
                    selectedIndex = i + mediaTagIndex;
                }
            }
            mediaTagIndex += mediaTagModel.getData().size();
        }

        this.mediaItems = mediaItems;
        this.tags = tags;
        this.selectedIndex = selectedIndex;
    }

    public final void loadMedia() {
        view.setLoading(true);
        // The fetch runs off the main thread. Its result comes back to this presenter through
        // onSuccess or onFailure.
        BackgroundExecutor.getInstance().runInBackground(() -> {
            getMediaRepository().fetchMediaTabs(this, hotelId, checkInDate, checkOutDate,
                    position, roomCategory, forceRefresh);
        });
    }

    @Override
    public int getPreviousItemCount(int index) {
        return index < previousItemCounts.size() ? previousItemCounts.get(index) : 0;
    }

    @Override
    public void onSuccess(ArrayList<HotelMediaTagModel> mediaTagList) {
        BackgroundExecutor.getInstance().newTask()
                .doInBackground(() -> {
                    tagsLoaded = true;
                    buildMediaList(mediaTagList);
                })
                .onComplete(() -> {
                    // An empty list after the fetch means there is nothing to show, so the screen
                    // closes with an error message.
                    if (mediaItems == null || mediaItems.isEmpty()) {
                        view.close();
                        navigator.showMessage(R.string.message_error_occurred);
                    } else {
                        trackSelectedTab();
                        view.showMediaItems(mediaItems, tags);
                    }
                })
                .execute();
    }

    public final void trackSelectedTab() {
        // For example, selectedTabId "photos" with selectedIndex -1 is tracked as "photos-0". An
        // empty tab id falls back to the media URL.
        String id = StringUtils.isEmpty(selectedTabId) ? selectedMediaUrl : selectedTabId;
        int index = (selectedIndex == -1 ? 0 : selectedIndex);
        String tabIdentifier = id + "-" + index;
        getTracker().trackTabView(hotelId, screenSource, tabIdentifier);
    }

    @Override
    public void onFailure(ServerErrorModel error, int pageNo) {
        // If a list is already showing, a failed fetch only clears the loading state. The screen
        // closes only when nothing is shown.
        BackgroundExecutor.getInstance().runOnMain(() -> {
            if (mediaItems == null || mediaItems.isEmpty()) {
                view.close();
                navigator.showMessage(R.string.message_error_occurred);
            } else {
                view.setLoading(false);
            }
        });
    }

    @Override
    public boolean hasHotelIdExtra(Intent intent) {
        // A missing extra reads as 0 and fails the check.
        return intent != null && intent.getIntExtra("hotel_id", 0) >= 1;
    }

    @Override
    public void setHotelId(Integer hotelId) {
        // Null or 0 is treated as a missing hotel, so an error is shown and the screen closes.
        // Otherwise the id is stored.
        if (hotelId == null || hotelId == 0) {
            navigator.showMessage(R.string.message_error_occurred);
            view.close();
        } else {
            this.hotelId = hotelId;
        }
    }
}
