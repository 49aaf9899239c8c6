/*
 * Drives the locality landing screen's widget list: it builds a list of search items in the
 * background, publishes copies of it to the view, and loads widget plugin data as items scroll
 * into range. start() clears the list and runs two builds: an immediate one with no recommendation
 * data, which also logs whether a recent-search widget exists, then a silent one when the
 * recommendations loader calls back, on success or error. Builds replace the shared widgets list,
 * while recent-search refreshes and plugin removals edit it in place. Calendar data must be set
 * before start() because the recommendations request reads it.
 */
package com.lormevan.consumer.search.landing.fragment.locality.presenter;

import com.google.android.gms.common.util.CollectionUtils;
import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.api.model.LocalityLandingResponse;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchLocalityRecommendationsResponse;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.RecentSearchWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.RecentSearchWidgetItem;
import com.lormevan.consumer.home.v2.model.configs.RecommendedHotelWidgetConfig;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.landing.models.SearchListItem;
import com.lormevan.consumer.search.landing.models.SearchWidgetItem;
import com.lormevan.consumer.search.results.request.SearchRequest;

import google.place.details.model.GoogleLocation;
import google.place.details.model.SearchLocation;

import java.util.ArrayList;
import java.util.List;

import unnamed.HotelCategoryBinder;
import unnamed.LocalityWidgetsBuilder;
import unnamed.RecentSearchUtils;
import unnamed.LocalitySearchItemListener;
import unnamed.LocalityNavigator;
import unnamed.TaskManager;
import unnamed.WidgetListener;
import unnamed.LocalityAnalyticsLogger;
import unnamed.LandingLocalityPresenter;
import unnamed.WidgetDataLoader;
import unnamed.AppUtils;
import unnamed.LocalityRecommendationsLoader;
import unnamed.BackgroundExecutor;
import unnamed.Logger;
import unnamed.JsonUtils;
import unnamed.RecommendedHotelWidgetPlugin;
import unnamed.LandingLocalityView;

public class LandingLocalityPresenterV2 extends BasePresenter implements LandingLocalityPresenter {

  /**
   * List item type that marks the recent-search widget; loadRecommendations and
   * refreshRecentSearch find that widget by comparing getItemType() with this value.
   */
  private static final int RECENT_SEARCH_WIDGET = 132;

