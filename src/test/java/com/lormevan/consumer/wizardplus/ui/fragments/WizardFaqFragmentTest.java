package com.lormevan.consumer.wizardplus.ui.fragments;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.standin.ApiStandInRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class WizardFaqFragmentTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule("local-test-key");

    public static class Host extends BaseActivity {
        @Override
        public String getScreenName() {
            return "Host";
        }
    }

    @Test
    public void theQuestionsAreListedOnceWhenTheUserComesBackToTheFaq() throws InterruptedException {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        FragmentManager fragments = host.getSupportFragmentManager();
        WizardFaqFragment faq = new WizardFaqFragment();
        fragments.beginTransaction().add(android.R.id.content, faq).commitNow();
        faq.getViewModel().loadData();
        ApiStandInRule.await(() -> faq.getViewModel().getFaqPageData() != null);
        int questions = faq.getViewModel().getFaqPageData().getContentList().size();

        // the user opens another page over the FAQ and comes back with the back button, twice
        for (int i = 0; i < 2; i++) {
            fragments.beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            fragments.popBackStackImmediate();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(questions, faq.getBinding().leftColumn.getChildCount());
    }
}
