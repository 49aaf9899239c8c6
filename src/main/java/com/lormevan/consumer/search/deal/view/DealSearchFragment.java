/*
 * Shows a search screen whose list switches between recent searches and place predictions, under a
 * deal header that collapses as the list scrolls. newInstance packs the arguments, onAttach
 * creates the presenter, and onActivityCreated takes the calendar data and listeners from the host
 * activity before initViews wires the views and starts the presenter. Typed text goes through
 * textWatcher to applyQuery, which forwards non-empty queries to the presenter and swaps the list
 * adapter. The presenter answers through showHeader, showRecentItems and showPredictions. Scroll
 * offsets from OffsetLayoutManager move the header and search bar and pick the back icon.
 */
package com.lormevan.consumer.search.deal.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.HomePageItem;
import com.lormevan.consumer.api.model.OyoIcon;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.core.view.SearchProgressView;
import com.lormevan.consumer.search.deal.presenter.DealSearchPresenter;
import com.lormevan.consumer.search.landing.models.SearchListItem;
import com.lormevan.consumer.search_v2.domain.SearchData;
import com.lormevan.consumer.ui.custom.HomePageItemHeader;
import com.lormevan.consumer.ui.custom.OffsetLayoutManager;
import com.lormevan.consumer.ui.view.OyoAutoCompleteTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

import google.place.model.PredictionInterface;

import java.util.List;

import unnamed.RecentSearchAdapter;
import unnamed.DealSearchView;
import unnamed.SearchInteractionListener;
import unnamed.EventLiveData;
import unnamed.SimpleTextWatcher;
import unnamed.ResourceUtils;
import unnamed.SearchRequestListenerProvider;
import unnamed.IconCodes;
import unnamed.PaymentHostPresenter;
import unnamed.PredictionAdapter;
import unnamed.AppUtils;
import unnamed.DealSearchArgumentsBuilder;
import unnamed.DealSearchArgs;
import unnamed.DealsListener;
import unnamed.DealSearchContract;

public class DealSearchFragment extends BaseFragment implements DealSearchView , View.OnClickListener{

    public OyoAutoCompleteTextView searchTextView;
    public LinearLayout openSearchLayout;
    public RecyclerView dealsRecyclerView;
    /**
     * Both adapters are built once in initViews and swapped into dealsRecyclerView by applyQuery:
     * predictions while a query is typed, recents otherwise.
     */
    public PredictionAdapter predictionAdapter;
    public RecentSearchAdapter recentAdapter;
    public SimpleIconView backButton;
    public View clearButton ;
    /**
     * Static, so newInstance sets it for every instance. The flag is also kept in the arguments
     * bundle, which onAttach reads first and falls back to this field when the key is absent.
     */
    public static boolean dealsEnabled;
    private static final String KEY_DEALS_ENABLED = "deal_search_deals_enabled";

    /**
     * Created in onAttach and set to null in onDetach, so it exists from onAttach through
     * onDestroyView.
     */
    public DealSearchContract presenter;
    public ViewGroup headerDeal;
    public HomePageItemHeader dealHeaderItem;
    /**
     * Assigned in onActivityCreated from the host activity and null before then; close checks for
     * null, onClick does not.
     */
    public DealsListener navigationListener;
    public SearchInteractionListener searchConfig;
    public EventLiveData<CalendarData> calendarHolder;
    /**
     * True while the search box holds a non-empty trimmed query; applyQuery sets and clears it.
     */
    public boolean searchActive = false;

