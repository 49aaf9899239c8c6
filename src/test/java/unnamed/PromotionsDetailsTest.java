package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.hotel_v2.model.BottomSheetDetails;
import com.lormevan.consumer.hotel_v2.model.PromotionItem;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A tapped promotion of the booking page's promotions widget opens its details in a bottom sheet. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsDetailsTest {

    public static class Host extends BaseActivity {
        @Override
        public String getScreenName() {
            return "Promotions host";
        }
    }

    @Test
    public void tappingAPromotionShowsItsTitleAndTerms() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ActionNavigator navigator = new ActionNavigator(host);
        ArrayList<PromotionItem> tapped = new ArrayList<>();
        PromotionsAdapter adapter = new PromotionsAdapter(item -> {
            tapped.add(item);
            navigator.openBottomSheet(item.getDetails());
            return Unit.INSTANCE;
        }, host);
        PromotionItem offer = new PromotionItem("Free breakfast", "On stays of 2 nights",
                new BottomSheetDetails("Free breakfast", "Valid for two guests a day."));
        adapter.setPromotions(Arrays.asList(offer));

        PromotionsAdapter.PromotionHolder holder = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("On stays of 2 nights", ((TextView) holder.itemView.findViewById(R.id.promotion_subtitle)).getText().toString());
        holder.itemView.performClick();

        assertEquals(Arrays.asList(offer), tapped);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertTrue(shows(sheet.getWindow().getDecorView(), "Free breakfast\n\nValid for two guests a day."));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
