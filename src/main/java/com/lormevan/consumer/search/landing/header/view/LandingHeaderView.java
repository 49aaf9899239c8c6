/*
 * Runs the header of the search landing screen, switching between a city-description bar (state 2)
 * and a toolbar with a search field (state 1). Typed text is debounced, then applyText either
 * hides the date and room picker and forwards the query to the LandingHeaderListener, or, when the
 * text is emptied, restores the picker and asks the listener to refresh. In search mode an emptied
 * field also hides the whole header. setLandingHeaderListener must be called before any text
 * reaches applyText, and setListener wires the click and text listeners. Some focus and text
 * updates are posted to the root view's queue.
 */
package com.lormevan.consumer.search.landing.header.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.search.city.model.SearchHeaderData;
import com.lormevan.consumer.search.v1.DateRoomSelectionViewV1;
import com.lormevan.consumer.ui.view.DebounceQuerySearchListener;
import com.lormevan.consumer.ui.view.OyoEditText;
import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.VersionConfigManager;
import unnamed.BackgroundExecutor;
import unnamed.AppUtils;
import unnamed.IconMapper;
import unnamed.LandingHeaderListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ResourceUtils;
import unnamed.SearchHeaderViewModel;
import unnamed.SimpleTextWatcher;
import unnamed.StringUtils;
import kotlin.Unit;

public class LandingHeaderView extends LinearLayout implements unnamed.LandingHeaderView, View.OnClickListener {

    public View searchBarLayout;
    public View cityDescLayout;

    public OyoTextView cityText;

    public View toolBar;
    public OyoEditText searchEditText;
    public View clearButton;
    public SmartIconView backButton;

    public LandingHeaderListener headerListener;
    /**
     * Mirrors whether setHeaderVisibility last showed or hid this header, so repeated calls skip
     * redundant setVisibility; it starts true, matching the view's default visibility.
     */
    public boolean visible = true;

    public DateRoomSelectionViewV1 dateRoomSelection;
    public String pendingCity;

    /**
     * Holds the last value passed to setHeaderMode. It starts at 0, which matches neither case,
     * so getActiveScreenName returns "" until a state is set.
     */
    public int state;
    /**
     * Set by showSearchText and never cleared in this class; together with state 1 it makes up
     * search mode as isSearchActive reports it.
     */
    public boolean searchActive = false;

    public LandingHeaderView(Context context) {
        this(context, null);
    }

    /**
     * Shows the keyboard, replaces the field text, then moves the cursor to the end so typing
     * continues after the query; a null Editable leaves the cursor where it is.
     */
    private void setEditorText(String query) {
        AppUtils.showKeyboardForView(searchEditText);
        searchEditText.setText(query);
        Editable text = searchEditText.getText();
        if (text != null) {
            searchEditText.setSelection(text.toString().length());
        }
    }

    /**
     * Runs after a post to the root view: the field takes focus first, then the optional action. A
     * null action only moves focus, as setLandingHeaderListener uses it.
     */
    private void focusAndRun(Runnable action) {
        searchEditText.requestFocus();
        if (action != null) {
            action.run();
        }
    }

    private void hideKeyboardIfNotBlank(String query) {
        if (!StringUtils.isEmpty(query)) {
            AppUtils.showKeyboardForView(searchEditText);
        }
    }

    @Override
    public void setHeaderMode(int newState) {
        // Any other value only updates state and leaves the views as they were.
        switch (newState) {
            case 2:
                toolBar.setVisibility(View.GONE);
                cityDescLayout.setVisibility(View.VISIBLE);
                // Coming back to mode 2 after a search re-shows the header, which an emptied
                // search in mode 1 may have hidden.
                if (searchActive) {
                    setHeaderVisibility(true, null);
                }
                AppUtils.hideKeyboard(this);
                break;
            case 1:
                toolBar.setVisibility(View.VISIBLE);
                cityDescLayout.setVisibility(View.GONE);
                break;
        }
        this.state = newState;
    }

    @Override
    public void showSearchText(String query, String cityName) {
        // Because searchActive is now true, the check below depends only on the header being in
        // mode 1; in mode 2 the call only arms search mode for later.
        searchActive = true;
        if (isSearchActive()) {
            pendingCity = cityName;
            // The picker stays hidden while a query is shown, as applyText does for non-empty
            // text.
            dateRoomSelection.setVisibility(View.GONE);
            setHeaderVisibility(true, null);
            postSetEditorText(query);
        }
    }

    public final boolean isSearchActive() {
        return searchActive && state == 1;
    }
    public final void postSetEditorText(String query) {
        // Posting sets the text after the field takes focus, once the root view processes its
        // queue, rather than during this call.
        postToRoot(() -> setEditorText(query));
    }

