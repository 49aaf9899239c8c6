/*
 * Full-screen screen that hosts the premium fragment above a bottom navigation bar. onCreate adds
 * the fragment only on a fresh start, passing the intent's page_type, and then builds the
 * navigation config. Each onResume sets up the bar from that config. The config must be assigned
 * before onAssistNavigation runs, and the onCreate-before-onResume order guarantees this.
 */
package com.lormevan.consumer.oyopremium;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.lormevan.consumer.R;
import com.lormevan.consumer.navigation.view.OyoBottomNavigationView;

import unnamed.BottomNavConfig;
import unnamed.BottomNavConfigFactory;
import kotlin.jvm.internal.Intrinsics;

public final class OyoPremiumActivity extends Hilt_OyoPremiumActivity {
    public BottomNavConfig config;
    public OyoBottomNavigationView bottomNavigation;

    @Override
    public String getScreenName() {
        return "Oyo Premium";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removing the title and setting the full-screen flag both happen before setContentView,
        // which requestWindowFeature requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.premium_activity);
        // After recreation the fragment manager restores the earlier fragment into R.id.content,
        // so a new fragment is added only when that slot is empty.
        if (getSupportFragmentManager().findFragmentById(R.id.content) == null) {
            String stringExtra = getIntent().getStringExtra("page_type");
            if (stringExtra == null) {
                // A missing extra becomes an empty string, so newInstance never receives null.
                stringExtra = "";
            }
            OyoPremiumFragment secondeFragment = OyoPremiumFragment.Companion.newInstance(stringExtra);
            getSupportFragmentManager().beginTransaction().replace(R.id.content, secondeFragment).commit();
        }
        this.bottomNavigation = (OyoBottomNavigationView) findViewById(R.id.mb_bnv_bottom_navigation);
        BottomNavConfig config2 = new BottomNavConfigFactory().create(this);
        Intrinsics.checkNotNullExpressionValue(config2, "getConfig(...)");
        this.config = config2;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets up the bar again on every resume, including a return from another screen.
        onAssistNavigation();
    }

    @Override
    public void onAssistNavigation() {
        OyoBottomNavigationView oyoBottomNavigationView = this.bottomNavigation;
        if (oyoBottomNavigationView != null) {
            BottomNavConfig pageConfig = this.config;
            // If config was never assigned, this throws instead of passing null to setup.
            if (pageConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                pageConfig = null;
            }
            oyoBottomNavigationView.setup(pageConfig, true);
        }
    }
}
