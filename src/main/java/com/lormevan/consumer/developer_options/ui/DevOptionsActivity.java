package com.lormevan.consumer.developer_options.ui;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lormevan.consumer.R;

import unnamed.DevOptionsPagerAdapter;

/**
 * Developer options, opened from the profile: its tabs (DevOptionsPagerAdapter) list the captured
 * calls, logs and events, the API endpoints, the ids and the A/B values.
 */
public class DevOptionsActivity extends Hilt_DevOptionsActivity {

    @Override
    public String getScreenName() {
        return "Developer Options";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev_options);
        ViewPager pager = findViewById(R.id.dev_options_pager);
        pager.setAdapter(new DevOptionsPagerAdapter(getSupportFragmentManager()));
        ((TabLayout) findViewById(R.id.dev_options_tabs)).setupWithViewPager(pager);
    }
}
