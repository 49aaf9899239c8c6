/*
 * Holds the inputs the search-result screen needs as one Parcelable value that implements
 * SearchData: stay dates, rooms, filter store, time slot, sorting, paging, context and intent
 * fields. Instances come from the nested Builder, usually through its Factory. The Factory seeds a
 * builder from SearchParams, a URI, a SearchLocation or an existing instance, and build() then
 * passes each builder field into the 41-argument constructor. Once built, the filter store answers
 * parameter queries such as price, coordinates and location checks, while the date, rooms and
 * search-text getters substitute defaults for nulls. Only the dates, rooms config, search text and
 * redirection flag can be reassigned after construction. writeToParcel, ParcelCreator, equals,
 * hashCode, toString and copyWith all walk the same field order, so a new field must be added to
 * each of them.
 */
package com.lormevan.consumer.search_v2.domain.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.DealsMetaData;
import com.lormevan.consumer.api.model.HomePageItem;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.core.api.model.TripTypeFiltersData;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search_v2.domain.SearchData;
import com.lormevan.consumer.wizardplus.model.pageConfig.AlertPopupConfig;

import google.place.details.model.SearchLocation;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.BookingStore;
import kotlin.collections.CollectionsKt;
import unnamed.DateUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import unnamed.ResourceUtils;
import unnamed.SearchDataMapper;
import unnamed.SessionManager;
import unnamed.StringUtils;
import unnamed.StringsKt;
import kotlin.Triple;
import kotlin.Unit;
import unnamed.ValueUtils;

/**
 * Initialization data for the SearchResult screen.
 * Keep constructor parameter order in sync with the corresponding grouping below.
 */
public final class SearchResultInitData implements SearchData {

    /**
     * Companion has no members; the static block at the end creates its only instance.
     */
    public static final Companion COMPANION;
    /**
     * Android locates a Parcelable's factory through a public static field named CREATOR. Here it
     * is a ParcelCreator, set in the static block, and its read order must mirror writeToParcel.
     */
    public static final Parcelable.Creator<SearchResultInitData> CREATOR;
    public static final int FIELD_GROUP_COUNT = 8;

    // region ---- Booking ----
    public SearchDate checkInDate;
    /**
     * The three booking fields stay mutable so that setCalendarData can replace them. They may be
     * null: getCheckInDate, getCheckOutDate and getRoomsConfig then substitute defaults, while the
     * static raw accessors return the null.
     */
    public SearchDate checkOutDate;
    public RoomsConfig roomsConfig;
    // endregion

    // region ---- Filters ----
    public final FilterStore filterStore;
    // endregion

    // region ---- Time Slot ----
    public final String checkInTime;
    /**
     * Both times are timestamp strings in the yyyy-MM-dd'T'HH:mm:ss pattern that isMicroStay and
     * getMicroStaySlotText parse. When both are non-empty and less than a day apart, the stay
     * counts as a micro stay.
     */
    public final String checkOutTime;
    // endregion

    // region ---- Search ----
    public String searchText;
    /**
     * The nullable Booleans here and below are three-state. Null is parceled as a single 0 and
     * compared as null in equals, so a missing flag stays distinct from false until a helper such
     * as isShowShortlist collapses it.
     */
    public final Boolean showShortlist;
    public final Boolean showShortlistCount;
    public final String coupon;
    /**
     * The paging values stay nullable. getPageOffsetInt converts the offset through
     * ValueUtils.toInt where a plain int is needed.
     */
    public final Integer pageOffset;
    public final Integer perPageCount;
    /**
     * The constructor stores this map by reference, and writeToParcel writes it entry by entry.
     * Builders that copy an instance reuse this same map object, unlike proxyParams, which they
     * copy.
     */
    public final Map<String, String> additionalParams;
    // endregion

    // region ---- Shortlist ----
    public final String shortlistShareId;
    // endregion

    // region ---- Options ----
    public final Boolean nearbySearch;
    public final String slotName;
    /**
     * A primitive int, parceled without a presence marker. Builders start it at -1 unless it is
     * copied from an existing instance.
     */
    public final int slotValidity;
    /**
     * fromSearchResultWithDates may recompute this from two new dates; every other path carries it
     * over as given.
     */
    public final Integer numberOfNights;
    public final Boolean corporateMode;
    /**
     * A primitive, so never null. Builder.syncHopDealFromMetaData can derive it from the home page
     * item's metadata before build().
     */
    public final boolean isHopDeal;
    public final Boolean isLocalitySearch;
    public final Boolean isFilterOnCorporateWallet;
    // endregion

    // region ---- Sorting ----
    public final String sortOn;
    public final Boolean sortTypeDescending;
    // endregion

    // region ---- Context ----
    public final HomePageItem homePageItem;
    public final Integer intentMode;
    public final Boolean isCurrentLocationSearch;
    /**
     * Mutable through setSearchRedirection. isSearchRedirectionFlag does not read this field; it
     * derives its answer from the check-in date instead.
     */
    public boolean isSearchRedirection;
    // endregion

    // region ---- Oyo Wizard ----
    public final Boolean oyoWizard;
    public final Boolean oyoMoneyIncluded;
    /**
     * getSearchCountryId collapses null through ValueUtils.toInt, while getSearchCountryIdOrNull
     * keeps the null so that builders can copy it unchanged.
     */
    public final Integer searchCountryId;
    // endregion

    // region ---- Tracking ----
    public final String correlationId;
    // endregion

    // region ---- Deal / Flow ----
    public final Boolean dealFlow;
    public final String userFlow;
    // endregion

    // region ---- Misc ----
    public final List<Parcelable> listOfBaseModelConfigs;
    /**
     * Key/value pairs taken from URI query parameters by Builder.readProxyParams. Builders copying
     * an instance place these entries in a fresh mutable map, so later edits do not reach this
     * instance's map.
     */
    public final Map<String, String> proxyParams;
    // endregion

    // region ---- Intent ----
    public final boolean isCityOrLocalityIntent;
    public final String searchIntentType;
    public final String roomCategoryIds;
    /**
     * hasHotelId treats a null id and an empty one the same way.
     */
    public final String hotelId;
    public final String hotelName;
    // endregion

    public SearchResultInitData(SearchDate checkInDate, SearchDate checkOutDate, RoomsConfig roomsConfig,
                                  FilterStore filterStore, String checkInTime, String checkOutTime, String searchText,
                                  Boolean showShortlist, Boolean showShortlistCount, String coupon, Integer pageOffset,
                                  Integer perPageCount, Map<String, String> additionalParams, String shortlistShareId,
                                  Boolean nearbySearch, String slotName, int slotValidity, Integer numberOfNights,
                                  Boolean corporateMode, boolean isHopDeal, Boolean isLocalitySearch,
                                  Boolean isFilterOnCorporateWallet, String sortOn, Boolean sortTypeDescending,
                                  HomePageItem homePageItem, Integer intentMode, Boolean isCurrentLocationSearch,
                                  boolean isSearchRedirection, Boolean oyoWizard, Boolean oyoMoneyIncluded,
                                  Integer searchCountryId, String correlationId, Boolean dealFlow, String userFlow,
                                  List<? extends Parcelable> listOfBaseModelConfigs, Map<String, String> proxyParams,
                                  boolean isCityOrLocalityIntent, String searchIntentType, String roomCategoryIds,
                                  String hotelId, String hotelName) {
        // Only filterStore is null-checked; every other argument may be null and is stored as
        // given. createFromParcel, copyWith and the Builder constructor all pass arguments to this
        // constructor positionally, so any reorder must be repeated in each of them.
        Intrinsics.checkNotNullParameter(filterStore, "filterStore");
        // Booking
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        this.roomsConfig = roomsConfig;

        // Filters
        this.filterStore = filterStore;

        // Time Slot
        this.checkInTime = checkInTime;
        this.checkOutTime = checkOutTime;

        // Search
        this.searchText = searchText;
        this.showShortlist = showShortlist;
        this.showShortlistCount = showShortlistCount;
        this.coupon = coupon;
        this.pageOffset = pageOffset;
        this.perPageCount = perPageCount;
        this.additionalParams = additionalParams;

        // Shortlist
        this.shortlistShareId = shortlistShareId;

        // Options
        this.nearbySearch = nearbySearch;
        this.slotName = slotName;
        this.slotValidity = slotValidity;
        this.numberOfNights = numberOfNights;
        this.corporateMode = corporateMode;
        this.isHopDeal = isHopDeal;
        this.isLocalitySearch = isLocalitySearch;
        this.isFilterOnCorporateWallet = isFilterOnCorporateWallet;

        // Sorting
        this.sortOn = sortOn;
        this.sortTypeDescending = sortTypeDescending;

        // Context
        this.homePageItem = homePageItem;
        this.intentMode = intentMode;
        this.isCurrentLocationSearch = isCurrentLocationSearch;
        this.isSearchRedirection = isSearchRedirection;

        // Oyo Wizard
        this.oyoWizard = oyoWizard;
        this.oyoMoneyIncluded = oyoMoneyIncluded;
        this.searchCountryId = searchCountryId;

        // Tracking
        this.correlationId = correlationId;

        // Deal / Flow
        this.dealFlow = dealFlow;
        this.userFlow = userFlow;

        // Misc
        this.listOfBaseModelConfigs = (List<Parcelable>) listOfBaseModelConfigs;
        this.proxyParams = proxyParams;

        // Intent
        this.isCityOrLocalityIntent = isCityOrLocalityIntent;
        this.searchIntentType = searchIntentType;
        this.roomCategoryIds = roomCategoryIds;
        this.hotelId = hotelId;
        this.hotelName = hotelName;
    }

