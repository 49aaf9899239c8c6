package com.lormevan.consumer.developer_options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.BackgroundColorSpan;


import com.lormevan.consumer.R;
import com.lormevan.consumer.developer_options.cache.DevOptionsFileCache;
import com.lormevan.consumer.developer_options.fragment.CurlDetailsFragment;
import com.lormevan.consumer.developer_options.model.DevOptionsCurlsConfig;
import com.lormevan.consumer.developer_options.model.DevOptionsLogsConfig;
import com.lormevan.consumer.developer_options.model.ExtraResponseInfo;
import com.lormevan.consumer.developer_options.model.IDevOptionsItemConfig;
import com.lormevan.consumer.developer_options.presenter.CurlDetailsOverviewPresenter;
import com.lormevan.consumer.developer_options.presenter.DevOptionsCurlsPresenter;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CacheFileStore;
import unnamed.DevOptionsItemViewModel;
import unnamed.DevOptionsLogsView;
import unnamed.DevOptionsMessenger;

@RunWith(RobolectricTestRunner.class)
public class DevOptionsCurlsTest {
    private static final String REQUEST = "curl -X POST https://api.example.com/v2/hotels?city=1 -H 'x: y'";

    @After
    public void forgetLoadedCache() {
        DevOptionsFileCache.cachedData = null;
    }

    /** The curls tab lists the calls saved in the developer-options file and opens the one clicked. */
    @Test
    public void curlsTabShowsSavedCallsAndOpensTheClickedOne() throws Exception {
        CacheFileStore store = new CacheFileStore(RuntimeEnvironment.getApplication());
        store.write("DeveloperOptionsCacheFile.json", "{\"curlConfigs\":[{\"request\":\"" + REQUEST.replace("'", "\\u0027")
                + "\",\"response\":\"{}\",\"extraResponseInfo\":{\"startTimeStamp\":1000,\"endTimeStamp\":1250,\"statusCode\":200}}],"
                + "\"logsConfigs\":[{\"log\":\"cache miss\",\"tag\":\"Home\",\"type\":\"WARNING\"}]}");
        DevOptionsFileCache cache = new DevOptionsFileCache(store);
        List<IDevOptionsItemConfig> shown = new ArrayList<>();
        List<DevOptionsCurlsConfig> opened = new ArrayList<>();
        DevOptionsLogsView view = shown::addAll;
        DevOptionsMessenger messenger = new DevOptionsMessenger() {
            @Override
            public void showCurlDetails(DevOptionsCurlsConfig config) {
                opened.add(config);
            }

            @Override
            public void showGaDetails(IDevOptionsItemConfig config) {
            }

            @Override
            public void showFirebaseDetails(IDevOptionsItemConfig config) {
            }

            @Override
            public void showMessage(String message) {
            }

            @Override
            public void showProgress(String message) {
            }

            @Override
            public void hideProgress() {
            }

            @Override
            public android.content.Context getContext() {
                return RuntimeEnvironment.getApplication();
            }
        };
        DevOptionsCurlsPresenter presenter = new DevOptionsCurlsPresenter(view, messenger, cache);
        presenter.start();
        assertEquals(1, shown.size());
        DevOptionsItemViewModel row = shown.get(0).getVM();
        assertEquals("POST /v2/hotels", row.getHeader());
        assertEquals("250 ms", row.getSubHeader());
        assertEquals("200", row.getTag());
        assertEquals(R.color.green_1, row.getTagBg());
        presenter.onItemClicked(0);
        assertSame(shown.get(0), opened.get(0));

        DevOptionsLogsConfig log = cache.getLogsConfigs().get(0);
        assertEquals("cache miss", log.getVM().getHeader());
        assertEquals(R.color.yellow, log.getVM().getTagBg());
    }

    @Test
    public void callWithoutResponseInfoShowsRedNullStatusAndZeroLatency() {
        DevOptionsItemViewModel row = new DevOptionsCurlsConfig(REQUEST, "", null).getVM();
        assertEquals("null", row.getTag());
        assertEquals(R.color.red, row.getTagBg());
        assertEquals("0 ms", row.getSubHeader());
        assertEquals(R.color.red, new DevOptionsCurlsConfig(REQUEST, "", new ExtraResponseInfo(0, 0, 0, 500, 0, "t")).getVM().getTagBg());
    }

    @Test
    public void overviewCutsTheUrlAtTheQueryAndCountsUtf8Bytes() {
        DevOptionsCurlsConfig config = new DevOptionsCurlsConfig(REQUEST, "é", new ExtraResponseInfo(0, 40, 0, 404, 0, "trace-1"));
        StringBuilder text = new StringBuilder();
        new CurlDetailsOverviewPresenter(text::append, config).start();
        String overview = text.toString();
        assertTrue(overview, overview.contains("Method: POST"));
        assertTrue(overview, overview.contains("Endpoint: https://api.example.com/v2/hotels\n"));
        assertTrue(overview, overview.contains("Status: 404"));
        assertTrue(overview, overview.contains("Latency: 40 ms"));
        assertTrue(overview, overview.contains("Bytes received: 2"));
        assertTrue(overview, overview.contains("Trace id: trace-1"));
    }

    /** Search in a curl tab marks every match ignoring case and steps from match to match. */
    @Test
    public void curlSearchHighlightsEveryMatchAndStepsThroughThem() {
        CurlDetailsFragment fragment = new CurlDetailsFragment();
        fragment.textView = new OyoTextView(RuntimeEnvironment.getApplication());
        fragment.text = "Host: a; host: b";
        fragment.showHighlight("HOST");
        Spanned shown = (Spanned) fragment.textView.getText();
        BackgroundColorSpan[] marks = shown.getSpans(0, shown.length(), BackgroundColorSpan.class);
        assertEquals(2, marks.length);
        assertEquals(9, shown.getSpanStart(marks[1]));
        assertEquals(0, fragment.scrollToMatch(-1, "host"));
        assertEquals(9, fragment.scrollToMatch(0, "host"));
        assertEquals(-1, fragment.scrollToMatch(9, "host"));
        fragment.showHighlight(" ");
        assertFalse(fragment.textView.getText() instanceof Spanned);
    }
}
