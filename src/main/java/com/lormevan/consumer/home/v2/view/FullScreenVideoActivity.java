/*
 * Full-screen host for either a single video or a pager of stories, chosen from the launching
 * intent. onCreate hides the system bars and reads the media URL and thumbnail plus an optional
 * "intent_extras" bundle. It then adds one fragment to content_frame: the stories pager when
 * view_type is "horizontal_circular_list", and the single video fragment otherwise. Back presses
 * reach any stories pager first and then the normal activity handling.
 */
package com.lormevan.consumer.home.v2.view;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.hotel_v2.view.multimediascreens.FullScreenVideoFragment;
import com.lormevan.consumer.sob_stories.model.VideoGaAnalyticsData;
import com.lormevan.consumer.sob_stories.ui.StoriesPagerFragment;

import java.util.ArrayList;

import unnamed.ResourceUtils;

public final class FullScreenVideoActivity extends BaseActivity {
    @Override
    public void onBackPressed() {

        // Each StoriesPagerFragment among the attached fragments gets handleBackPress, and super
        // still runs afterwards, so back always reaches the default activity handling.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StoriesPagerFragment) {
                ((StoriesPagerFragment) fragment).handleBackPress();
            }
        }

        super.onBackPressed();
    }

    @Override
    public String getScreenName() {
        return "home_full_screen_video_activity";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        BaseFragment lFragment;

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home_fullscreen_video);
        // The immersive sticky flags hide the navigation and status bars and lay content out
        // behind them; a swipe shows the bars only briefly.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
        getWindow().setStatusBarColor(ResourceUtils.getColor(R.color.transparent));

        String mediaUrl = getIntent().getStringExtra("media_url");
        String mediaThumbnail = getIntent().getStringExtra("thumbnail_url");

        //Extracting the sob story data from intent
        Bundle extras = getIntent().getBundleExtra("intent_extras");
        ArrayList lContentList = null;
        String lViewType = null;
        // Stays null when there is no extras bundle; with a bundle but no story_pos key it becomes
        // 0.
        Integer lPosn = null;
        VideoGaAnalyticsData lGaTrackingData = null;

        if (extras != null) {
            lContentList = extras.getParcelableArrayList("story_content_list");
            lViewType = extras.getString("view_type");
            lPosn = extras.getInt("story_pos", 0);
            lGaTrackingData = extras.getParcelable("ga_data");
        }


        // With no extras, lViewType is null and equals returns false, so the single video fragment
        // is used.
        if ("horizontal_circular_list".equals(lViewType)) {
            prepareFullScreenStories();

            lFragment = StoriesPagerFragment.Companion.newInstance(lContentList, lPosn, lGaTrackingData);
        } else {
            // Only media_url and thumbnail_url feed this branch; the story extras are not used
            // here.
            lFragment = FullScreenVideoFragment.Companion.newInstance(mediaUrl, mediaThumbnail, 0L);
        }

        addFragment(lFragment, R.id.content_frame);
    }
}
