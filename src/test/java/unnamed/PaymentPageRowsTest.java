package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.payament.v2.models.PayLaterConfigData;
import com.lormevan.consumer.payament.v2.models.PayLaterContainerWidgetConfig;
import com.lormevan.consumer.payament.v2.models.PayLaterOptionInfo;
import com.lormevan.consumer.payament.v2.models.PayLaterWidgetConfig;
import com.lormevan.consumer.payament.v2.models.PaymentOfferContainerConfig;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentOptionsContainerConfig;
import com.lormevan.consumer.payament.v2.view.PayLaterOptionContainerView;
import com.lormevan.consumer.payament.v2.view.StoredCardOptionViewNewTheme;
import com.my6.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rows of the payment page list: the offers row, the pay-later row and the options row's cards. */
@RunWith(RobolectricTestRunner.class)
public class PaymentPageRowsTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final List<String> events = new ArrayList<>();
    private final PaymentTrackingListener tracker = events::add;

    @Test
    public void offersRowShowsItsContainerAndItsCtaOpensTheOffers() {
        View view = LayoutInflater.from(activity).inflate(R.layout.payment_page_offer_view_new_theme, new FrameLayout(activity), false);
        int[] opened = {0};
        PaymentOfferViewHolder holder = new PaymentOfferViewHolder(view, tracker, () -> opened[0]++);
        PaymentOffersWidgetBinding binding = holder.binding;
        assertEquals(View.VISIBLE, binding.loadingView.getVisibility());
        assertEquals(View.GONE, binding.offerContainer.getVisibility());

        holder.bindItem(new PaymentOfferContainerConfig("Bank offers", new CTA("View all"), null));

        assertEquals(View.GONE, binding.loadingView.getVisibility());
        assertEquals(View.VISIBLE, binding.offerContainer.getVisibility());
        assertEquals("Bank offers", binding.title.getText().toString());
        binding.cta.performClick();
        assertEquals(1, opened[0]);
        assertEquals(Collections.singletonList("Payment Offers View All Clicked"), events);

        holder.bindItem(new PayLaterContainerWidgetConfig("Pay later", null));
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void payLaterRowKeepsOneChoiceAndHandsTheChosenOptionToTheEventManager() {
        PayLaterOptionContainerView container = new PayLaterOptionContainerView(activity, null, 0, 6, null);
        PaymentOptionCallback eventManager = new PaymentOptionCallback();
        List<Integer> picked = new ArrayList<>();
        eventManager.addObserver(1, (EventObserver<Integer>) picked::add);
        PayLaterViewHolder holder = new PayLaterViewHolder(container, eventManager, tracker);
        PayLaterConfigData options = new PayLaterConfigData(Arrays.asList(
                new PayLaterOptionInfo("Pay at hotel", "Pay when you check in", 11, 1200.0, "Book"),
                new PayLaterOptionInfo("Pay in 3", "Three monthly parts", 12, 400.0, "Book")));

        holder.bindItem(new PayLaterContainerWidgetConfig("Pay later", Collections.singletonList(new PayLaterWidgetConfig(options))));

        assertEquals("Pay later", ((TextView) container.getChildAt(0)).getText().toString());
        RadioButton first = ((LinearLayout) container.getChildAt(1)).findViewById(R.id.radio_button);
        RadioButton second = ((LinearLayout) container.getChildAt(2)).findViewById(R.id.radio_button);
        first.performClick();
        second.performClick();
        assertFalse(first.isChecked());
        assertTrue(second.isChecked());
        assertEquals(Arrays.asList(11, 12), picked);
        assertEquals(2, events.size());
    }

    @Test
    public void storedCardRowHidesItsDividerBeforeAddCardAndATapPicksTheCard() {
        PaymentOptionCallback eventManager = new PaymentOptionCallback();
        List<Integer> picked = new ArrayList<>();
        eventManager.addObserver(1, (EventObserver<Integer>) picked::add);
        PaymentOptionAdapter adapter = new PaymentOptionAdapter();
        adapter.setPaymentCallback(eventManager);
        adapter.setTrackingListener(tracker);
        adapter.submitItems(Arrays.asList(option(2002, 7, "Visa 4242"), option(2003, 8, "Add new card")));
        FrameLayout parent = new FrameLayout(activity);

        PaymentOptionViewHolder card = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(card, 0);
        PaymentOptionViewHolder addCard = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(addCard, 1);

        StoredCardOptionViewNewTheme cardView = (StoredCardOptionViewNewTheme) card.itemView;
        assertFalse(cardView.isDividerVisible());
        assertEquals("Visa 4242", cardView.getBinding$Consumer_12_0_0_my6Release().titleView.getText().toString());
        assertTrue(addCard instanceof AddCardViewHolder);
        cardView.performClick();
        assertEquals(Collections.singletonList(7), picked);
        assertEquals(Collections.singletonList("Stored Card Selected"), events);
        adapter.setUseRedTheme(true);
        assertTrue(adapter.onCreateViewHolder(parent, 2003) instanceof AddCardRedThemeViewHolder);
    }

    @Test
    public void optionsRowHiddenWhileEmptyShowsAgainWhenItsOptionsArrive() {
        View view = LayoutInflater.from(activity).inflate(R.layout.payment_page_option_layout, new FrameLayout(activity), false);
        PaymentOptionsViewHolder holder = new PaymentOptionsViewHolder(view, null, null, tracker);

        holder.bindItem(new PaymentOptionsContainerConfig("Cards", null, null, null, null, Collections.emptyList(), null, null, null));
        assertEquals(View.GONE, view.getVisibility());
        holder.bindItem(new PaymentOptionsContainerConfig("Cards", null, null, null, null,
                Collections.singletonList(option(2002, 7, "Visa 4242")), null, null, null));
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    private static PaymentOptionItemConfig option(int type, int index, String name) {
        PaymentOptionItemConfig item = new PaymentOptionItemConfig() {
            @Override
            public String getModeName() {
                return name;
            }

            @Override
            public int getTypeInt() {
                return type;
            }

            @Override
            public String getType() {
                return "card";
            }

            @Override
            public String getPaymentMode() {
                return "card";
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
            }
        };
        item.setUniqueIdentifierIndex(index);
        return item;
    }
}