    public final SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            final String query = s.toString().trim();
            BackgroundExecutor.getInstance().postDelayed(() -> applyQuery(query), 100);
        }

        private void applyQuery(String query) {
            applyText(query, false);
        }
    };


    private Unit onQueryChanged(String query) {
        // Debounced queries are applied after another 100 ms on the background executor, as
        // non-immediate searches.
        BackgroundExecutor.getInstance().postDelayed(() -> applyTextNow(query), 100);
        return null;
    }

    private void applyTextNow(String query) {
        applyText(query, false);
    }

    /**
     * immediate is true only for the keyboard search action and false for typed text, and the
     * listener gets it unchanged. For example, typing "goa" ends in onSearch("goa", false,
     * pendingCity), while emptying the field calls onRefresh instead.
     */
    public final void applyText(String query, boolean immediate) {
        if (!TextUtils.isEmpty(query)) {
            dateRoomSelection.setVisibility(View.GONE);
            clearButton.setVisibility(View.VISIBLE);
            notifyTextChanged(query, immediate);
        } else {
            clearButton.setVisibility(View.GONE);
            dateRoomSelection.setVisibility(View.VISIBLE);
            notifySearchCleared();
            // Only in search mode does clearing forget the city and hide the whole header along
            // with the keyboard.
            if (isSearchActive()) {
                pendingCity = null;
                setHeaderVisibility(false, null);
                AppUtils.hideKeyboard(this);
            }
        }
    }

    public final void notifyTextChanged(String query, boolean immediate) {
        // pendingCity is the city name from the last showSearchText, or null once the text
        // was cleared during a search.
        headerListener.onSearch(query, immediate, pendingCity);
    }

    public final void notifySearchCleared() {
        headerListener.onRefresh();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action counts; the text is sent untrimmed, and returning false lets the
        // editor's default handling run as well.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String query = searchEditText.getText().toString();
            applyText(query, true);
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // In search mode, back empties the field instead of closing; the close callback is
                // reached only outside search mode.
                if (isSearchActive()) {
                    searchEditText.setText("");
                    AppUtils.hideKeyboard(this);
                    return;
                }
                // The listener may not be set yet, so it is checked before closing.
                if (headerListener != null) {
                    headerListener.onClose();
                }
                break;
            case R.id.clear:
                searchEditText.setText("");
                if (isSearchActive()) {
                    AppUtils.hideKeyboard(this);
                }
                break;
            // Tapping the city description switches to the search toolbar and, after a post,
            // focuses the field.
            case R.id.search_bar_city_desc_layout:
                toolBar.setVisibility(View.VISIBLE);
                cityDescLayout.setVisibility(View.GONE);
                postToRoot(this::hideKeyboard);
                break;
        }
    }

    private void hideKeyboard() {
        AppUtils.showKeyboardForView(searchEditText);
    }

    public void postToRoot(Runnable action) {
        getRootView().post(() -> focusAndRun(action));
    }

    public LandingHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LandingHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.header_landing, this, true);

        searchBarLayout = findViewById(R.id.searchbar_landing_layout);

        cityDescLayout = findViewById(R.id.search_bar_city_desc_layout);
        cityText = findViewById(R.id.search_bar_city_tv);

        toolBar = findViewById(R.id.search_bar_main_tool_bar);
        searchEditText = findViewById(R.id.auto_complete_text_view);
        clearButton = findViewById(R.id.clear);
        backButton = findViewById(R.id.back);
        backButton.setIcon(IconMapper.getIcon(3053));

        dateRoomSelection = findViewById(R.id.search_date_selection_widget);

        if (VersionConfigManager.getInstance().isFreeSearchDisabled()) {
            // The keyboard offers no search action for onEditorAction to catch.
            searchEditText.setImeOptions(EditorInfo.IME_ACTION_NONE);
        } else {
            // Otherwise the keyboard shows a search key, which onEditorAction turns into an
            // immediate search.
            searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        }

        searchEditText.setSingleLine();
    }

    @Override
    public void setHeaderVisibility(boolean visibility, Boolean autoShowKeyboard) {
        if (visibility) {
            // The visible flag skips setVisibility when the header is already in the requested
            // state.
            if (!this.visible) {
                this.setVisibility(VISIBLE);
                this.visible = true;
            }
        } else {
            if (this.visible) {
                this.setVisibility(GONE);
                this.visible = false;
            }
        }
        // A null autoShowKeyboard leaves the keyboard untouched; true shows it for the search
        // field and false hides it.
        if (autoShowKeyboard != null) {
            if (autoShowKeyboard) {
                AppUtils.showKeyboardForView(searchEditText);
            } else {
                AppUtils.hideKeyboard(searchEditText);
            }
        }
    }

    @Override
    public void setLandingHeaderListener(LandingHeaderListener listener) {
        headerListener = listener;
        // listener must be non-null, because its date and room listener is passed straight to the
        // picker.
        dateRoomSelection.setDateSelectionItemClickListener(listener.getDateRoomListener());
        // Posting a null action only gives the search field focus once the root view processes its
        // queue.
        postToRoot(null);
    }

    @Override
    public void setListener(LifecycleOwner lifecycleSource) {
        cityDescLayout.setOnClickListener(this);
        toolBar.setOnClickListener(this);
        // The debounce listener is tied to the given lifecycle and hands settled text to
        // onQueryChanged.
        searchEditText.addTextChangedListener(new DebounceQuerySearchListener(lifecycleSource.getLifecycle(), this::onQueryChanged));
        searchEditText.setOnEditorActionListener(this::onEditorAction);
        clearButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @Override
    public void setSearchText(String searchQuery) {
        // A null field or query makes this a no-op; otherwise the text is set with the cursor at
        // its end.
        if (searchEditText != null && searchQuery != null) {
            searchEditText.setText(searchQuery);
            searchEditText.setSelection(searchQuery.length());
            postDelayed(() -> hideKeyboardIfNotBlank(searchQuery), 100);
        }
    }

    @Override
    public void setCityName(String cityName) {
        // The city name fills the where_in string resource.
        cityText.setText(ResourceUtils.getString(R.string.where_in, cityName));
    }

    @Override
    public void onDateRoomSelection(SearchHeaderViewModel dateRoomData) {
        dateRoomSelection.bindData(dateRoomData);
    }

    @Override
    public void setSearchHint(SearchHeaderData.SearchContainer container) {
        searchEditText.setHint(container.getText());
    }

    @Override
    public String getActiveScreenName() {
        switch (state) {
            case 1:
                return "Search Page 1";
            case 2:
                return "Search Page 2";
        }
        return "";
    }

    public String getSearchText() {
        return searchEditText.getText().toString();
    }
}