  public final TaskManager executor;
  public final LocalityRecommendationsLoader recommendationsLoader;
  public final List<GoogleLocation> googleLocations;
  public final List<GoogleLocation> searchedGoogleLocations;
  /**
   * The presenter's working list; each build replaces it wholesale, recent-search refresh and
   * plugin removal edit it in place, and the view receives only copies of it.
   */
  public List<SearchListItem> widgets = new ArrayList<>();
  public LocalityNavigator listener;
  /**
   * Navigation callbacks do nothing while no navigator has been set with setNavigator; the
   * tracking callbacks log through analytics with the current city regardless.
   */
  public LocalitySearchItemListener searchItemListener = new LocalitySearchItemListener() {
    @Override
    public void onCityClicked(City city) {
      if (listener == null) return;
      listener.openCity(city.name, city.id, searchQuery, null);
    }

    @Override
    public void onLocationClicked(GoogleLocation location, String text) {
      if (listener == null) return;
      listener.openLocation(location, false, city.name, city.id, searchQuery, null);
    }

    @Override
    public void onQuerySelected(String s1, String s2) {
      if (listener == null) return;
      listener.onQuerySelected(s1, s2);
    }

    @Override
    public void onSuggestionSelected(String s1, String s2, String s3) {
      if (listener == null) return;
      listener.onSuggestionSelected(s1, s2, s3);
    }

    @Override
    public void trackDestinationClick(String destinationText) {
      analytics.logDestinationClick(city.name, String.valueOf(city.id), destinationText);
    }

    @Override
    public void onSearchRequested(SearchRequest searchRequest) {
      if (listener == null) return;
      listener.openSearch(searchRequest);
    }

    @Override
    public void trackItemClick(String id, String title) {
      analytics.logItemClick(id, title, city.name, String.valueOf(city.id));
    }

    @Override
    public void trackCityClick(City city) {
      analytics.logCityClick(city.name, String.valueOf(city.id));
    }
  };
  public LandingLocalityView widgetsView;
  public WidgetListener widgetPluginListener = new WidgetListener() {
    @Override
    public void onWidgetRemoved(OyoWidgetConfig oyoWidgetConfig) {
      // Removes only the first item of type 116 whose widget config id equals the removed config's
      // id; the cast to SearchWidgetItem relies on that type check.
      for (int i = 0; i < widgets.size(); i++) {
        if (widgets.get(i).getItemType() == 116
            && oyoWidgetConfig.getId()
            == ((SearchWidgetItem) widgets.get(i)).getOyoWidgetConfig().getId()) {
          widgets.remove(i);
          break;
        }
      }
      // The view update and the reload of visible widgets run on the UI thread after the list
      // edit, because the removal shifts the indices of all later items.
      BackgroundExecutor.getInstance().runOnUi(() -> refreshAfterWidgetRemoval(oyoWidgetConfig));
    }

    @Override
    public void onWidgetLoaded(OyoWidgetConfig oyoWidgetConfig) {}

    @Override
    public void onWidgetFailed(OyoWidgetConfig oyoWidgetConfig) {}

    @Override
    public void onWidgetInvalidated(OyoWidgetConfig oyoWidgetConfig) {
      // Invalidation leaves the list unchanged and only asks the view to redraw that widget.
      BackgroundExecutor.getInstance().runOnUi(() -> notifyWidgetRemoved(oyoWidgetConfig));
    }
  };
  /**
   * Both stay -1 until the first visible-range update; refreshAfterWidgetRemoval replays them, and
   * with -1 and -1 updateVisibleWidgets loads only item 0.
   */
  public int lastScrollStart = -1, lastScrollEnd = -1;
  /**
   * Set to -1 and then to 1 in the constructor; isStarted() compares it with 1.
   */
  public int state = -1;
  public City city;
  public CalendarData calendarData;
  public LocalityRecommendationsLoader.Callback recommendationsCallback =
      new LocalityRecommendationsLoader.Callback() {
    @Override
    public void onSuccess(
        SearchLocalityRecommendationsResponse response,
        String startDate,
        String endData,
        RoomsConfig roomsConfig) {
      fetchLocalityWidgets(response, startDate, endData, roomsConfig, isSilent());
    }

    // Always true, so builds triggered by the recommendations loader never resend the
    // recent-search analytics that the first, non-silent build sends.
    public final boolean isSilent() {
      return true;
    }

    @Override
    public void onError(String error) {
      // On error the list is rebuilt from null inputs, as in the first pass of resetWidgets, so a
      // failed request still ends with a published list.
      fetchLocalityWidgets(null, null, null, null, isSilent());
    }
  };
  public String searchQuery;
  public LocalityAnalyticsLogger analytics;
  public final int defaultPage = 1;

  public LandingLocalityPresenterV2(
      LandingLocalityView widgetsView, City city, LocalityAnalyticsLogger analytics) {
    this.widgetsView = widgetsView;
    this.state = -1;
    this.googleLocations = new ArrayList<>();
    this.searchedGoogleLocations = new ArrayList<>();
    executor = BackgroundExecutor.getInstance();
    this.city = city;
    this.state = 1;
    recommendationsLoader = new LocalityRecommendationsLoader();
    this.analytics = analytics;
  }