    /**
     * Builder.build() calls this with a null marker. It forwards to the constructor that reads the
     * builder's fields.
     */
    public SearchResultInitData(Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    /**
     * Reads each builder field in constructor order. The FilterStore comes from the builder's
     * SearchFilters through getFilterStore, so filters gathered in the builder become this
     * instance's store.
     */
    public SearchResultInitData(Builder builder) {
        this(
                // Booking
                builder.checkInDate,
                builder.checkOutDate,
                builder.roomsConfig,
                // Filters
                builder.filterStoreBuilder.getFilterStore(),
                // Time Slot
                builder.checkInTime,
                builder.checkOutTime,
                // Search
                builder.searchText,
                builder.showShortlist,
                builder.showShortlistCount,
                builder.coupon,
                builder.pageOffset,
                builder.perPageCount,
                builder.additionalParams,
                // Shortlist
                builder.shortlistShareId,
                // Options
                builder.nearbySearch,
                builder.slotName,
                builder.slotValidity,
                builder.numberOfNights,
                builder.corporateMode,
                builder.isHopDeal,
                builder.isLocalitySearch,
                builder.isFilterOnCorporateWallet,
                // Sorting
                builder.sortOn,
                builder.sortTypeDescending,
                // Context
                builder.homePageItem,
                builder.intentMode,
                builder.isCurrentLocationSearch,
                builder.isSearchRedirection,
                // Oyo Wizard
                builder.oyoWizard,
                builder.oyoMoneyIncluded,
                builder.searchCountryId,
                // Tracking
                builder.correlationId,
                // Deal / Flow
                builder.dealFlow,
                builder.userFlow,
                // Misc
                builder.listOfBaseModelConfigs,
                builder.proxyParams,
                // Intent
                builder.isCityOrLocalityIntent,
                builder.searchIntentType,
                builder.roomCategoryIds,
                builder.hotelId,
                builder.hotelName
        );
    }

    /**
     * A mutable staging area for a SearchResultInitData. Its fields are public and can be set
     * directly or inside apply; build() then passes them to a new instance. The primary
     * constructor gives it a non-null SearchFilters, an empty proxy map and a slotValidity of -1.
     */
    public static final class Builder {

        /**
         * A shared Factory with no state; each of its methods returns a fresh Builder.
         */
        public static final Factory FACTORY = new Factory(null);
        public static final int FIELD_GROUP_COUNT = 8;
        // Booking
        public SearchDate checkInDate;
        public SearchDate checkOutDate;
        public RoomsConfig roomsConfig;

        // Filters
        public final SearchFilters filterStoreBuilder;

        // Time Slot
        public String slotName;
        public String checkInTime;
        public String checkOutTime;

        // Search
        public String searchText;
        public Boolean showShortlist;
        public Boolean showShortlistCount;
        public String coupon;
        public Integer pageOffset;
        public Integer perPageCount;
        public Map<String, String> additionalParams;

        // Shortlist
        public String shortlistShareId;

        // Options
        public Boolean nearbySearch;
        public int slotValidity;
        public Integer numberOfNights;
        public Boolean corporateMode;
        public boolean isHopDeal;
        public Boolean isLocalitySearch;
        public Boolean isFilterOnCorporateWallet;

        // Sorting
        public String sortOn;
        public Boolean sortTypeDescending;

        // Context
        public HomePageItem homePageItem;
        public Integer intentMode;
        public Boolean isCurrentLocationSearch;
        public boolean isSearchRedirection;

        // Oyo Wizard
        public Boolean oyoWizard;
        public Boolean oyoMoneyIncluded;
        public Integer searchCountryId;

        // Member prices of a logged-in member's search
        public Boolean memberPricing;
        public Boolean memberSearch;

        // Tracking
        public String correlationId;

        // Deal / Flow
        public Boolean dealFlow;
        public String userFlow;

        // Misc
        public List<? extends Parcelable> listOfBaseModelConfigs;
        public Map<String, String> proxyParams;

        // Intent
        public boolean isCityOrLocalityIntent;
        public String searchIntentType;
        public String roomCategoryIds;
        public String hotelId;
        public String hotelName;
        public String popularLocality;

        /**
         * Passing mask 7 sets bits 1, 2 and 4, so all three booking values are taken from the
         * CalendarData singleton rather than from the null arguments.
         */
        public Builder() {
            this(null, null, null, 7, null);
        }

        /**
         * Runs the block with this builder as its argument. The Factory methods use it to group
         * their field assignments on one builder.
         */
        public final void apply(Function1<? super Builder, Unit> block) {
            Intrinsics.checkNotNullParameter(block, "block");
            block.invoke(this);
        }

        /**
         * Rejects a null id through the Kotlin null check, whereas setHotelName, setSearchText and
         * setRoomCategoryIds accept null.
         */
        public final void setHotelId(String str) {
            Intrinsics.checkNotNullParameter(str, "id");
            this.hotelId = str;
        }

        public final void setHotelName(String str) {
            this.hotelName = str;
        }

        public final void setSearchText(String str) {
            this.searchText = str;
        }

        /**
         * Stores the booking values as given, possibly null. It then creates the filter builder
         * and an empty insertion-ordered proxy map, so readProxyParams and the mappers can add to
         * them straight away.
         */
        public Builder(SearchDate checkInDate, SearchDate checkOutDate, RoomsConfig roomsConfig) {

           this.checkInDate = checkInDate;
           this.checkOutDate = checkOutDate;
           this.roomsConfig = roomsConfig;

            this.filterStoreBuilder = new SearchFilters();
            this.proxyParams = new LinkedHashMap<>();

            // -1 is only the starting value here; the fromSearchResult paths overwrite it with the
            // source's slot validity.
            this.slotValidity = -1;
        }

        /**
         * Each set bit in mask replaces the matching argument with the current CalendarData value:
         * bit 1 for check-in, bit 2 for check-out and bit 4 for rooms config. For example, mask 2
         * keeps the given check-in and rooms config but reads check-out from CalendarData.
         */
        public Builder(SearchDate checkInDate, SearchDate checkOutDate, RoomsConfig roomsConfig, int mask,
                DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? CalendarData.getInstance().getCheckInDate() : checkInDate,
                    (mask & 2) != 0 ? CalendarData.getInstance().getCheckOutDate() : checkOutDate,
                    (mask & 4) != 0 ? CalendarData.getInstance().getSelectedRoomsConfig() : roomsConfig);
        }


        public final void setRoomCategoryIds(String str) {
            this.roomCategoryIds = str;
        }

        /**
         * Copies the current field values into a new instance, and the builder remains usable
         * afterwards. Reassigning builder fields later does not affect the built instance, but the
         * maps and the config list are the same objects in both.
         */
        public final SearchResultInitData build() {
            return new SearchResultInitData(this, null);
        }


        /**
         * Holds no state. Its methods differ only in the source they seed a new Builder from.
         */
        public static final class Factory {


            public Factory() {
            }

            public Factory(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Default-argument bridge. When bit 2 of i is set, uri is replaced by null before
             * delegating, so a caller can leave the URI out; obj is not read.
             */
            public static Builder fromSearchParamsWithDefaults(Factory factory, SearchParams searchParams, Uri uri, int i, Object obj) {
                if ((i & 2) != 0) {
                    uri = null;
                }
                return factory.fromSearchParams(searchParams, uri);
            }

            /**
             * ensureDates runs first, so the date getters used for the Builder constructor have
             * values to return. Proxy params from uri are then read into the builder's map, and
             * SearchDataMapper applies the remaining search parameters to the same builder
             * afterwards. A null uri skips only the proxy step.
             */
            public final Builder fromSearchParams(final SearchParams searchParams, Uri uri) {
                Intrinsics.checkNotNullParameter(searchParams, "searchParams");
                searchParams.ensureDates();
                Builder builder = new Builder(searchParams.getCheckInDate(), searchParams.getCheckOutDate(),
                        searchParams.getRoomsConfig());
                // Both builder arguments are the same object here: the first supplies the reading
                // method and the second receives the proxy params.
                Builder.applyUriParams(builder, uri, builder);
                builder.apply(new Function1<Builder, Unit>() {
                    @Override
                    public Unit invoke(Builder builder) {
                        Builder builder1 = builder;
                        Intrinsics.checkNotNullParameter(builder1, "$this$putExtra");
                        // SearchDataMapper fills in the fields that come from searchParams. The
                        // builder already holds dates, rooms config and any proxy params at this
                        // point.
                        SearchDataMapper.applySearchParams$default(SearchDataMapper.INSTANCE, builder1, searchParams, false, 4, null);
                        return Unit.INSTANCE;
                    }
                });
                return builder;
            }

            /**
             * Converts the location's raw check-in and check-out through
             * SearchDate.getDefaultSearchDate and takes its rooms config as is. SearchDataMapper
             * then copies the remaining location fields onto the builder.
             */
            public final Builder fromSearchLocation(final SearchLocation location) {
                Intrinsics.checkNotNullParameter(location, "searchLocation");
                Builder builder = new Builder(SearchDate.getDefaultSearchDate(location.checkIn),
                        SearchDate.getDefaultSearchDate(location.checkOut),
                        location.roomsConfig);
                builder.apply(new Function1<Builder, Unit>() {
                    @Override
                    public Unit invoke(Builder builder) {
                        Builder builder1 = builder;
                        Intrinsics.checkNotNullParameter(builder1, "$this$putExtra");
                        SearchDataMapper.INSTANCE.applySearchLocation(builder1, location);
                        return Unit.INSTANCE;
                    }
                });
                return builder;
            }

            public final Builder fromUri(Uri uri) {
                // Parses the URI into SearchParams and also passes the same URI on, so that its
                // proxy params are read as well.
                return fromSearchParams(new SearchParams(uri), uri);
            }


            /**
             * Builds a builder that repeats every constructor field of the source. Dates, rooms
             * config and search text go through the static raw accessors rather than
             * getCheckInDate or getSearchText, so nulls stay null instead of turning into
             * defaults.
             */
            public final Builder fromSearchResult(final SearchResultInitData searchResultInitData) {
                Intrinsics.checkNotNullParameter(searchResultInitData, "searchResultInitData");
                Builder builder = new Builder(SearchResultInitData.getCheckInDateOf(searchResultInitData),
                        SearchResultInitData.getCheckOutDateOf(searchResultInitData),
                        SearchResultInitData.getRoomsConfigOf(searchResultInitData));
                builder.apply(new Function1<Builder, Unit>() {
                    @Override
                    public Unit invoke(Builder builder) {
                        Builder builder1 = builder;
                        Intrinsics.checkNotNullParameter(builder1, "$this$putExtra");
                        builder1.slotName = searchResultInitData.getSlotName();
                        // The source FilterStore is handed to the builder's SearchFilters, and
                        // build() later reads it back through getFilterStore.
                        builder1.filterStoreBuilder.setFilterStore(searchResultInitData.getFilterStore());
                        builder1.checkInTime = searchResultInitData.getCheckInTime();
                        builder1.checkOutTime = searchResultInitData.getCheckOutTime();
                        builder1.homePageItem = searchResultInitData.getHomePageItem();
                        builder1.searchText = SearchResultInitData.getSearchTextOf(searchResultInitData);
                        builder1.showShortlist = searchResultInitData.getShowShortlist();
                        builder1.showShortlistCount = searchResultInitData.getShowShortlistCount();
                        builder1.coupon = searchResultInitData.getCoupon();
                        builder1.pageOffset = searchResultInitData.getPageOffset();
                        builder1.perPageCount = searchResultInitData.getPerPageCount();
                        builder1.shortlistShareId = searchResultInitData.getShortlistShareId();
                        // additionalParams and, below, listOfBaseModelConfigs are assigned by
                        // reference, so the new builder and the source share those objects.
                        builder1.additionalParams = searchResultInitData.getAdditionalParams();
                        builder1.nearbySearch = searchResultInitData.getNearbySearch();
                        // getSlotValidityCount returns the same field as getSlotValidity.
                        builder1.slotValidity = searchResultInitData.getSlotValidityCount();
                        builder1.numberOfNights = searchResultInitData.getNumberOfNights();
                        builder1.corporateMode = searchResultInitData.getCorporateMode();
                        builder1.isHopDeal = searchResultInitData.isHopDeal();
                        builder1.isLocalitySearch = searchResultInitData.getLocalitySearch();
                        builder1.isFilterOnCorporateWallet = searchResultInitData.getCorporateWallet();
                        builder1.sortOn = searchResultInitData.getSortOnLabel();
                        builder1.sortTypeDescending = searchResultInitData.getSortTypeDescending();
                        builder1.intentMode = searchResultInitData.getIntentMode();
                        builder1.isCurrentLocationSearch = searchResultInitData.getCurrentLocationSearch();
                        builder1.isSearchRedirection = SearchResultInitData.isSearchRedirectionOf(searchResultInitData);
                        builder1.oyoWizard = searchResultInitData.getOyoWizard();
                        builder1.oyoMoneyIncluded = searchResultInitData.getOyoMoneyIncluded();
                        builder1.searchCountryId = searchResultInitData.getSearchCountryIdOrNull();
                        builder1.correlationId = searchResultInitData.getCorrelationId();
                        builder1.dealFlow = searchResultInitData.getDealFlow();
                        builder1.userFlow = searchResultInitData.getUserFlow();
                        builder1.listOfBaseModelConfigs = searchResultInitData.getListOfBaseModelConfigs();
                        Map<String, String> proxyParams = searchResultInitData.getProxyParams();
                        // A null map stays null, so a builder copied from an instance without
                        // proxy params has no map. readProxyParams creates one when it next
                        // writes.
                        builder1.proxyParams = proxyParams != null ? MapsKt.toMutableMap(proxyParams) : null;
                        builder1.isCityOrLocalityIntent = searchResultInitData.isCityOrLocalityIntent();
                        builder1.searchIntentType = searchResultInitData.getSearchIntentType();
                        builder1.roomCategoryIds = searchResultInitData.getRoomCategoryIds();
                        builder1.hotelId = searchResultInitData.getHotelId();
                        builder1.hotelName = searchResultInitData.getHotelName();
                        return Unit.INSTANCE;
                    }
                });
                return builder;
            }

            /**
             * Creates a builder from an existing search result init data.
             * The given dates and rooms config are used where non-null, otherwise those of
             * [searchResultInitData]; the number of nights is recomputed when both dates are given.
             */
            public final Builder fromSearchResultWithDates(SearchDate checkInDate, SearchDate checkOutDate,
                    RoomsConfig roomsConfig, SearchResultInitData searchResultInitData) {
                SearchDate checkInDate1;
                SearchDate checkOutDate1;
                RoomsConfig roomsConfig1;
                Intrinsics.checkNotNullParameter(searchResultInitData, "searchResultInitData");
                // Each null argument falls back to the source's raw value. For example, passing
                // only a new check-out keeps the source's check-in and rooms config.
                if (checkInDate == null) {
                    checkInDate1 = SearchResultInitData.getCheckInDateOf(searchResultInitData);
                } else {
                    checkInDate1 = checkInDate;
                }
                if (checkOutDate == null) {
                    checkOutDate1 = SearchResultInitData.getCheckOutDateOf(searchResultInitData);
                } else {
                    checkOutDate1 = checkOutDate;
                }
                if (roomsConfig == null) {
                    roomsConfig1 = SearchResultInitData.getRoomsConfigOf(searchResultInitData);
                } else {
                    roomsConfig1 = roomsConfig;
                }
                // Unlike fromSearchResult, this assigns the copied fields directly instead of
                // going through apply. The resulting builder state is the same apart from the
                // dates, the rooms config and numberOfNights.
                Builder builder = new Builder(checkInDate1,
                        checkOutDate1,
                        roomsConfig1
                );
                builder.slotName = searchResultInitData.getSlotName();
                builder.filterStoreBuilder.setFilterStore(searchResultInitData.getFilterStore());
                builder.checkInTime = searchResultInitData.getCheckInTime();
                builder.checkOutTime = searchResultInitData.getCheckOutTime();
                builder.homePageItem = searchResultInitData.getHomePageItem();
                builder.searchText = SearchResultInitData.getSearchTextOf(searchResultInitData);
                builder.showShortlist = searchResultInitData.getShowShortlist();
                builder.showShortlistCount = searchResultInitData.getShowShortlistCount();
                builder.coupon = searchResultInitData.getCoupon();
                builder.pageOffset = searchResultInitData.getPageOffset();
                builder.perPageCount = searchResultInitData.getPerPageCount();
                builder.shortlistShareId = searchResultInitData.getShortlistShareId();
                builder.additionalParams = searchResultInitData.getAdditionalParams();
                builder.nearbySearch = searchResultInitData.getNearbySearch();
                builder.slotValidity = searchResultInitData.getSlotValidityCount();

                // The test uses the raw arguments, not the fallbacks, and the non-short-circuit &
                // evaluates both sides. If only a check-out is passed, the source's numberOfNights
                // is kept, even though the check-in fell back to the source's date. When both are
                // passed, the value is whatever DateUtils.daysBetween returns for their calendars.
                builder.numberOfNights = (checkOutDate != null & checkInDate != null)
                        ? Integer.valueOf(DateUtils.daysBetween(checkInDate != null ? checkInDate.getCalendar() : null, checkOutDate != null ?
                        checkOutDate.getCalendar() : null))
                        : searchResultInitData.getNumberOfNights();

                builder.corporateMode = searchResultInitData.getCorporateMode();
                builder.isHopDeal = searchResultInitData.isHopDeal();
                builder.isLocalitySearch = searchResultInitData.getLocalitySearch();
                builder.isFilterOnCorporateWallet = searchResultInitData.getCorporateWallet();
                builder.sortOn = searchResultInitData.getSortOnLabel();
                builder.sortTypeDescending = searchResultInitData.getSortTypeDescending();
                builder.intentMode = searchResultInitData.getIntentMode();
                builder.isCurrentLocationSearch = searchResultInitData.getCurrentLocationSearch();
                builder.isSearchRedirection = SearchResultInitData.isSearchRedirectionOf(searchResultInitData);
                builder.oyoWizard = searchResultInitData.getOyoWizard();
                builder.oyoMoneyIncluded = searchResultInitData.getOyoMoneyIncluded();
                builder.searchCountryId = searchResultInitData.getSearchCountryIdOrNull();
                builder.correlationId = searchResultInitData.getCorrelationId();
                builder.dealFlow = searchResultInitData.getDealFlow();
                builder.userFlow = searchResultInitData.getUserFlow();
                builder.listOfBaseModelConfigs = searchResultInitData.getListOfBaseModelConfigs();
                Map<String, String> proxyParams = searchResultInitData.getProxyParams();
                // Copies the proxy entries into a new mutable map, so edits made through the
                // builder leave the source instance's map untouched.
                builder.proxyParams = proxyParams != null ? MapsKt.toMutableMap(proxyParams) : null;
                builder.isCityOrLocalityIntent = searchResultInitData.isCityOrLocalityIntent();
                // searchIntentType is copied here, as in fromSearchResult.
                builder.searchIntentType = searchResultInitData.getSearchIntentType();
                builder.roomCategoryIds = searchResultInitData.getRoomCategoryIds();
                builder.hotelId = searchResultInitData.getHotelId();
                builder.hotelName = searchResultInitData.getHotelName();

                return builder;
            }


        }

        /**
         * Static bridge. builder's method reads the proxy params from uri and writes them only
         * into target.
         */
        public static final void applyUriParams(Builder builder, Uri uri, Builder target) {
            builder.readProxyParams(uri, target);
        }

        /**
         * The proxy_params_keys query parameter lists keys separated by commas. Each key's own
         * query parameter is stored in the target builder's proxyParams, and the map is created as
         * an insertion-ordered map when it is null. For example, ?proxy_params_keys=a,b&a=1 gives
         * a=1 and an empty value for b. A key listed twice is stored once, and a null uri or a
         * missing key list changes nothing.
         */
        public final void readProxyParams(Uri uri, Builder builder) {
            if (uri != null) {
                String queryParameter = uri.getQueryParameter("proxy_params_keys");
                if (queryParameter != null) {
                    Intrinsics.checkNotNull(queryParameter);
                    // The split has no limit and is case-sensitive, so every comma-separated piece
                    // becomes a key, in the order listed.
                    for (String str : (List<String>) StringsKt.split$default(queryParameter, new String[]{","}, false, 0, 6, null)) {
                        if (builder.proxyParams == null) {
                            builder.proxyParams = new LinkedHashMap<>();
                        }
                        Map<String, String> map = builder.proxyParams;
                        if (map != null) {
                            String queryParameter2 = uri.getQueryParameter(str);
                            if (queryParameter2 == null) {
                                queryParameter2 = "";
                            }
                            map.put(str, queryParameter2);
                        }
                    }
                }
            }
        }

        /**
         * Overwrites isHopDeal from homePageItem.metaData.isHopReductionDeal. When the item or its
         * metadata is missing, null goes to ValueUtils.isTrue. Call it after homePageItem is set
         * and before build(), because it reads the builder's current item.
         */
        public final void syncHopDealFromMetaData() {
            Boolean bool;
            DealsMetaData metaData;
            HomePageItem homePageItem1 = this.homePageItem;
            if (homePageItem1 == null || (metaData = homePageItem1.metaData) == null) {
                bool = null;
            } else {
                bool = metaData.isHopReductionDeal;
            }
            this.isHopDeal = ValueUtils.isTrue(bool);
        }
    }

    /**
     * An empty holder, created once by the static block.
     */
    public static final class Companion {
        public Companion() {}
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Maps an endpoint name to the filter kinds it accepts. search_listing_secondary gets two
     * kinds, search_listing_filter gets one, and any other endpoint gets an empty array. No
     * instance state is read, and each call returns a new array.
     */
    public final String[] getEndpointFilters(String str) {
        Intrinsics.checkNotNullParameter(str, "endpoint");
        if (Intrinsics.areEqual(str, "search_listing_secondary")) {
            return new String[]{"APPLICABLE_FILTER", "GUIDED_FILTER"};
        }
        if (Intrinsics.areEqual(str, "search_listing_filter")) {
            return new String[]{"APPLICABLE_FILTER"};
        }
        return new String[0];
    }

    /**
     * Reformats the stored timestamps with DateUtils.convertFormat, using an hour pattern for
     * check-in and an hour-plus-marker pattern for check-out. It then fills the micro_stay_slot
     * string resource with the check-in date's show text and both times. The raw check-in field is
     * read, so a missing date passes null as the date text.
     */
    public final String getMicroStaySlotText() {
        String c0 = DateUtils.convertFormat(this.checkInTime, "yyyy-MM-dd'T'HH:mm:ss", "h");
        String c02 = DateUtils.convertFormat(this.checkOutTime, "yyyy-MM-dd'T'HH:mm:ss", "h aa");
        SearchDate searchDate = this.checkInDate;
        String u = ResourceUtils.getString(R.string.micro_stay_slot, searchDate != null ? searchDate.getShowText() : null, c0, c02);
        Intrinsics.checkNotNullExpressionValue(u, "getString(...)");
        return u;
    }

    public final Triple<Double, Double, Boolean> getCoordinates() {
        // Parsing the coordinate filter values is left to SearchDataMapper.parseCoordinates; this
        // method just returns its Triple.
        return SearchDataMapper.INSTANCE.parseCoordinates(this.filterStore.getList("coordinate"));
    }

    /**
     * Parses only the first value stored under key through StringUtils.getInt. An empty list gives
     * 0, so a missing key and a stored 0 look the same. For values 4 and 7 the result is 4.
     */
    public final int getIntParam(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        List<String> list = this.filterStore.getList(str);
        return !list.isEmpty() ? StringUtils.getInt(list.get(0)).intValue() : 0;
    }

    /**
     * Reads only the first price value. The minimum is the text after the first [ and before the
     * next comma; the maximum is the text before the first ] and after its first comma. For
     * [500,2000] that yields 500 and 2000, both parsed through StringUtils.getInt. A null or empty
     * list gives (0, 0).
     */
    public final Pair<Integer, Integer> getPriceRange() {
        String after;
        String str2 = null;
        List<String> list = this.filterStore.getList("price");
        if (!AppUtils.isNullOrEmpty(list)) {
            int intValue = StringUtils.getInt((list.get(0) == null || (after = StringsKt.substringAfter$default(list.get(0), "[", (String) null, 2, (Object) null)) == null) ? null : StringsKt.substringBefore$default(after, ",", (String) null, 2, (Object) null)).intValue();
            if (list.get(0) != null) {
                str2 = StringsKt.substringAfter$default(StringsKt.substringBefore$default(list.get(0), "]", (String) null, 2, (Object) null), ",", (String) null, 2, (Object) null);
            }
            return new Pair<>(Integer.valueOf(intValue), Integer.valueOf(StringUtils.getInt(str2).intValue()));
        }
        return new Pair<>(0, 0);
    }

    /**
     * True only when this instance has both dates and each one equals the argument in the same
     * position, using SearchDate.equals through Intrinsics.areEqual. The non-short-circuit & runs
     * every comparison.
     */
    public final boolean hasSameDates(SearchDate searchDate, SearchDate searchDate2) {
        return (this.checkInDate != null & this.checkOutDate != null) & Intrinsics.areEqual(this.checkInDate, searchDate) & Intrinsics.areEqual(this.checkOutDate, searchDate2);
    }

    public final boolean hasSameDatesAs(SearchResultInitData searchResultInitData) {
        // With a null argument the first group is false, so the result is false. Otherwise both of
        // this instance's dates must be non-null and equal to the other's dates. Times, rooms and
        // filters are not compared.
        return ((Intrinsics.areEqual(this, searchResultInitData) | (searchResultInitData != null ? true : false)) & (this.checkInDate != null ? true : false)) & (this.checkOutDate != null ? true : false) & hasSameDates(searchResultInitData != null ? searchResultInitData.checkInDate : null, searchResultInitData != null ? searchResultInitData.checkOutDate : null);
    }

    public final boolean hasSameRoomsConfigAs(SearchResultInitData searchResultInitData) {
        // False for null. Otherwise the two raw rooms configs must be equal by RoomsConfig.equals,
        // and two nulls count as equal.
        return (Intrinsics.areEqual(this, searchResultInitData) | (searchResultInitData != null ? true : false)) & hasRoomsConfig(searchResultInitData != null ? searchResultInitData.roomsConfig : null);
    }

    /**
     * Returns false for a null argument or when exactly one side is a micro stay. When both are
     * micro stays, the check-in and check-out strings must match exactly. When neither is, the
     * result is true without looking at any dates.
     */
    public final boolean hasSameStayTypeAs(SearchResultInitData searchResultInitData) {
        if (searchResultInitData != null) {
            boolean isMicroStay = isMicroStay();
            boolean isMicroStay2 = searchResultInitData.isMicroStay();
            if (!isMicroStay2 & isMicroStay | (!isMicroStay) & isMicroStay2) {
                return false;
            }
            return isMicroStay || isMicroStay2 ? Intrinsics.areEqual(this.checkInTime, searchResultInitData.checkInTime) & Intrinsics.areEqual(this.checkOutTime, searchResultInitData.checkOutTime) : true;
        }
        return false;
    }

    /**
     * Joins the non-empty values under key with ", " between them, and returns null when the list
     * is null or empty. Each value is compared with the list's last element to decide on the
     * separator, so any value equal to the last one is written without a trailing separator. For
     * example, A and B give "A, B".
     */
    public final String joinParamValues(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        List<String> list = this.filterStore.getList(str);
        if (!AppUtils.isNullOrEmpty(list)) {
            StringBuilder sb = new StringBuilder();
            for (String str2 : list) {
                if (!(str2 == null || str2.length() == 0)) {
                    if (Intrinsics.areEqual(str2, CollectionsKt.last(list))) {
                        sb.append(str2);
                    } else {
                        sb.append(str2 + ", ");
                    }
                }
            }
            return sb.toString();
        }
        return null;
    }

    /**
     * False for null. Otherwise compares the trip-type strings from each side's rooms-config
     * trip-type filter; a missing config or filter yields null, and null on both sides counts as a
     * match.
     */
    public final boolean hasSameTripTypeAs(SearchResultInitData searchResultInitData) {
        boolean same = Intrinsics.areEqual(this, searchResultInitData) | (searchResultInitData != null ? true : false);
        RoomsConfig otherRoomsConfig;
        TripTypeFiltersData tripTypeFilter;
        String tripType;
        if (searchResultInitData != null && (otherRoomsConfig = searchResultInitData.roomsConfig) != null
                && (tripTypeFilter = otherRoomsConfig.getTripTypeFilter()) != null) {
            tripType = tripTypeFilter.getTripType();
        } else {
            tripType = null;
        }
        return hasTripType(tripType) & same;
    }

    /**
     * The same test as containsParam: the key has at least one stored value. isEmpty is called
     * directly on getList's result, so getList is expected to return a list even for keys that
     * were never stored.
     */
    public final boolean hasParam(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        return !this.filterStore.getList(str).isEmpty();
    }

    public final boolean containsParam(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        return !this.filterStore.getList(str).isEmpty();
    }

    /**
     * An exact match against the stored values of key, using String.equals through List.contains.
     * Part of a stored value, such as one end of a price range, does not match.
     */
    public final boolean hasParamValue(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "value");
        return this.filterStore.getList(str).contains(str2);
    }

    /**
     * Returns the filter store's list itself; no copy is made here.
     */
    public final List<String> getParamValues(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.filterStore.getList(str);
    }

    public final boolean hasLocationFilter() {
        // Because | binds tighter than &&, this reads as (coordinate or place_id present) and
        // nearbySearch not true. For example, a coordinate filter with nearbySearch set to true
        // gives false.
        return containsParam("coordinate") | containsParam("place_id") && !ValueUtils.isTrue(this.nearbySearch);
    }

    // First config that is both a BaseModel and an AlertPopupConfig, if any.
    public final BaseModel getBaseModelConfig() {
        List<Parcelable> list = this.listOfBaseModelConfigs;
        Parcelable found = null;
        // A null list skips the search, so the method returns null.
        if (list != null) {
            Iterator<Parcelable> it = list.iterator();
            while (it.hasNext()) {
                Parcelable next = it.next();
                if (next instanceof BaseModel && next instanceof AlertPopupConfig) {
                    found = next;
                    break;
                }
            }
        }
        // The instanceof check also maps a null found to a null result.
        return found instanceof BaseModel ? (BaseModel) found : null;
    }

    // A micro stay has check-in and check-out times less than one day apart.
    @Override
    public boolean isMicroStay() {
        // Both times are parsed before the emptiness checks. The result is true only when both
        // strings are non-empty and the parsed check-out is less than 86400000 ms after check-in.
        // For example, 10:00 to 16:00 on the same day differs by 21600000 ms, which is a micro
        // stay.
        Date checkIn = DateUtils.parseDate(this.checkInTime, "yyyy-MM-dd'T'HH:mm:ss");
        Date checkOut = DateUtils.parseDate(this.checkOutTime, "yyyy-MM-dd'T'HH:mm:ss");
        return !StringUtils.isEmpty(this.checkInTime) && !StringUtils.isEmpty(this.checkOutTime)
                && checkOut.getTime() - checkIn.getTime() < 86400000L;
    }

    public final boolean isValidNightStay() {
        // Needs a stay that is not a micro stay and a range accepted by DateUtils.isValidRange.
        // The range is checked over the raw date strings, which are empty when a date is null, and
        // both sides are always evaluated.
        return !isMicroStay() & DateUtils.isValidRange(getCheckInDateString(), getCheckOutDateString());
    }

    /**
     * Splits each non-empty value of the form (first,second) into its two parts and joins each
     * side separately with ", ". For (12.9,77.5) and (28.6,77.2) the result is ("12.9, 28.6",
     * "77.5, 77.2"). Empty parts are left out, and a null or empty list returns null instead of a
     * pair.
     */
    public final Pair<String, String> getCoordinateValues() {
        List<String> list = this.filterStore.getList("coordinate");
        if (!AppUtils.isNullOrEmpty(list)) {
            StringBuilder firstValues = new StringBuilder();
            StringBuilder secondValues = new StringBuilder();
            for (String str : list) {
                if (!(str == null || str.length() == 0)) {
                    String first = StringsKt.substringBefore$default(StringsKt.substringAfter$default(str, "(", (String) null, 2, (Object) null), ",", (String) null, 2, (Object) null);
                    String second = StringsKt.substringBefore$default(StringsKt.substringAfter$default(str, ",", (String) null, 2, (Object) null), ")", (String) null, 2, (Object) null);
                    // Like joinParamValues, an entry equal to the last element is treated as last
                    // wherever it appears, so it gets no separator.
                    if (Intrinsics.areEqual(str, CollectionsKt.last(list))) {
                        if (first.length() > 0) {
                            firstValues.append(first);
                        }
                        if (second.length() > 0) {
                            secondValues.append(second);
                        }
                    } else {
                        if (first.length() > 0) {
                            firstValues.append(first + ", ");
                        }
                        if (second.length() > 0) {
                            secondValues.append(second + ", ");
                        }
                    }
                }
            }
            return new Pair<>(firstValues.toString(), secondValues.toString());
        }
        return null;
    }

    /**
     * Works like getPriceRange but over every price value, joining the minimums and the maximums
     * with ", ". For [0,500] and [1000,3000] it returns ("0, 1000", "500, 3000"). Null entries are
     * skipped, and a null or empty list returns two empty strings rather than null.
     */
    public final Pair<String, String> getPriceRangeValues() {
        StringBuilder minPrices = new StringBuilder();
        StringBuilder maxPrices = new StringBuilder();
        List<String> list = this.filterStore.getList("price");
        if (!AppUtils.isNullOrEmpty(list)) {
            for (String str : list) {
                if (str != null) {
                    String min = StringsKt.substringBefore$default(StringsKt.substringAfter$default(str, "[", (String) null, 2, (Object) null), ",", (String) null, 2, (Object) null);
                    String max = StringsKt.substringAfter$default(StringsKt.substringBefore$default(str, "]", (String) null, 2, (Object) null), ",", (String) null, 2, (Object) null);
                    if (Intrinsics.areEqual(str, CollectionsKt.last(list))) {
                        minPrices.append(min);
                        maxPrices.append(max);
                    } else {
                        minPrices.append(min + ", ");
                        maxPrices.append(max + ", ");
                    }
                }
            }
        }
        String minText = minPrices.toString();
        Intrinsics.checkNotNullExpressionValue(minText, "toString(...)");
        String maxText = maxPrices.toString();
        Intrinsics.checkNotNullExpressionValue(maxText, "toString(...)");
        return new Pair<>(minText, maxText);
    }

    @Override
    public void setCalendarData(SearchDate searchDate, SearchDate searchDate2, RoomsConfig roomsConfig) {
        // All three booking values are replaced together and nulls are rejected, so after this
        // call none of the three raw fields is null.
        Intrinsics.checkNotNullParameter(searchDate, "checkInDate");
        Intrinsics.checkNotNullParameter(searchDate2, "checkOutDate");
        Intrinsics.checkNotNullParameter(roomsConfig, "roomsConfig");
        this.checkInDate = searchDate;
        this.checkOutDate = searchDate2;
        this.roomsConfig = roomsConfig;
    }

    public final void setSearchText(String searchText) {
        // Unlike Builder.setSearchText, this rejects a null value.
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        this.searchText = searchText;
    }

    public final void setSearchRedirection(boolean isSearchRedirection) {
        this.isSearchRedirection = isSearchRedirection;
    }

    /**
     * These static accessors return the raw fields, without the defaults that getCheckInDate,
     * getCheckOutDate, getRoomsConfig and getSearchText apply. The Factory uses them so that
     * copying keeps nulls as nulls.
     */
    public static final SearchDate getCheckInDateOf(SearchResultInitData data) {
        return data.checkInDate;
    }

    public static final SearchDate getCheckOutDateOf(SearchResultInitData data) {
        return data.checkOutDate;
    }

    public static final RoomsConfig getRoomsConfigOf(SearchResultInitData data) {
        return data.roomsConfig;
    }

    public static final String getSearchTextOf(SearchResultInitData data) {
        return data.searchText;
    }

    /**
     * Reads the stored flag, unlike isSearchRedirectionFlag, which works from the check-in date.
     */
    public static final boolean isSearchRedirectionOf(SearchResultInitData data) {
        return data.isSearchRedirection;
    }

    /**
     * Reads the raw rooms config, not the RoomsConfig.get() fallback, so a null config sends null
     * to ValueUtils.toInt instead of counting the default. The guest, adult, child and room counts
     * below follow the same pattern.
     */
    public final int getTotalGuestsCount() {
        RoomsConfig roomsConfig1 = this.roomsConfig;
        return ValueUtils.toInt(roomsConfig1 != null ? Integer.valueOf(roomsConfig1.getTotalGuestsCount()) : null);
    }

    public final int getGuestCount() {
        RoomsConfig roomsConfig1 = this.roomsConfig;
        return ValueUtils.toInt(roomsConfig1 != null ? Integer.valueOf(roomsConfig1.getGuestCount()) : null);
    }

    public final int getAdultsCount() {
        RoomsConfig roomsConfig1 = this.roomsConfig;
        return ValueUtils.toInt(roomsConfig1 != null ? Integer.valueOf(roomsConfig1.getAdultsCount()) : null);
    }

    public final int getChildrenCount() {
        RoomsConfig roomsConfig1 = this.roomsConfig;
        return ValueUtils.toInt(roomsConfig1 != null ? Integer.valueOf(roomsConfig1.getChildrenCount()) : null);
    }

    public final int getRoomCount() {
        RoomsConfig roomsConfig1 = this.roomsConfig;
        return ValueUtils.toInt(roomsConfig1 != null ? Integer.valueOf(roomsConfig1.getRoomCount()) : null);
    }

    /**
     * Returns an empty string for a missing date or a date without text. It does not fall back to
     * the default check-in the way getCheckInDate does, and the three text getters below behave
     * the same way.
     */
    public final String getCheckInDateString() {
        SearchDate searchDate = this.checkInDate;
        String date = searchDate != null ? searchDate.getDate() : null;
        return date == null ? "" : date;
    }

    public final String getCheckInShowText() {
        SearchDate searchDate = this.checkInDate;
        String showText = searchDate != null ? searchDate.getShowText() : null;
        return showText == null ? "" : showText;
    }

    public final String getCheckOutDateString() {
        SearchDate searchDate = this.checkOutDate;
        String date = searchDate != null ? searchDate.getDate() : null;
        return date == null ? "" : date;
    }

    public final String getCheckOutShowText() {
        SearchDate searchDate = this.checkOutDate;
        String showText = searchDate != null ? searchDate.getShowText() : null;
        return showText == null ? "" : showText;
    }

    /**
     * getCheckInTime and getCheckInTimeText return the same raw string without formatting; the
     * check-out pair does the same.
     */
    public final String getCheckInTime() {
        return this.checkInTime;
    }

    public final String getCheckInTimeText() {
        return this.checkInTime;
    }

    public final String getCheckOutTime() {
        return this.checkOutTime;
    }

    public final String getCheckOutTimeText() {
        return this.checkOutTime;
    }

    /**
     * Equality through RoomsConfig.equals on the raw field, so a null field matches a null
     * argument.
     */
    public final boolean hasRoomsConfig(RoomsConfig config) {
        return Intrinsics.areEqual(this.roomsConfig, config);
    }

    public final boolean hasTripType(String str) {
        RoomsConfig roomsConfig1 = this.roomsConfig;
        TripTypeFiltersData tripTypeFilter;
        String tripType;
        // Reaches the trip type through roomsConfig and then its trip-type filter. When either is
        // missing the type is null, which matches a null argument.
        if (roomsConfig1 != null && (tripTypeFilter = roomsConfig1.getTripTypeFilter()) != null) {
            tripType = tripTypeFilter.getTripType();
        } else {
            tripType = null;
        }
        return Intrinsics.areEqual(tripType, str);
    }

    public final String getCoupon() {
        return coupon;
    }

    public final Integer getSearchCountryIdOrNull() {
        return searchCountryId;
    }

    public final String getCorrelationId() {
        return correlationId;
    }

    public final boolean hasHotelId() {
        // Null and empty ids both give false, so callers can use this before reading hotelId.
        CharSequence charSequence = this.hotelId;
        return !(charSequence == null || charSequence.length() == 0);
    }

    public final Integer getPageOffset() {
        return pageOffset;
    }

    public final int getPageOffsetInt() {
        // Collapses a null offset through ValueUtils.toInt for callers that need a plain int.
        return ValueUtils.toInt(pageOffset);
    }

    public final Integer getPerPageCount() {
        return perPageCount;
    }

    public final Boolean getSortTypeDescending() {
        return sortTypeDescending;
    }

    public final Boolean getSortTypeDescendingValue() {
        return sortTypeDescending;
    }

    public final boolean shouldShowShortlistCount() {
        // An explicit showShortlistCount wins. When it is null, the result is the opposite of
        // isShowShortlist: a null count with showShortlist true gives false, and both null give
        // true.
        Boolean bool = this.showShortlistCount;
        return bool != null ? bool.booleanValue() : !isShowShortlist();
    }

    /**
     * getSortOnLabel and getSortOn return the same field, and so do the two numberOfNights getters
     * below.
     */
    public final String getSortOnLabel() {
        return sortOn;
    }

    public final String getSortOn() {
        return this.sortOn;
    }

    public final Integer getNumberOfNights() {
        return this.numberOfNights;
    }

    public final Integer getNumberOfNightsValue() {
        return this.numberOfNights;
    }

    public final Boolean getLocalitySearch() {
        return this.isLocalitySearch;
    }

    /**
     * The is...Flag helpers collapse a null Boolean through ValueUtils.isTrue, while their get...
     * counterparts keep the three-state value for copying into builders.
     */
    public final boolean isLocalitySearchFlag() {
        return ValueUtils.isTrue(this.isLocalitySearch);
    }

    public final Boolean getCorporateWallet() {
        return this.isFilterOnCorporateWallet;
    }

    public final boolean isFilterOnCorporateWalletFlag() {
        return ValueUtils.isTrue(this.isFilterOnCorporateWallet);
    }

    public final boolean isCurrentLocationSearchFlag() {
        return ValueUtils.isTrue(this.isCurrentLocationSearch);
    }

    public final Boolean getCurrentLocationSearch() {
        return this.isCurrentLocationSearch;
    }

    public final Integer getIntentMode() {
        return this.intentMode;
    }

    public final int getSearchCountryId() {
        // Collapses a null country id through ValueUtils.toInt. getSearchCountryIdOrNull keeps the
        // null instead.
        return ValueUtils.toInt(this.searchCountryId);
    }

    public final boolean isShowShortlist() {
        return ValueUtils.isTrue(this.showShortlist);
    }

    public final Boolean getShowShortlist() {
        return this.showShortlist;
    }

    public final boolean isHopDeal() {
        return this.isHopDeal;
    }

    public final boolean isHopDealFlag() {
        return this.isHopDeal;
    }

    public final boolean isCoupleDealItem() {
        HomePageItem homePageItem1 = this.homePageItem;
        // Reads the home page item's couple-deal flag; when there is no item, null goes to
        // ValueUtils.isTrue.
        return ValueUtils.isTrue(homePageItem1 != null ? Boolean.valueOf(homePageItem1.isCoupleDeal()) : null);
    }

    public final HomePageItem getHomePageItem() {
        return this.homePageItem;
    }

    public final boolean isSearchRedirection() {
        return this.isSearchRedirection;
    }

    public final boolean isSearchRedirectionFlag() {
        // Works from the check-in date, not from the isSearchRedirection field. It is true when
        // getNumberOfDaysFromNow is negative. The raw field is read, so a missing date passes null
        // to ValueUtils.toInt instead of using the default date.
        SearchDate searchDate = this.checkInDate;
        return ValueUtils.toInt(searchDate != null ? Integer.valueOf(searchDate.getNumberOfDaysFromNow()) : null) < 0;
    }

    public final Boolean getCorporateMode() {
        return this.corporateMode;
    }

    public final boolean isCorporateMode() {
        return ValueUtils.isTrue(this.corporateMode);
    }

    public final Boolean getOyoWizard() {
        return this.oyoWizard;
    }

    public final boolean isOyoWizard() {
        // Collapses null through ValueUtils.toBoolean rather than isTrue; the next Boolean getter
        // pair does the same.
        return ValueUtils.toBoolean(this.oyoWizard);
    }

    public final Boolean getOyoMoneyIncluded() {
        return this.oyoMoneyIncluded;
    }

    public final boolean isOyoMoneyIncluded() {
        return ValueUtils.toBoolean(this.oyoMoneyIncluded);
    }

    public final boolean hasFilters() {
        // Delegates to the filter store, so it reflects every stored key, including coordinate and
        // price.
        return this.filterStore.isNotEmpty();
    }

    public final String getShortlistShareId() {
        return this.shortlistShareId;
    }

    public final Map<String, String> getAdditionalParams() {
        return this.additionalParams;
    }

    public final Boolean getNearbySearch() {
        return this.nearbySearch;
    }

    public final boolean isSessionFeatureEnabled() {
        // Reads global session state from SessionManager, not any field of this instance; a null
        // session manager sends null to ValueUtils.isTrue. The next method does the same for the
        // corporate-view choice.
        SessionManager d = SessionManager.getInstance();
        return ValueUtils.isTrue(d != null ? Boolean.valueOf(d.isCorporateModeOn()) : null);
    }

    public final boolean isSessionOptionEnabled() {
        SessionManager d = SessionManager.getInstance();
        return ValueUtils.isTrue(d != null ? Boolean.valueOf(d.isCorporateViewSelected()) : null);
    }

    public final String getSlotName() {
        return this.slotName;
    }

    public final String getSlotNameOrEmpty() {
        // Returns an empty string for a missing slot name; getSlotName returns the raw value.
        String str = this.slotName;
        return str == null ? "" : str;
    }

    public final int getSlotValidity() {
        return this.slotValidity;
    }

    public final int getSlotValidityCount() {
        return this.slotValidity;
    }

    public final String getUserFlow() {
        return this.userFlow;
    }

    public final Boolean getDealFlow() {
        return this.dealFlow;
    }

    public final boolean isDealFlow() {
        return ValueUtils.isTrue(this.dealFlow);
    }

    public final List<Parcelable> getListOfBaseModelConfigs() {
        return this.listOfBaseModelConfigs;
    }

    public final Map<String, String> getProxyParams() {
        return this.proxyParams;
    }

    @Override
    public CalendarData getCalendarData() {
        // Builds a new CalendarData on each call from the defaulting getters, so a missing date or
        // rooms config becomes the default rather than null.
        return new CalendarData(getCheckInDate(), getCheckOutDate(), getRoomsConfig());
    }

    @Override
    public SearchDate getCheckInDate() {
        SearchDate searchDate = this.checkInDate;
        // Falls back to a SearchDate made from BookingStore's default check-in. The fallback is
        // created on each call and never stored, so the field itself stays null.
        return searchDate == null ? SearchDate.getDefaultSearchDate(BookingStore.getDefaultCheckIn()) : searchDate;
    }

    @Override
    public SearchDate getCheckOutDate() {
        SearchDate searchDate = this.checkOutDate;
        return searchDate == null ? SearchDate.getDefaultSearchDate(BookingStore.getDefaultCheckOut()) : searchDate;
    }

    @Override
    public RoomsConfig getRoomsConfig() {
        RoomsConfig roomsConfig1 = this.roomsConfig;
        // The RoomsConfig.get() fallback is not stored, so hasRoomsConfig and the count getters
        // still see the raw null.
        return roomsConfig1 == null ? RoomsConfig.get() : roomsConfig1;
    }

    @Override
    public String getSearchText() {
        String str = this.searchText;
        // Returns an empty string for null, whereas getSearchTextOf keeps the null.
        return str == null ? "" : str;
    }


    public final String getCorrelationIdOrEmpty() {
        String str = this.correlationId;
        return str == null ? "" : str;
    }

    public final Boolean getShowShortlistCount() {
        return this.showShortlistCount;
    }

    public final FilterStore getFilterStore() {
        // Never null, because the constructor rejects a null store.
        return filterStore;
    }

    public final boolean isCityOrLocalityIntent() {
        return this.isCityOrLocalityIntent;
    }

    public final boolean isCityOrLocality() {
        return this.isCityOrLocalityIntent;
    }

    public final String getSearchIntentType() {
        return this.searchIntentType;
    }

    public final String getRoomCategoryIds() {
        return this.roomCategoryIds;
    }

    public final String getHotelId() {
        return this.hotelId;
    }

    public final String getHotelName() {
        return this.hotelName;
    }

    /**
     * A per-instance lookup from twelve search-type codes to readable labels. It is built for each
     * object and is not part of parceling, equals, hashCode, toString or copyWith, so copies and
     * unparceled instances get their own fresh map.
     */
    public final HashMap<Integer, String> searchTypeNames = MapsKt.hashMapOf(TuplesKt.to(1, "Hotel ID Search"), TuplesKt.to(2, "Shortlist Hotels Search"), TuplesKt.to(3, "Recent Search"), TuplesKt.to(4, "City Search"), TuplesKt.to(10, "Tag City Search"), TuplesKt.to(5, "Tag Search"), TuplesKt.to(6, "Map View Location Search"), TuplesKt.to(7, "Current Location Search"), TuplesKt.to(8, "List View Search"), TuplesKt.to(9, "Keyword Search"), TuplesKt.to(11, "Route Resolver Search"), TuplesKt.to(12, "Custom Backend Search"));

    /**
     * Creates a new instance from the given arguments only, without reading any field of this
     * object. filterStore must be non-null, and the maps and lists passed in are stored as the
     * same objects.
     */
    public final SearchResultInitData copyWith(SearchDate checkInDate, SearchDate checkOutDate, RoomsConfig roomsConfig,
            FilterStore filterStore, String checkInTime, String checkOutTime, String searchText, Boolean showShortlist,
            Boolean showShortlistCount, String coupon, Integer pageOffset, Integer perPageCount,
            Map<String, String> additionalParams, String shortlistShareId, Boolean nearbySearch, String slotName,
            int slotValidity, Integer numberOfNights, Boolean corporateMode, boolean isHopDeal,
            Boolean isLocalitySearch, Boolean isFilterOnCorporateWallet, String sortOn, Boolean sortTypeDescending,
            HomePageItem homePageItem, Integer intentMode, Boolean isCurrentLocationSearch,
            boolean isSearchRedirection, Boolean oyoWizard, Boolean oyoMoneyIncluded, Integer searchCountryId,
            String correlationId, Boolean dealFlow, String userFlow, List<? extends Parcelable> listOfBaseModelConfigs,
            Map<String, String> proxyParams, boolean isCityOrLocalityIntent, String searchIntentType,
            String roomCategoryIds, String hotelId, String hotelName) {
        Intrinsics.checkNotNullParameter(filterStore, "filterStore");
        return new SearchResultInitData(checkInDate, checkOutDate, roomsConfig, filterStore, checkInTime,
                checkOutTime, searchText, showShortlist, showShortlistCount, coupon, pageOffset, perPageCount,
                additionalParams, shortlistShareId, nearbySearch, slotName, slotValidity, numberOfNights,
                corporateMode, isHopDeal, isLocalitySearch, isFilterOnCorporateWallet, sortOn, sortTypeDescending,
                homePageItem, intentMode, isCurrentLocationSearch, isSearchRedirection, oyoWizard, oyoMoneyIncluded,
                searchCountryId, correlationId, dealFlow, userFlow, listOfBaseModelConfigs, proxyParams,
                isCityOrLocalityIntent, searchIntentType, roomCategoryIds, hotelId, hotelName);
    }

    /**
     * Counting bits from 1 for bit 0, bit n of mask selects init's current value for the nth
     * constructor parameter instead of the argument. mask covers the first 32 parameters, up to
     * correlationId, and mask2 covers the nine from dealFlow to hotelName. For example, mask ~64
     * with mask2 511 keeps everything except searchText, which takes the argument. marker is not
     * read.
     */
    public static SearchResultInitData copyWithDefaults(SearchResultInitData init, SearchDate checkInDate, SearchDate checkOutDate, RoomsConfig roomsConfig, FilterStore filterStore, String checkInTime, String checkOutTime, String searchText, Boolean showShortlist, Boolean showShortlistCount, String coupon, Integer pageOffset, Integer perPageCount, Map additionalParams, String shortlistShareId, Boolean nearbySearch, String slotName, int slotValidity, Integer numberOfNights, Boolean corporateMode, boolean isHopDeal, Boolean isLocalitySearch, Boolean isFilterOnCorporateWallet, String sortOn, Boolean sortTypeDescending, HomePageItem homePageItem, Integer intentMode, Boolean isCurrentLocationSearch, boolean isSearchRedirection, Boolean oyoWizard, Boolean oyoMoneyIncluded, Integer searchCountryId, String correlationId, Boolean dealFlow, String userFlow, List listOfBaseModelConfigs, Map proxyParams, boolean isCityOrLocalityIntent, String searchIntentType, String roomCategoryIds, String hotelId, String hotelName, int mask, int mask2, Object marker) {
        return init.copyWith(
                (mask & 1) != 0 ? init.checkInDate : checkInDate,
                (mask & 2) != 0 ? init.checkOutDate : checkOutDate,
                (mask & 4) != 0 ? init.roomsConfig : roomsConfig,
                (mask & 8) != 0 ? init.filterStore : filterStore,
                (mask & 16) != 0 ? init.checkInTime : checkInTime,
                (mask & 32) != 0 ? init.checkOutTime : checkOutTime,
                (mask & 64) != 0 ? init.searchText : searchText,
                (mask & 128) != 0 ? init.showShortlist : showShortlist,
                (mask & 256) != 0 ? init.showShortlistCount : showShortlistCount,
                (mask & 512) != 0 ? init.coupon : coupon,
                (mask & 1024) != 0 ? init.pageOffset : pageOffset,
                (mask & 2048) != 0 ? init.perPageCount : perPageCount,
                (mask & 4096) != 0 ? init.additionalParams : additionalParams,
                (mask & 8192) != 0 ? init.shortlistShareId : shortlistShareId,
                (mask & 16384) != 0 ? init.nearbySearch : nearbySearch,
                (mask & 32768) != 0 ? init.slotName : slotName,
                (mask & 65536) != 0 ? init.slotValidity : slotValidity,
                (mask & 131072) != 0 ? init.numberOfNights : numberOfNights,
                (mask & 262144) != 0 ? init.corporateMode : corporateMode,
                (mask & 524288) != 0 ? init.isHopDeal : isHopDeal,
                (mask & 1048576) != 0 ? init.isLocalitySearch : isLocalitySearch,
                (mask & 2097152) != 0 ? init.isFilterOnCorporateWallet : isFilterOnCorporateWallet,
                (mask & 4194304) != 0 ? init.sortOn : sortOn,
                (mask & 8388608) != 0 ? init.sortTypeDescending : sortTypeDescending,
                (mask & 16777216) != 0 ? init.homePageItem : homePageItem,
                (mask & 33554432) != 0 ? init.intentMode : intentMode,
                (mask & 67108864) != 0 ? init.isCurrentLocationSearch : isCurrentLocationSearch,
                (mask & 134217728) != 0 ? init.isSearchRedirection : isSearchRedirection,
                (mask & 268435456) != 0 ? init.oyoWizard : oyoWizard,
                (mask & 536870912) != 0 ? init.oyoMoneyIncluded : oyoMoneyIncluded,
                (mask & 1073741824) != 0 ? init.searchCountryId : searchCountryId,
                (mask & Integer.MIN_VALUE) != 0 ? init.correlationId : correlationId,
                (mask2 & 1) != 0 ? init.dealFlow : dealFlow,
                (mask2 & 2) != 0 ? init.userFlow : userFlow,
                (mask2 & 4) != 0 ? init.listOfBaseModelConfigs : listOfBaseModelConfigs,
                (mask2 & 8) != 0 ? init.proxyParams : proxyParams,
                (mask2 & 16) != 0 ? init.isCityOrLocalityIntent : isCityOrLocalityIntent,
                (mask2 & 32) != 0 ? init.searchIntentType : searchIntentType,
                (mask2 & 64) != 0 ? init.roomCategoryIds : roomCategoryIds,
                (mask2 & 128) != 0 ? init.hotelId : hotelId,
                (mask2 & 256) != 0 ? init.hotelName : hotelName);
    }

    @Override
    public String toString() {
        // Lists each constructor field in order. Several labels differ from the field names, such
        // as mCheckInDate, pageOffSet and proxyparams, so log searches should use the labels shown
        // here.
        return "SearchResultInitData(mCheckInDate=" + this.checkInDate + ", mCheckOutDate=" + this.checkOutDate + ", mRoomsConfig=" + this.roomsConfig + ", filterStore=" + this.filterStore + ", mCheckInTime=" + this.checkInTime + ", mCheckOutTime=" + this.checkOutTime + ", mSearchText=" + this.searchText + ", showShortlist=" + this.showShortlist + ", showShortlistCount=" + this.showShortlistCount + ", coupon=" + this.coupon + ", pageOffSet=" + this.pageOffset + ", perPageCount=" + this.perPageCount + ", additionalParams=" + this.additionalParams + ", shortlistShareId=" + this.shortlistShareId + ", nearbySearch=" + this.nearbySearch + ", mSlotName=" + this.slotName + ", mSlotValidity=" + this.slotValidity + ", mNumberOfNights=" + this.numberOfNights + ", mCorporateMode=" + this.corporateMode + ", mIsHopDeal=" + this.isHopDeal + ", mIsLocalitySearch=" + this.isLocalitySearch + ", mIsFilterOnCorporateWallet=" + this.isFilterOnCorporateWallet + ", mSortOn=" + this.sortOn + ", mSortTypeDescending=" + this.sortTypeDescending + ", homePageItem=" + this.homePageItem + ", intentMode=" + this.intentMode + ", mIsCurrentLocationSearch=" + this.isCurrentLocationSearch + ", isSearchRedirection=" + this.isSearchRedirection + ", oyoWizard=" + this.oyoWizard + ", oyoMoneyIncluded=" + this.oyoMoneyIncluded + ", searchCountryId=" + this.searchCountryId + ", correlationId=" + this.correlationId + ", dealFlow=" + this.dealFlow + ", userFlow=" + this.userFlow + ", listOfBaseModelConfigs=" + this.listOfBaseModelConfigs + ", proxyparams=" + this.proxyParams + ", isCityOrLocalityIntent=" + this.isCityOrLocalityIntent + ", searchIntentType=" + this.searchIntentType + ", roomCategoryIds=" + this.roomCategoryIds + ", hotelId=" + this.hotelId + ", hotelName=" + this.hotelName + ")";
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal without comparing any fields.
        if (this == o) {
            return true;
        }
        // Null and objects of other types fail this check.
        if (!(o instanceof SearchResultInitData)) {
            return false;
        }
        SearchResultInitData searchResultInitData = (SearchResultInitData) o;
        // Compares each constructor field in order and returns at the first difference. Nullable
        // fields match when both are null. The filter store, maps and list use their own equals,
        // and searchTypeNames is not compared.
        if (!Intrinsics.areEqual(this.checkInDate, searchResultInitData.checkInDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkOutDate, searchResultInitData.checkOutDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomsConfig, searchResultInitData.roomsConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterStore, searchResultInitData.filterStore)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkInTime, searchResultInitData.checkInTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkOutTime, searchResultInitData.checkOutTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchText, searchResultInitData.searchText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showShortlist, searchResultInitData.showShortlist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showShortlistCount, searchResultInitData.showShortlistCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coupon, searchResultInitData.coupon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageOffset, searchResultInitData.pageOffset)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.perPageCount, searchResultInitData.perPageCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalParams, searchResultInitData.additionalParams)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortlistShareId, searchResultInitData.shortlistShareId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nearbySearch, searchResultInitData.nearbySearch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slotName, searchResultInitData.slotName)) {
            return false;
        }
        // slotValidity, isHopDeal, isSearchRedirection and isCityOrLocalityIntent are primitives,
        // so they are compared with != instead of areEqual.
        if (this.slotValidity != searchResultInitData.slotValidity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numberOfNights, searchResultInitData.numberOfNights)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.corporateMode, searchResultInitData.corporateMode)) {
            return false;
        }
        if (this.isHopDeal != searchResultInitData.isHopDeal) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isLocalitySearch, searchResultInitData.isLocalitySearch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isFilterOnCorporateWallet, searchResultInitData.isFilterOnCorporateWallet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortOn, searchResultInitData.sortOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortTypeDescending, searchResultInitData.sortTypeDescending)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homePageItem, searchResultInitData.homePageItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intentMode, searchResultInitData.intentMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isCurrentLocationSearch, searchResultInitData.isCurrentLocationSearch)) {
            return false;
        }
        if (this.isSearchRedirection != searchResultInitData.isSearchRedirection) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oyoWizard, searchResultInitData.oyoWizard)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oyoMoneyIncluded, searchResultInitData.oyoMoneyIncluded)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchCountryId, searchResultInitData.searchCountryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.correlationId, searchResultInitData.correlationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dealFlow, searchResultInitData.dealFlow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userFlow, searchResultInitData.userFlow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listOfBaseModelConfigs, searchResultInitData.listOfBaseModelConfigs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.proxyParams, searchResultInitData.proxyParams)) {
            return false;
        }
        if (this.isCityOrLocalityIntent != searchResultInitData.isCityOrLocalityIntent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchIntentType, searchResultInitData.searchIntentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomCategoryIds, searchResultInitData.roomCategoryIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hotelId, searchResultInitData.hotelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hotelName, searchResultInitData.hotelName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals with multiplier 31, using 0 for null and 1 or 0 for
        // primitive booleans, so equal instances hash equally. Reassigning a mutable field, for
        // example through setCalendarData, changes the hash, so an instance used as a hash key
        // should not be changed.
        SearchDate searchDate = this.checkInDate;
        int i = 0;
        int hashCode = (searchDate == null ? 0 : searchDate.hashCode()) * 31;
        SearchDate searchDate2 = this.checkOutDate;
        int hashCode2 = (hashCode + (searchDate2 == null ? 0 : searchDate2.hashCode())) * 31;
        RoomsConfig roomsConfig = this.roomsConfig;
        // filterStore is hashed without a null guard because the constructor ensures it is
        // non-null.
        int hashCode3 = (((hashCode2 + (roomsConfig == null ? 0 : roomsConfig.hashCode())) * 31) + this.filterStore.hashCode()) * 31;
        String str = this.checkInTime;
        int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.checkOutTime;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.searchText;
        int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Boolean bool = this.showShortlist;
        int hashCode7 = (hashCode6 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.showShortlistCount;
        int hashCode8 = (hashCode7 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        String str4 = this.coupon;
        int hashCode9 = (hashCode8 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num = this.pageOffset;
        int hashCode10 = (hashCode9 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.perPageCount;
        int hashCode11 = (hashCode10 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Map<String, String> map = this.additionalParams;
        int hashCode12 = (hashCode11 + (map == null ? 0 : map.hashCode())) * 31;
        String str5 = this.shortlistShareId;
        int hashCode13 = (hashCode12 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Boolean bool3 = this.nearbySearch;
        int hashCode14 = (hashCode13 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        String str6 = this.slotName;
        // slotValidity is added as its raw int value, including the starting -1.
        int hashCode15 = (((hashCode14 + (str6 == null ? 0 : str6.hashCode())) * 31) + this.slotValidity) * 31;
        Integer num3 = this.numberOfNights;
        int hashCode16 = (hashCode15 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Boolean bool4 = this.corporateMode;
        int hashCode17 = (hashCode16 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        int i2 = this.isHopDeal ? 1 : 0;
        int i3 = (hashCode17 + i2) * 31;
        Boolean bool5 = this.isLocalitySearch;
        int hashCode18 = (i3 + (bool5 == null ? 0 : bool5.hashCode())) * 31;
        Boolean bool6 = this.isFilterOnCorporateWallet;
        int hashCode19 = (hashCode18 + (bool6 == null ? 0 : bool6.hashCode())) * 31;
        String str7 = this.sortOn;
        int hashCode20 = (hashCode19 + (str7 == null ? 0 : str7.hashCode())) * 31;
        Boolean bool7 = this.sortTypeDescending;
        int hashCode21 = (hashCode20 + (bool7 == null ? 0 : bool7.hashCode())) * 31;
        HomePageItem homePageItem = this.homePageItem;
        int hashCode22 = (hashCode21 + (homePageItem == null ? 0 : homePageItem.hashCode())) * 31;
        Integer num4 = this.intentMode;
        int hashCode23 = (hashCode22 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Boolean bool8 = this.isCurrentLocationSearch;
        int hashCode24 = (hashCode23 + (bool8 == null ? 0 : bool8.hashCode())) * 31;
        int i4 = this.isSearchRedirection ? 1 : 0;
        int i5 = (hashCode24 + i4) * 31;
        Boolean bool9 = this.oyoWizard;
        int hashCode25 = (i5 + (bool9 == null ? 0 : bool9.hashCode())) * 31;
        Boolean bool10 = this.oyoMoneyIncluded;
        int hashCode26 = (hashCode25 + (bool10 == null ? 0 : bool10.hashCode())) * 31;
        Integer num5 = this.searchCountryId;
        int hashCode27 = (hashCode26 + (num5 == null ? 0 : num5.hashCode())) * 31;
        String str8 = this.correlationId;
        int hashCode28 = (hashCode27 + (str8 == null ? 0 : str8.hashCode())) * 31;
        Boolean bool11 = this.dealFlow;
        int hashCode29 = (hashCode28 + (bool11 == null ? 0 : bool11.hashCode())) * 31;
        String str9 = this.userFlow;
        int hashCode30 = (hashCode29 + (str9 == null ? 0 : str9.hashCode())) * 31;
        List<Parcelable> list = this.listOfBaseModelConfigs;
        int hashCode31 = (hashCode30 + (list == null ? 0 : list.hashCode())) * 31;
        Map<String, String> map2 = this.proxyParams;
        int hashCode32 = (hashCode31 + (map2 == null ? 0 : map2.hashCode())) * 31;
        int i6 = this.isCityOrLocalityIntent ? 1 : 0;
        int i7 = (hashCode32 + i6) * 31;
        String str10 = this.searchIntentType;
        int hashCode33 = (i7 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.roomCategoryIds;
        int hashCode34 = (hashCode33 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.hotelId;
        int hashCode35 = (hashCode34 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.hotelName;
        // The last field is added without the trailing multiplication by 31.
        if (str13 != null) {
            i = str13.hashCode();
        }
        return hashCode35 + i;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written needs special marshalling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes fields in constructor order. Nullable Booleans and Integers become a presence
        // int, 0 for null or 1 followed by the value; for example, a null showShortlist writes 0
        // and true writes 1, 1. Maps and the config list are written as a presence int, a size and
        // then the entries. ParcelCreator reads in exactly this sequence, so any change here must
        // be repeated there.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeParcelable(this.checkInDate, i);
        parcel.writeParcelable(this.checkOutDate, i);
        parcel.writeParcelable(this.roomsConfig, i);
        // FilterStore writes its contents inline rather than through writeParcelable, so no class
        // name precedes it. The reader therefore calls FilterStore.CREATOR directly.
        this.filterStore.writeToParcel(parcel, i);
        parcel.writeString(this.checkInTime);
        parcel.writeString(this.checkOutTime);
        parcel.writeString(this.searchText);
        Boolean bool = this.showShortlist;
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        Boolean bool2 = this.showShortlistCount;
        if (bool2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool2.booleanValue() ? 1 : 0);
        }
        parcel.writeString(this.coupon);
        Integer num = this.pageOffset;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        Integer num2 = this.perPageCount;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num2.intValue());
        }
        Map<String, String> map = this.additionalParams;
        if (map == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Entries are written in the map's iteration order, and the reader puts them back into
            // a LinkedHashMap in that order.
            parcel.writeInt(map.size());
            for (Map.Entry<String, String> entry : map.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeString(entry.getValue());
            }
        }
        parcel.writeString(this.shortlistShareId);
        Boolean bool3 = this.nearbySearch;
        if (bool3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool3.booleanValue() ? 1 : 0);
        }
        parcel.writeString(this.slotName);
        // Written as a plain int with no presence marker, matching the primitive field.
        parcel.writeInt(this.slotValidity);
        Integer num3 = this.numberOfNights;
        if (num3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num3.intValue());
        }
        Boolean bool4 = this.corporateMode;
        if (bool4 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool4.booleanValue() ? 1 : 0);
        }
        // Primitive booleans take a single int, 1 or 0, with no presence marker.
        parcel.writeInt(this.isHopDeal ? 1 : 0);
        Boolean bool5 = this.isLocalitySearch;
        if (bool5 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool5.booleanValue() ? 1 : 0);
        }
        Boolean bool6 = this.isFilterOnCorporateWallet;
        if (bool6 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool6.booleanValue() ? 1 : 0);
        }
        parcel.writeString(this.sortOn);
        Boolean bool7 = this.sortTypeDescending;
        if (bool7 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool7.booleanValue() ? 1 : 0);
        }
        parcel.writeParcelable(this.homePageItem, i);
        Integer num4 = this.intentMode;
        if (num4 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num4.intValue());
        }
        Boolean bool8 = this.isCurrentLocationSearch;
        if (bool8 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool8.booleanValue() ? 1 : 0);
        }
        parcel.writeInt(this.isSearchRedirection ? 1 : 0);
        Boolean bool9 = this.oyoWizard;
        if (bool9 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool9.booleanValue() ? 1 : 0);
        }
        Boolean bool10 = this.oyoMoneyIncluded;
        if (bool10 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool10.booleanValue() ? 1 : 0);
        }
        Integer num5 = this.searchCountryId;
        if (num5 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num5.intValue());
        }
        parcel.writeString(this.correlationId);
        Boolean bool11 = this.dealFlow;
        if (bool11 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool11.booleanValue() ? 1 : 0);
        }
        parcel.writeString(this.userFlow);
        List<Parcelable> list = this.listOfBaseModelConfigs;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Each list element goes through writeParcelable, which writes its class name so the
            // reader can pick its creator.
            parcel.writeInt(list.size());
            Iterator<Parcelable> it = list.iterator();
            while (it.hasNext()) {
                parcel.writeParcelable(it.next(), i);
            }
        }
        Map<String, String> map2 = this.proxyParams;
        if (map2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(map2.size());
            for (Map.Entry<String, String> entry2 : map2.entrySet()) {
                parcel.writeString(entry2.getKey());
                parcel.writeString(entry2.getValue());
            }
        }
        parcel.writeInt(this.isCityOrLocalityIntent ? 1 : 0);
        parcel.writeString(this.searchIntentType);
        parcel.writeString(this.roomCategoryIds);
        parcel.writeString(this.hotelId);
        parcel.writeString(this.hotelName);
    }

    /**
     * The factory behind CREATOR. It rebuilds an instance by reading values in the order
     * writeToParcel wrote them.
     */
    public static final class ParcelCreator implements Parcelable.Creator<SearchResultInitData> {
        @Override
        public final SearchResultInitData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Parcelables are read with this class's class loader, which must be able to load each
            // stored class.
            SearchDate checkInDate = (SearchDate) parcel.readParcelable(SearchResultInitData.class.getClassLoader());
            SearchDate checkOutDate = (SearchDate) parcel.readParcelable(SearchResultInitData.class.getClassLoader());
            RoomsConfig roomsConfig = (RoomsConfig) parcel.readParcelable(SearchResultInitData.class.getClassLoader());
            FilterStore filterStore = FilterStore.CREATOR.createFromParcel(parcel);
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            // Each nullable value reads its presence int first. When that int is 0 the value int
            // is skipped, which keeps the stream aligned with writeToParcel.
            Boolean valueOf = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Boolean valueOf2 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            String readString4 = parcel.readString();
            Integer valueOf3 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer valueOf4 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            LinkedHashMap<String, String> linkedHashMap = null;
            // Reads the presence int, then the size, then that many key/value string pairs into an
            // insertion-ordered map. The config list below uses the same pattern with an
            // ArrayList.
            if (parcel.readInt() != 0) {
                int readInt = parcel.readInt();
                linkedHashMap = new LinkedHashMap<>(readInt);
                for (int i = 0; i != readInt; i++) {
                    linkedHashMap.put(parcel.readString(), parcel.readString());
                }
            }
            String readString5 = parcel.readString();
            Boolean valueOf5 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            String readString6 = parcel.readString();
            // slotValidity is read as a plain int with no presence marker, mirroring the writer.
            int readInt2 = parcel.readInt();
            Integer valueOf6 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Boolean valueOf7 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            boolean z = parcel.readInt() != 0;
            Boolean valueOf8 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Boolean valueOf9 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            String readString7 = parcel.readString();
            Boolean valueOf10 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            HomePageItem homePageItem = (HomePageItem) parcel.readParcelable(SearchResultInitData.class.getClassLoader());
            Integer valueOf11 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Boolean valueOf12 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            boolean z2 = parcel.readInt() != 0;
            Boolean valueOf13 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Boolean valueOf14 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Integer valueOf15 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String readString8 = parcel.readString();
            Boolean bool = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            String readString9 = parcel.readString();
            ArrayList<Parcelable> arrayList = null;
            if (parcel.readInt() != 0) {
                int readInt3 = parcel.readInt();
                arrayList = new ArrayList<>(readInt3);
                for (int i2 = 0; i2 != readInt3; i2++) {
                    arrayList.add(parcel.readParcelable(SearchResultInitData.class.getClassLoader()));
                }
            }
            LinkedHashMap<String, String> linkedHashMap3 = null;
            if (parcel.readInt() != 0) {
                int readInt4 = parcel.readInt();
                linkedHashMap3 = new LinkedHashMap<>(readInt4);
                for (int i3 = 0; i3 != readInt4; i3++) {
                    linkedHashMap3.put(parcel.readString(), parcel.readString());
                }
            }
            boolean z3 = parcel.readInt() != 0;
            String readString10 = parcel.readString();
            String readString11 = parcel.readString();
            String readString12 = parcel.readString();
            String readString13 = parcel.readString();
            // Arguments are passed positionally in constructor order, and the local names are
            // generic. When editing, match each local to writeToParcel by its position in the
            // sequence.
            return new SearchResultInitData(checkInDate, checkOutDate, roomsConfig, filterStore, readString, readString2, readString3, valueOf, valueOf2, readString4, valueOf3, valueOf4, linkedHashMap, readString5, valueOf5, readString6, readInt2, valueOf6, valueOf7, z, valueOf8, valueOf9, readString7, valueOf10, homePageItem, valueOf11, valueOf12, z2, valueOf13, valueOf14, valueOf15, readString8, bool, readString9, arrayList, linkedHashMap3, z3, readString10, readString11, readString12, readString13);
        }

        @Override
        public final SearchResultInitData[] newArray(int i) {
            // Allocates an empty array of the requested size for Parcelable array reads.
            return new SearchResultInitData[i];
        }
    }

    static {
        // Both static fields are set here, once, when the class is initialised.
        COMPANION = new Companion(null);
        CREATOR = new ParcelCreator();
    }
}
