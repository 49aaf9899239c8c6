/*
 * Shows one tab of a captured curl record as selectable, searchable text inside a scroll view.
 * onCreate picks the overview, request or response presenter from the tab argument, onViewCreated
 * starts it and onDestroy stops it. The presenter side fills the screen through setContent, which
 * both displays the text and keeps it in the text field. showHighlight and scrollToMatch work only
 * on that stored copy, so they give useful results only after setContent has run. The text view is
 * created in onCreateView, before the presenter is started, so content that arrives on start has a
 * view to land in.
 */
package com.lormevan.consumer.developer_options.fragment;

import android.os.Bundle;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.developer_options.model.DevOptionsCurlsConfig;
import com.lormevan.consumer.developer_options.presenter.CurlDetailsOverviewPresenter;
import com.lormevan.consumer.developer_options.presenter.CurlDetailsRequestPresenter;
import com.lormevan.consumer.developer_options.presenter.CurlDetailsResponsePresenter;
import com.lormevan.consumer.developer_options.presenter.ICurlDetailsPresenter;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.ui.view.OyoTextView;

import kotlin.jvm.internal.Intrinsics;
import unnamed.AppUtils;
import unnamed.CurlDetailsView;
import unnamed.CurlTextUtils;
import unnamed.StringExtensions;
import unnamed.TextSearch;

public final class CurlDetailsFragment extends BaseFragment implements CurlDetailsView {

    public OyoTextView textView;

    public ICurlDetailsPresenter presenter;
    /**
     * Last content passed to setContent, with null stored as an empty string; highlighting and
     * searching read this copy rather than the view's current text.
     */
    public String text = "";

    @Override
    public String getScreenName() {
       return "Curl Details Overview";
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // With no arguments the presenter still gets a null config.
        DevOptionsCurlsConfig config =
                (arguments != null) ? arguments.getParcelable("key_curl_config") : null;
        // Without arguments the tab is -1, which matches no case and leaves the presenter null; a
        // bundle without the key gives 0 from getInt and so selects the overview tab.
        int tab = (arguments != null) ?
                arguments.getInt("key_curl_tab_type") : -1;
        switch (tab) {
            case 0 :
                this.presenter = new CurlDetailsOverviewPresenter(this, config);
                break;
            case 1 :
                this.presenter = new CurlDetailsRequestPresenter(this, config);
                break;
            case 2 :
                this.presenter = new CurlDetailsResponsePresenter(this, config);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ScrollView scrollView = new ScrollView(getContext());
        this.textView = new OyoTextView(getContext());
        // The 10 dp value is converted to pixels once and used for all four sides.
        int padding = AppUtils.dpToPx(10.0F);
        OyoTextView oyoTextView = this.textView;
        if (oyoTextView != null) {
            oyoTextView.setPadding(
                    padding,
                    padding,
                    padding,
                    padding
            );
        }
        TextView textView = this.textView;
        if (textView != null) {
            // Selectable text lets the user copy parts of the curl output.
            textView.setTextIsSelectable(true);
        }
        // The text view is the scroll view's only child, and the scroll view is the returned root.
        scrollView.addView(this.textView);
        return scrollView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is null when the tab argument was unknown, so the stop call is guarded.
        BasePresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.stop();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BasePresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.start();
        }
    }

    public void showHighlight(String str) {
        Intrinsics.checkNotNullParameter(str, "string");
        // A blank query puts back the stored plain text, which also removes any earlier
        // highlighting.
        if (StringExtensions.isBlank(str)) {
            OyoTextView oyoTextView = this.textView;
            if (oyoTextView != null) {
                oyoTextView.setText(this.text);
            }
        } else {
            OyoTextView oyoTextView2 = this.textView;
            if (oyoTextView2 != null) {
                // Highlighting always starts from the stored plain text, so a new query replaces
                // the old marks instead of adding to them.
                oyoTextView2.setText(CurlTextUtils.Companion.highlight(this.text, str));
            }
        }
    }

    /**
     * i is the offset of the previous match, or -1 to search from the start; the returned offset
     * can be passed back as i to step to the next match.
     */
    public final int scrollToMatch(int i, String str) {
        int offset;
        long j;
        Intrinsics.checkNotNullParameter(str, "string");
        if (i == -1) {
            offset = TextSearch.indexOf(this.text, str, 0, true, 2, null);
            j = 300;
        } else {
            // The search resumes just past the previous match, for example at 43 when the previous
            // match was at 40 and the query is "abc".
            offset = TextSearch.indexOf(this.text, str, str.length() + i, true, 0, null);
            j = 0;
        }
        OyoTextView oyoTextView = this.textView;
        Layout layout;
        int lineForOffset = (oyoTextView == null || (layout = oyoTextView.getLayout()) == null) ? 0 : layout.getLineForOffset(offset);
        OyoTextView oyoTextView2 = this.textView;
        if (oyoTextView2 != null) {
            // The first search waits 300 ms before scrolling, while later steps post with no
            // delay; in both cases the scroll runs later on the view's message queue, not inside
            // this call.
            oyoTextView2.postDelayed(() -> scrollToLine(this, lineForOffset), j);
        }
        return offset;
    }

    /**
     * Turns a line index into that line's top pixel and scrolls the text view's own content there,
     * or to 0 if there is no layout.
     */
    public static final void scrollToLine(CurlDetailsFragment curlDetailsFragment, int i) {
        Intrinsics.checkNotNullParameter(curlDetailsFragment, "this$0");
        OyoTextView oyoTextView = curlDetailsFragment.textView;
        Layout layout;
        int lineTop = (oyoTextView == null || (layout = oyoTextView.getLayout()) == null) ? 0 : layout.getLineTop(i);
        OyoTextView oyoTextView2 = curlDetailsFragment.textView;
        if (oyoTextView2 != null) {
            oyoTextView2.scrollTo(0, lineTop);
        }
    }

    @Override
    public void setContent(String str) {
        OyoTextView oyoTextView = this.textView;
        if (oyoTextView != null) {
            oyoTextView.setText(str);
        }
        // The view receives the raw value, but null is turned into "" before it is stored, so the
        // search code never sees null.
        if (str == null) {
            str = "";
        }
        this.text = str;
    }
}