  private void loadRecommendations(
      final SearchLocalityRecommendationsResponse response,
      final String startDate,
      final String endDate,
      final RoomsConfig roomsConfig,
      boolean silent) {
    // The builder turns the city and the optional recommendations response into the full widget
    // list; the response, dates and rooms config are null on the first pass and on error.
    final LocalityLandingResponse result =
        LocalityWidgetsBuilder.INSTANCE.build(city, response, startDate, endDate, roomsConfig, silent);
    // With no data, widgets falls back to an empty list, since preloadWidgetPlugins iterates it
    // right after.
    widgets = result.getData() != null ? result.getData().getWidgets() : new ArrayList<>();
    // Binds the widget configs of the new list before the type scan and before onLoadFinished
    // publishes it.
    preloadWidgetPlugins();
    boolean hasRecentSearch = false;
    if (!CollectionUtils.isEmpty(widgets)) {
      for (SearchListItem item : widgets) {
        if (RECENT_SEARCH_WIDGET == item.getItemType()) {
          hasRecentSearch = true;
          break;
        }
      }
    }
    // Only the non-silent build from resetWidgets reports whether a type 132 widget is present.
    if (!silent) sendRecentSearchAnalytics(hasRecentSearch, city);
  }

  // Copies the items so that widget configs are not shared with the given list.
  @Override
  public List<SearchListItem> cloneItems(List<SearchListItem> items) {
    // Stays null for a null or empty input, which makes the method return the input list itself
    // rather than a copy.
    List<SearchListItem> newItems = null;
    if (!CollectionUtils.isEmpty(items)) {
      // The JSON round trip yields new item objects at the same indices, which the loop pairs with
      // the originals by position.
      newItems = JsonUtils.convertList(items, SearchListItem.class);
      for (int i = 0; i < newItems.size(); i++) {
        final SearchListItem newItem = newItems.get(i);
        if (newItem instanceof SearchWidgetItem) {
          SearchListItem searchListItem = items.get(i);
          if (searchListItem instanceof SearchWidgetItem) {
            OyoWidgetConfig oyoWidgetConfig =
                ((SearchWidgetItem) searchListItem).getOyoWidgetConfig();
            // Recommended-hotel configs are copied by their plugin instead of keeping the JSON
            // copy, and the copy gets the original id so removal by id in widgetPluginListener
            // still matches.
            if (oyoWidgetConfig instanceof RecommendedHotelWidgetConfig
                && oyoWidgetConfig.getWidgetPlugin() instanceof RecommendedHotelWidgetPlugin) {
              OyoWidgetConfig copiedConfig =
                  ((RecommendedHotelWidgetPlugin) oyoWidgetConfig.getWidgetPlugin())
                      .copyConfig((RecommendedHotelWidgetConfig) oyoWidgetConfig);
              copiedConfig.setId(oyoWidgetConfig.getId());
              ((SearchWidgetItem) newItem).setOyoWidgetConfig(copiedConfig);
            } else if (oyoWidgetConfig instanceof RecentSearchWidgetConfig) {
              RecentSearchWidgetConfig recentSearchWidgetConfig =
                  (RecentSearchWidgetConfig) oyoWidgetConfig;
              // Recent-search item configs are converted separately and set on the new item's
              // config, only when the converted list is an ArrayList.
              if (recentSearchWidgetConfig.getItemConfigs() != null) {
                List<RecentSearchWidgetItem> itemConfigs =
                    JsonUtils.convertList(
                        recentSearchWidgetConfig.getItemConfigs(), RecentSearchWidgetItem.class);
                if (itemConfigs instanceof ArrayList)
                  ((RecentSearchWidgetConfig)
                          ((SearchWidgetItem) newItem).getOyoWidgetConfig())
                      .setItemConfigs(((ArrayList) itemConfigs));
              }
            }
          }
        }
      }
    }
    return newItems == null ? items : newItems;
  }

  @Override
  public void onRecentSearchUpdated() {
    // The recent-search widget is rebuilt in the background; refreshRecentSearch then hands the
    // view a copy on the UI thread.
    BackgroundExecutor.getInstance().runInBackground(this::refreshRecentSearch);
  }

