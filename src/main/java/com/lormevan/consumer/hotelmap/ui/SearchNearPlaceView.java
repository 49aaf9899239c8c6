/*
 * Shows a vertical panel with a search field, a close icon and a list of nearby-place suggestions,
 * and passes user actions to one SearchNearPlaceViewListener. Every constructor calls initView,
 * which inflates the layout and wires the list adapter, the close click and a text watcher. Typed
 * text reaches the listener through onQueryChanged. The list given to setSuggestions fills the
 * adapter and is also the list that selectSuggestion indexes into when a row is tapped. show
 * clears the text and the rows and raises the keyboard; hide collapses the view and dismisses the
 * keyboard.
 */
package com.lormevan.consumer.hotelmap.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.bookingconfirmation.model.common.INearbyPlaceSuggestion;
import com.lormevan.consumer.ui.view.OyoEditText;

import java.util.List;

import unnamed.AppUtils;
import unnamed.NearbyPlaceAdapter;

public class SearchNearPlaceView extends LinearLayoutCompat implements View.OnClickListener {


    public NearbyPlaceAdapter placeAdapter;
    public OyoEditText searchInput;

    /**
     * Kept apart from the adapter so that selectSuggestion can map a tapped position back to a
     * suggestion; show empties the adapter but leaves this list as it was.
     */
    public List<INearbyPlaceSuggestion> suggestions;

    public interface SearchNearPlaceViewListener {
        void onPlaceSelected(INearbyPlaceSuggestion suggestion);
        void onQueryChanged(String query);
        void onCloseClicked();
    }

    /**
     * Null until setSearchNearPlaceViewListener is called; each place that calls it checks for
     * null first, so events raised before then are dropped.
     */
    public SearchNearPlaceViewListener listener;

    public SearchNearPlaceView(Context context) {
        super(context);
        initView();
    }

    public SearchNearPlaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchNearPlaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void hide(){
        setVisibility(GONE);
        // The keyboard is dismissed through the input's window token, so initView must already
        // have assigned searchInput.
        AppUtils.hideKeyboard(searchInput.getWindowToken(), getContext());

    }

    /**
     * Called from every constructor; being final, it cannot be overridden by a subclass whose
     * fields are not yet set during construction.
     */
    public final void initView() {
        setOrientation(LinearLayoutCompat.VERTICAL);
        // attachToRoot is true, so the layout's children become children of this view and the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.search_near_place_layout, this, true);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        placeAdapter = new NearbyPlaceAdapter(this::onAdapterItemClick);
        recyclerView.setAdapter(placeAdapter);

        findViewById(R.id.toolbar_close_ic).setOnClickListener(this);
        searchInput = (OyoEditText) findViewById(R.id.place_et);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText("") in show, so a set listener also
                // receives an empty query each time the panel opens.
                if(listener != null && s != null) {
                    listener.onQueryChanged(s.toString());
                }
            }
        });
    }

    private void onAdapterItemClick(View v, int position) {
        selectSuggestion(position);
    }

    public void selectSuggestion(int position) {
        if(listener == null) {
            return;
        }
        // Looks the position up in the stored suggestions list, not in the adapter's data; a null
        // result means the listener is not called.
        INearbyPlaceSuggestion suggestion = AppUtils.getItemAt(position, suggestions);
        if(suggestion != null) {
            listener.onPlaceSelected(suggestion);
        }
    }

    public void show() {
        setVisibility(VISIBLE);
        searchInput.setText("");
        // Null clears the rows left from an earlier search before the first new query arrives.
        placeAdapter.setData(null);
        searchInput.requestFocus();
        AppUtils.showKeyboard(searchInput);
    }


    public void setSuggestions(List<INearbyPlaceSuggestion> suggestions) {
        this.suggestions = suggestions;
        placeAdapter.setData(suggestions);

    }

    @Override
    public void onClick(View v) {
        // Only the close icon is registered in initView; the id check still keeps any other view
        // from triggering onCloseClicked.
        if(v.getId() == R.id.toolbar_close_ic) {
            if(listener != null) {
                listener.onCloseClicked();
            }
        }
    }

    public void setSearchNearPlaceViewListener(SearchNearPlaceViewListener listener) {
        this.listener = listener;
    }
}
