/*
 * Runs the search header bar of a landing screen, which switches between two layouts: mode 1 shows
 * the editable search toolbar, and mode 2 shows a city description row that opens the toolbar when
 * tapped. Text typed into the field goes through a lifecycle-bound DebounceQuerySearchListener.
 * After a further 100 ms delay on the background executor, that text reaches handleSearchInput,
 * which reports non-empty text to the LandingHeaderListener as a search and empty text as a
 * refresh. The fields searchActive and headerMode together define search mode. Search mode decides
 * whether clearing the text hides the whole header and whether back clears the text or closes the
 * screen. Focus and keyboard work is deferred through postFocus, and clicks and typing do nothing
 * until setListener has been called.
 */
package com.lormevan.consumer.search.landing.header.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search.city.model.SearchHeaderData;
import com.lormevan.consumer.ui.view.DebounceQuerySearchListener;
import com.lormevan.consumer.ui.view.OyoEditText;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.Unit;
import unnamed.AppConfig;
import unnamed.BackgroundExecutor;
import unnamed.AppUtils;
import unnamed.LandingHeaderListener;
import unnamed.LandingHeaderView;
import unnamed.ResourceUtils;
import unnamed.SearchHeaderViewModel;
import unnamed.SimpleTextWatcher;

public final class LandingHeaderViewV2 extends LinearLayout implements LandingHeaderView, View.OnClickListener {

    /**
     * The only modes setHeaderMode acts on; any other int changes no views, and
     * getActiveScreenName then returns an empty name.
     */
    private static final int HEADER_MODE_1 = 1;
    private static final int HEADER_MODE_2 = 2;

    public LandingHeaderListener headerListener;

    /**
     * Tracks the view's own visibility so setHeaderVisibility calls setVisibility only on a real
     * change; it starts true, assuming the view starts visible.
     */
    public boolean headerVisible = true;
    public View searchBarLayout;
    public OyoTextView cityText;
    public View cityDescLayout;
    public View mainToolBar;
    public OyoEditText searchEditText;
    public View clearButton;
    public SimpleIconView backButton;