  private void updateVisibleWidgets(int startPosition, int endPosition) {
    Logger.debug(
        "locality_widgets",
        "notified scroll to items :: " + startPosition + " - " + endPosition);
    // Loads one item past the reported end. Example: start 2 and end 5 with 10 items covers
    // indices 2 through 6; end 9 is clamped to index 9, and an empty list gives last -1, so
    // nothing loads.
    int first = Math.max(0, startPosition);
    int last = Math.min(endPosition + 1, widgets.size() - 1);
    for (int i = first; i <= last; i++) {
      SearchListItem item = widgets.get(i);
      if (item instanceof SearchWidgetItem) {
        OyoWidgetConfig oyoWidgetConfig = ((SearchWidgetItem) item).getOyoWidgetConfig();
        // Each plugin is treated as a WidgetDataLoader and asked to load with
        // widgetPluginListener, which then receives the removal and invalidation callbacks.
        if (oyoWidgetConfig.getWidgetPlugin() != null) {
          ((WidgetDataLoader) oyoWidgetConfig.getWidgetPlugin())
              .loadData(true, widgetPluginListener);

          // A view event is logged only for recommended-hotel widgets, with the list index as the
          // position.
          if (oyoWidgetConfig instanceof RecommendedHotelWidgetConfig) {
            analytics.logWidgetViewed(
                oyoWidgetConfig.getId(),
                i,
                ((RecommendedHotelWidgetConfig) oyoWidgetConfig).getGaIdentifier());
          }
        }
      }
    }
    // The raw, unclamped values are kept so a later widget removal can repeat the same range.
    lastScrollStart = startPosition;
    lastScrollEnd = endPosition;
  }

  private void resetWidgets() {
    // Clears before the two fetches so the first build starts from an empty list; the second fetch
    // reads calendarData, which setCalendarData must already have supplied.
    widgets.clear();
    fetchLocalityWidgets(null, null, null, null, false);
    fetchRecommendationsForCurrentCity();
  }

  private void refreshRecentSearch() {
    boolean replaced = false;
    for (int i = 0; i < widgets.size(); i++) {
      if (widgets.get(i).getItemType() == RECENT_SEARCH_WIDGET) {
        // The old widget is removed and a fresh one is inserted at the same index; if the city has
        // no recent searches, the insert adds nothing and the widget is simply dropped.
        widgets.remove(i);
        insertRecentSearchWidget(city, i);
        replaced = true;
        break;
      }
    }
    // With no existing recent-search widget, the new one goes at index 1, or at index 0 when
    // widgets is empty.
    if (!replaced) insertRecentSearchWidget(city, Math.min(1, widgets.size()));
    // Publishes a copy taken here, so the view never shares the presenter's list.
    final List<SearchListItem> snapshot = new ArrayList<>(widgets);
    BackgroundExecutor.getInstance().runOnUi(() -> widgetsView.setWidgets(snapshot));
  }

  public final void fetchRecommendationsForCurrentCity() {
    fetchRecommendationsForCity(city);
  }

  public final void fetchRecommendationsForCity(City city) {
    recommendationsLoader.fetchRecommendations(
        city,
        recommendationsCallback,
        calendarData.getCheckInDate(),
        calendarData.getCheckOutDate(),
        calendarData.getRoomsConfig());
  }

  public final void fetchLocalityWidgets(
      SearchLocalityRecommendationsResponse response,
      String startDate,
      String endDate,
      RoomsConfig roomsConfig,
      boolean silent) {
    // The build runs as a background task, and onLoadFinished publishes the result once it
    // completes, so every build, silent or not, reaches the view.
    BackgroundExecutor.getInstance()
        .newTask()
        .doInBackground(() -> loadRecommendations(response, startDate, endDate, roomsConfig, silent))
        .onComplete(this::onLoadFinished)
        .execute();
  }

  private void onLoadFinished() {
    publishWidgetsCopy();
  }

  public final void sendRecentSearchAnalytics(boolean hasRecentSearch, City city) {
    String hasRecentSearchText =
        hasRecentSearch ? "Recent Search Available" : "Recent Search Not Available";
    analytics.logRecentSearchStatus(
        hasRecentSearchText, city.name, String.valueOf(city.id), widgetsView.getSource());
  }