    /**
     * The arguments hold what DealSearchArgumentsBuilder builds from the request and dates, plus
     * isDealsEnabled, which also goes to the static field.
     */
    public static DealSearchFragment newInstance(Intent request , String dates , boolean isDealsEnabled ){
        DealSearchFragment fragment = new DealSearchFragment();
        // The builder turns the request and dates into the bundle that DealSearchArgs later reads
        // in initViews.
        Bundle args =  new DealSearchArgumentsBuilder().build(request, dates) ;
        dealsEnabled = isDealsEnabled;
        args.putBoolean(KEY_DEALS_ENABLED, isDealsEnabled);
        fragment.setArguments(args);
        return fragment ;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_deal_search, container, false);
    }


    @SuppressLint("ClickableViewAccessibility")
    public final void initViews() {
        headerDeal = (ViewGroup) findViewByIdSafe(R.id.header_deal);
        SearchProgressView progressBar = (SearchProgressView) findViewByIdSafe(R.id.search_progress_view);
        dealHeaderItem =  (HomePageItemHeader) findViewByIdSafe(R.id.homepage_headeritem_deal);
        headerDeal.setVisibility(View.GONE);
        searchTextView = (OyoAutoCompleteTextView) findViewByIdSafe(R.id.auto_complete_text_view);
        openSearchLayout = (LinearLayout) findViewByIdSafe(R.id.open_search_layout);
        dealsRecyclerView = (RecyclerView) findViewByIdSafe(R.id.deals_recycler_view);
        backButton = (SimpleIconView) findViewByIdSafe(R.id.back) ;
        clearButton = findViewByIdSafe(R.id.clear);
        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);

        // The layout manager is given the header and search views so it can report the offsets
        // used by applyScrollOffset and handleListTouch.
        OffsetLayoutManager llm = new OffsetLayoutManager(context);
        llm.setSnapEnabled(false);
        llm.setHeaderView(headerDeal);
        llm.setSearchView(openSearchLayout);
        dealsRecyclerView.setLayoutManager(llm);

        // Any touch on the list hides the keyboard; the handler returns false, so the list still
        // scrolls.
        dealsRecyclerView.setOnTouchListener((v, event) -> hideKeyboardOnTouch(v, event));
        llm.setOffsetChangeListener(offset -> applyScrollOffset(llm, offset));

        View.OnTouchListener onTouchListener = (v, event) -> handleListTouch(llm, v, event);
        searchTextView.setOnTouchListener(onTouchListener);
        searchTextView.addTextChangedListener(textWatcher);

        recentAdapter = new RecentSearchAdapter(getContext());
        dealsRecyclerView.setAdapter(recentAdapter);
        // Taps on recent items go straight to the presenter's callbacks, not through this
        // fragment.
        recentAdapter.setItemListener(presenter.getSearchCallbacks());
        predictionAdapter = new PredictionAdapter(getContext());
        predictionAdapter.setOnItemClickListener(this::onPredictionClicked);

        Bundle arg = getArguments();
        if(arg == null){
            close();
            return;
        }
        // The search_data parcelable is passed on as given and may be absent from the bundle.
        presenter.init(new DealSearchArgs(arg), navigationListener, searchConfig ,progressBar,(SearchData) arg.getParcelable("search_data"));
        presenter.start();
    }

    /**
     * When a touch on the search box ends and the header can still collapse, the list is scrolled
     * by the search bar's visible distance from the top. For example, search bar top 200 and
     * header translation -80 give a scroll of 120. Returns false so the text view still handles
     * the touch itself.
     */
    private boolean handleListTouch(OffsetLayoutManager llm, View v, MotionEvent event) {

            if(event.getAction()==MotionEvent.ACTION_UP){
                int offset = llm.getMaxOffset();
                if(offset != 0){
                    // Scroll the list so the search bar reaches the top when the touch ends
                    int topOffSet = (int)(openSearchLayout.getTop() + headerDeal.getTranslationY());
                    if (topOffSet > 0) {
                        dealsRecyclerView.smoothScrollBy(0, topOffSet);
                    }

                }
            }
        return false;
    }

    private boolean hideKeyboardOnTouch(View v, MotionEvent event) {
        AppUtils.hideKeyboardForActivity(getActivity());
        return false;
    }

    // Moves the header with the list offset and switches the back icon once the header is nearly collapsed
    private void applyScrollOffset(OffsetLayoutManager llm, int firstVisibleOffSet){
        int maxRange = llm.getMaxOffset();
        if (maxRange<0)
            return;
        // Clamps the current offset to 0..maxRange and negates it. With maxRange 300, a current
        // offset of 450 gives -300 and -20 gives 0.
        int offSet = - Math.max(0,Math.min(llm.getCurrentOffset(),maxRange));
        // Scales from 1 when the header is fully shown to 0 when it is fully collapsed; offSet
        // -150 with maxRange 300 gives 0.5. A zero range gives 0, which avoids dividing by zero.
        float alpha = ( maxRange == 0) ? 0.0f : 1- Math.abs ((offSet *1.0F)/ maxRange) ;
        openSearchLayout.setTranslationY(alpha);
        // The item moves down while the whole header moves up by offSet. With offSet -200 the
        // header rises 200 and the item drops 150, so the item rises only 50.
        dealHeaderItem.setTranslationY(-0.75f*offSet);
        // Skipped until the header has been laid out.
        if(headerDeal.getHeight() != 0){
            // maxRange + offSet is the header height still in view. With maxRange 300, offSet -260
            // and a 56-high search bar, 40 < 56 selects the close icon.
            if (maxRange + offSet <  openSearchLayout.getHeight()){
                updateBackIcon(true);
            }else {
                updateBackIcon(false);
            }
        }
        headerDeal.setTranslationY(offSet);
    }

    /**
     * Called on every offset change, so it replaces the icon only when the button shows neither
     * the LTR nor the RTL form of the chosen icon. This avoids resetting the icon and colour on
     * each scroll step. The RTL string stays empty when the icon has no RTL id.
     */
    public final void updateBackIcon(boolean isClose) {
        OyoIcon icon;
        if (isClose){
            icon = IconCodes.getIcon(1099);
        } else {
            icon = IconCodes.getIcon(1092);
        }
        String currentIcon = ResourceUtils.getString(icon.iconId);
        String currentRTLIcon = "";
        if (icon.rtlIconId != 0){
            currentRTLIcon = ResourceUtils.getString(icon.rtlIconId);
        }
        if (!currentIcon.equals(backButton.getIcon()) && !currentRTLIcon.equals(backButton.getIcon())) {
            backButton.setIcon(currentIcon, currentRTLIcon, true);
            backButton.setIconColor(isClose? ResourceUtils.getColor(context, R.color.black_with_opacity_70):ResourceUtils.getColor(context, R.color.black_trans));
        }
    }

    @Override
    public void hideKeyboard() {
        AppUtils.hideKeyboardForActivity(baseActivity);
    }

    public void close(){
        if (navigationListener != null){
            navigationListener.onDealsDismissed();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        BaseActivity activity = baseActivity;

        if (!(activity instanceof SearchRequestListenerProvider)) {
            throw new RuntimeException("Parent must be of type SearchRequestListenerProvider");
        } else {

            calendarHolder = ((SearchRequestListenerProvider)activity).getCalendarData();
            // The observer registered here is removed in onDestroyView.
            calendarHolder.addObserver(presenter.getCalendarObserver(), false);
            navigationListener = ((SearchRequestListenerProvider)activity).getNavigationListener();
            searchConfig = ((SearchRequestListenerProvider)activity).getSearchRequestListener();
            initViews();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments()==null){
            close();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A new presenter is made on each attach and dropped in onDetach. It reads the deals flag
        // from the arguments, or dealsEnabled when the arguments do not hold it.
        Bundle args = getArguments();
        boolean enabled = args != null ? args.getBoolean(KEY_DEALS_ENABLED, dealsEnabled) : dealsEnabled;
        // The context is cast to BaseActivity, so the fragment can only attach to such an
        // activity.
        presenter = new DealSearchPresenter(this , new PaymentHostPresenter((BaseActivity) context) , enabled);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs before onDetach, so the presenter is still present here to supply the same observer
        // instance.
        calendarHolder.removeObserver(presenter.getCalendarObserver());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the presenter before dropping it; onAttach makes a new one on the next attach.
        presenter.stop();
        presenter=null;
    }
    public final SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
                // Normalises the text before use. "  Goa " becomes "goa", and whitespace alone
                // becomes empty, which brings back the recent list.
                applyQuery(s.toString().trim().toLowerCase());
        }
    };

    @Override
    public void onClick(View v) {
        // Clearing sets the text to empty, which fires textWatcher, so applyQuery hides the clear
        // button and restores the recent list.
        switch (v.getId()){
            case R.id.back:
                navigationListener.onBackPressed();
                return;
            case R.id.clear:
                searchTextView.setText("");
                return;
            default:
                return;
        }

    }

    /**
     * A non-empty query shows the clear button, goes to the presenter and shows the prediction
     * adapter. An empty query hides the clear button, resets searchActive and shows recents
     * instead.
     */
    public final void applyQuery(String query) {
        if(!TextUtils.isEmpty(query)){
            clearButton.setVisibility(View.VISIBLE);
            if (!searchActive) {
                searchActive = true;
            }
            presenter.onQueryChanged(query);
            dealsRecyclerView.setAdapter(predictionAdapter);
            return;
        }
        clearButton.setVisibility(View.GONE);
        searchActive = false;
        dealsRecyclerView.setAdapter(recentAdapter);
    }

    private void onPredictionClicked(int index){
        // Passes both the prediction at that index and the index itself to the presenter.
        presenter.onPredictionClicked(predictionAdapter.getItem(index), index);
    }

    @Override
    public void showHeader(HomePageItem dealsHpi, HomePageItemHeader.ActionListener listener) {
        // The header is GONE from initViews until this first call.
        dealHeaderItem.setHomePageItem(dealsHpi , listener);
        headerDeal.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRecentItems(List<SearchListItem> history) {
        recentAdapter.setItems(history);
    }

    @Override
    public void showPredictions(List<PredictionInterface> predictions) {
        predictionAdapter.setItems(predictions);
    }

    public boolean isFullScreen() {
        return true;
    }

    @Override
    public String getScreenName() {
        return "Deal Fragment";
    }

}