    /**
     * Last mode passed to setHeaderMode; it is 0 until then, so isSearchModeActive is false and
     * the screen name is empty before the first call.
     */
    @HeaderMode public int headerMode;
    /**
     * Set true only by showSearchText and never reset here; it means search mode only while
     * headerMode is mode 1.
     */
    public boolean searchActive;
    /**
     * Forwarded with every onSearch call; it is set on showSearchText in search mode and cleared
     * to null when the text empties in search mode.
     */
    public String searchSource;
    public final SimpleTextWatcher searchTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            final String text = s.toString().trim();
            BackgroundExecutor.getExecutor().executeDelayed(() -> searchFromView(text, false), 100L);
        }
    };

    public LandingHeaderViewV2(Context context) {
        this(context, null);
    }

    public LandingHeaderViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LandingHeaderViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this view makes the inflated children its own, so the findViewById calls
        // below resolve immediately.
        inflater.inflate(R.layout.header_landing_v2, this, true);
        searchBarLayout = findViewById(R.id.searchbar_landing_layout);
        cityDescLayout = findViewById(R.id.search_bar_city_desc_layout);
        cityText = (OyoTextView) findViewById(R.id.search_bar_city_tv);
        mainToolBar = findViewById(R.id.search_bar_main_tool_bar);
        searchEditText = (OyoEditText) findViewById(R.id.auto_complete_text_view);
        clearButton = findViewById(R.id.clear);
        backButton = (SimpleIconView) findViewById(R.id.back);
        // With free search disabled the keyboard offers no search action key, so onEditorAction
        // normally gets no IME_ACTION_SEARCH from it.
        if (AppConfig.getInstance().isFreeSearchDisabled()) {
            if (searchEditText != null) {
                searchEditText.setImeOptions(EditorInfo.IME_ACTION_NONE);
            }
        } else {
            if (searchEditText != null) {
                searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            }
        }
    }

    @Override
    public void setLandingHeaderListener(LandingHeaderListener landingHeaderListener) {
        headerListener = landingHeaderListener;
        // Attaching a listener also requests focus on the field 200 ms later, with no follow-up
        // action.
        postFocus(null);
    }

    @Override
    public void setSearchHint(SearchHeaderData.SearchContainer mSearchBarData) {
        if (searchEditText != null) {
            searchEditText.setHint(mSearchBarData.getText());
        }
    }

    @Override
    public void setHeaderMode(@HeaderMode int mode) {
        switch (mode) {
            case HEADER_MODE_1:
                if (mainToolBar != null) mainToolBar.setVisibility(VISIBLE);
                if (cityDescLayout != null) cityDescLayout.setVisibility(GONE);
                break;
            // Mode 2 hides the toolbar and keyboard, and if search was ever activated it shows the
            // header again, because clearing text in search mode may have hidden it.
            case HEADER_MODE_2:
                if (mainToolBar != null) mainToolBar.setVisibility(GONE);
                if (cityDescLayout != null) cityDescLayout.setVisibility(VISIBLE);
                if (searchActive) {
                    setHeaderVisibility(true, null);
                }
                AppUtils.hideKeyboard(this);
                break;
        }
        headerMode = mode;
    }

    @Override
    public void setCityName(String cityName) {
        TextView cityText = this.cityText;
        if (cityText != null) {
            // The city name is substituted as the argument of the where_in format string.
            cityText.setText(
                    ResourceUtils.getString(R.string.where_in, cityName));
        }
    }

    @Override
    public void setSearchText(String searchText) {
        // A null text skips everything, including the keyboard; for "Goa" the cursor is placed at
        // position 3, the end of the text, and the keyboard is shown 100 ms later.
        if (searchText != null) {
            if (searchEditText != null) {
                searchEditText.setText(searchText);
            }
            if (searchEditText != null) {
                searchEditText.setSelection(searchText.length());
            }
            postDelayed(this::showSearchKeyboard, 100L);
        }
    }

    public String getSearchText() {
        TextView searchEditText = this.searchEditText;
        // When the field is missing, String.valueOf receives a null object and returns the
        // four-letter string "null", not null.
        return String.valueOf(searchEditText != null ? searchEditText.getText() : null);
    }

    @Override
    public void showSearchText(String searchText, String source) {
        // The flag is latched before the check, so a call in mode 2 still marks search active, but
        // the text is scheduled only in mode 1.
        searchActive = true;
        if (isSearchModeActive()) {
            searchSource = source;
            setHeaderVisibility(true, null);
            scheduleSearchText(searchText);
        }
    }

    @Override
    public void onDateRoomSelection(SearchHeaderViewModel dateRoomSelectionVm) {

    }

    @Override
    public void setListener(LifecycleOwner lifecycleOwner) {
        if (cityDescLayout != null) {
            cityDescLayout.setOnClickListener(this);
        }
        if (mainToolBar != null) {
            mainToolBar.setOnClickListener(this);
        }
        if (searchEditText != null) {
            // Each debounced query is cast to String and sent with search=false, meaning a typed
            // query rather than a submitted one; Unit.INSTANCE satisfies the Kotlin callback's
            // return type.
            searchEditText.addTextChangedListener(
                    new DebounceQuerySearchListener(lifecycleOwner.getLifecycle(),
                            query -> {
                                BackgroundExecutor.getExecutor().executeDelayed(
                                        () -> searchFromView((String) query, false), 100L);
                                return Unit.INSTANCE;
                            }));
        }
        if (searchEditText != null) {
            searchEditText.setOnEditorActionListener(
                    (v, actionId, event) -> onEditorAction(v, actionId));
        }
        if (clearButton != null) {
            clearButton.setOnClickListener(this);
        }
        if (backButton != null) {
            backButton.setOnClickListener(this);
        }
    }

    @Override
    public String getActiveScreenName() {
        // Names the screen after the stored mode, not the views currently shown.
        switch (headerMode) {
            case HEADER_MODE_1:
                return "Search Page 1";
            case HEADER_MODE_2:
                return "Search Page 2";
            default:
                return "";
        }
    }

    @Override
    public void setHeaderVisibility(boolean visibility, @Nullable Boolean focus) {
        if (visibility) {
            if (!headerVisible) {
                setVisibility(VISIBLE);
                headerVisible = true;
            }
        } else if (headerVisible) {
            setVisibility(GONE);
            headerVisible = false;
        }
        if (focus != null) {
            if (focus) {
                AppUtils.showKeyboardForView(searchEditText);
            } else {
                AppUtils.hideKeyboard(searchEditText);
            }
        }
    }

    public final void scheduleSearchText(String searchText) {
        OyoEditText editText = searchEditText;
        if (editText != null) {
            // The field is copied to a local variable so the delayed runnable uses the field
            // present when it was scheduled.
            postFocus(() -> focusAndSetText(editText, searchText));
        }
    }

    private void searchFromView(String searchText, boolean search) {
        handleSearchInput(searchText, search);
    }

    public final void handleSearchInput(String text, boolean search) {
        // TextUtils.isEmpty is true for both null and "", so either takes the clear branch: hide
        // the clear button, notify a refresh and, in search mode, drop the source and hide the
        // whole header with its keyboard.
        if (!TextUtils.isEmpty(text)) {
            if (clearButton != null) {
                clearButton.setVisibility(VISIBLE);
            }
            notifySearch(text, search);
        } else {
            if (clearButton != null) {
                clearButton.setVisibility(GONE);
            }
            notifyClear();
            if (isSearchModeActive()) {
                searchSource = null;
                setHeaderVisibility(false, null);
                AppUtils.hideKeyboard(this);
            }
        }
    }

    public final boolean isSearchModeActive() {
        // For example, with searchActive true but mode 2 this returns false, so clearing the text
        // then leaves the header visible.
        return searchActive && headerMode == HEADER_MODE_1;
    }

    public final void notifySearch(String text, boolean search) {
        if (headerListener != null) {
            headerListener.onSearch(text, search, searchSource);
        }
    }

    public final void notifyClear() {
        if (headerListener != null) {
            headerListener.onRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Swaps the city row for the toolbar but leaves headerMode as it was, so the screen
            // name and search mode still reflect the previous mode.
            case R.id.search_bar_city_desc_layout:
                if (mainToolBar != null) mainToolBar.setVisibility(VISIBLE);
                if (cityDescLayout != null) cityDescLayout.setVisibility(GONE);
                postFocus(this::showSearchKeyboard);
                break;
            case R.id.clear:
                if (searchEditText != null) {
                    // Setting empty text fires the field's text watchers, which route the empty
                    // text into the clear branch of handleSearchInput.
                    searchEditText.setText("");
                }
                break;
            case R.id.back:
                // In search mode, back only empties the field; otherwise it asks the listener to
                // close.
                if (isSearchModeActive()) {
                    if (searchEditText != null) {
                        searchEditText.setText("");
                    }
                } else if (headerListener != null) {
                    headerListener.onClose();
                }
                break;
        }
    }

    public final void postFocus(@Nullable Runnable runnable) {
        // Posted on the root view 200 ms later; focus is requested before the runnable so keyboard
        // and text changes apply to the focused field.
        getRootView().postDelayed(() -> {
            if (searchEditText != null) {
                searchEditText.requestFocus();
            }
            if (runnable != null) {
                runnable.run();
            }
        }, 200L);
    }

    private static void focusAndSetText(OyoEditText editText, String searchText) {
        // The keyboard is requested first, then the text is set and the cursor moved to its end,
        // for example to 5 for "hotel".
        AppUtils.showKeyboardForView(editText);
        editText.setText(searchText);
        final Editable editable = editText.getText();
        if (editable != null) {
            int length = editable.toString().length();
            editText.setSelection(length);
        }
    }

    private void showSearchKeyboard() {
        AppUtils.showKeyboardForView(searchEditText);
    }

    private boolean onEditorAction(View v, int actionId) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchFromView(String.valueOf(searchEditText != null ? searchEditText.getText() : null), true);
        }
        // Returning false lets the field's default editor-action handling still run after the
        // search is sent with search=true.
        return false;
    }

    /**
     * Source retention limits this annotation to lint checks of headerMode values, with no runtime
     * effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({HEADER_MODE_1, HEADER_MODE_2})
    private @interface HeaderMode {
    }
}