  public final void preloadWidgetPlugins() {
    ArrayList<OyoWidgetConfig> configs = new ArrayList<>();
    for (SearchListItem item : widgets) {
      if (item instanceof SearchWidgetItem)
        configs.add(((SearchWidgetItem) item).getOyoWidgetConfig());
    }
    // HotelCategoryBinder is called only when the list holds at least one widget item.
    if (!CollectionUtils.isEmpty(configs)) new HotelCategoryBinder().bind(configs, null);
  }

  @Override
  public void setNavigator(LocalityNavigator listener) {
    this.listener = listener;
  }

  @Override
  public LocalitySearchItemListener getSearchItemListener() {
    return searchItemListener;
  }

  @Override
  public void setCalendarData(CalendarData calendarData) {
    this.calendarData = calendarData;
  }

  @Override
  public void onLocalitySelected(int localityId) {
    if (listener == null) return;
    // Forwards the locality id first, then the current city's name.
    listener.onLocalitySelected(localityId);
    listener.setCityName(city.name);
  }

  @Override
  public void start() {
    super.start();
    // Widgets load only when state is 1, which the constructor sets.
    if (!isStarted()) return;
    executor.runInBackground(this::resetWidgets);
  }

  public final void publishWidgetsCopy() {
    // Hands over a copy so later edits of widgets do not change the list the view holds.
    widgetsView.setWidgets(new ArrayList<>(widgets));
  }

  private void refreshAfterWidgetRemoval(OyoWidgetConfig oyoWidgetConfig) {
    widgetsView.removeWidget(oyoWidgetConfig);
    // Repeats the last reported range so items that moved into it after the removal get their data
    // loaded.
    onVisibleRangeChanged(lastScrollStart, lastScrollEnd);
  }

  private void notifyWidgetRemoved(OyoWidgetConfig oyoWidgetConfig) {
    widgetsView.invalidateWidget(oyoWidgetConfig);
  }

  public final boolean isStarted() {
    return state == 1;
  }

  public final boolean insertRecentSearchWidget(City city, int startIndex) {
    boolean didAdd = false;
    // The widget is built only when the city has recent searches; otherwise widgets is left as it
    // is and false is returned.
    List<SearchLocation> searches = RecentSearchUtils.getRecentSearches(city);
    if (!AppUtils.isNullOrEmpty(searches)) {
      ArrayList data = null;
      RecentSearchWidgetConfig recentSearchWidgetConfig = new RecentSearchWidgetConfig();
      if (!AppUtils.isNullOrEmpty(searches)) data =
          (ArrayList) RecentSearchUtils.toWidgetItems(searches, " | ");
      // Item configs are copied into a fresh ArrayList, falling back to an empty one if the
      // conversion returned null.
      recentSearchWidgetConfig.setItemConfigs(
          data != null ? new ArrayList<>(data) : new ArrayList<>());
      SearchWidgetItem searchWidgetItem = new SearchWidgetItem(recentSearchWidgetConfig);
      widgets.add(startIndex, searchWidgetItem);
      didAdd = true;
    }
    return didAdd;
  }

  @Override
  public boolean isCalendarDataChanged(CalendarData calendarData) {
    // A null argument counts as unchanged; otherwise the data has changed when matchesAny finds no
    // match with the stored calendar data.
    if (calendarData == null) return false;
    return !calendarData.matchesAny(this.calendarData);
  }

  @Override
  public void reloadRecommendations() {
    executor.runInBackground(this::fetchRecommendationsForCurrentCity);
  }

  @Override
  public void setSearchQuery(String searchQuery) {
    this.searchQuery = searchQuery;
  }

  @Override
  public void onVisibleRangeChanged(int startIndex, int endIndex) {
    // The visible range is processed in the background, where each plugin's loadData call is made.
    BackgroundExecutor.getInstance().runInBackground(() -> updateVisibleWidgets(startIndex, endIndex));
  }
}
