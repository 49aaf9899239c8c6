package com.lormevan.consumer.search_v2.presentation.ui.fragment;

import static com.lormevan.consumer.standin.ApiStandInRule.text;
import static com.lormevan.consumer.standin.ApiStandInRule.textNodes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.search_v2.network.model.RangeFilterConfig;
import com.lormevan.consumer.search_v2.network.model.RangeFilterData;
import com.lormevan.consumer.search_v2.presentation.ui.activity.SearchActivityV2;
import com.lormevan.consumer.search_v2.presentation.ui.view.filter.SearchRangeFilterContainer;
import com.lormevan.consumer.standin.ApiStandInRule;
import com.lormevan.consumer.ui.view.Chip;
import com.lormevan.consumer.ui.view.RatePlanBottomSheet;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.DataResult;
import unnamed.SearchIntentBuilder;
import unnamed.SearchViewModel;

/**
 * A city's results open their filter page, which lists sort, amenities and categories of the city's hotels
 * of the API stand-in; an amenity applied narrows the list, a sort orders it. A city whose hotels are of
 * several categories gets a guided filter row of them in its results; a category picked there narrows the list.
 * A city whose hotels offer several rate plans shows a rate plan chip; a plan picked in its sheet searches again
 * with it.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFilterFragmentTest {
    @Rule
    public ApiStandInRule api = new ApiStandInRule("local-test-key");

    @Test
    public void anAppliedAmenityNarrowsTheResultsAndShowsTickedWhenTheFiltersOpenAgain() throws InterruptedException {
        Fragment results = startCitySearch();
        RecyclerView list = results.requireView().findViewById(R.id.results_list);
        assertEquals(Arrays.asList("Riverside Residency", "Tech Park Inn"), titles(list, 2));

        View page = openFilters(results);
        assertEquals(Arrays.asList("Sort by", "Price: low to high", "Price: high to low", "Amenities", "AC", " · 1",
                "Free Wifi", " · 1", "Geyser", " · 1", "TV", " · 1", "Category", "Hotel", " · 2", "Price", "\u20b91199 - \u20b91499",
                "Clear all", "Apply"), texts(page));
        ((CompoundButton) ((ViewGroup) row(page, "Free Wifi").getParent()).findViewById(R.id.check_box)).performClick();
        page.findViewById(R.id.cta).findViewById(R.id.buttonContainer).performClick();

        assertEquals(Arrays.asList("Riverside Residency"), titles(list, 1));
        // opened again, the page asks for the filters anew and lists its groups, the amenity ticked
        assertTrue(wifiBox(openFilters(results)).isChecked());
    }

    @Test
    public void aPickedAmenityShowsAsAnAppliedChipWhoseRemovalUnticksIt() throws InterruptedException {
        Fragment results = startCitySearch();
        titles(results.requireView().findViewById(R.id.results_list), 2);
        View page = openFilters(results);
        assertEquals(View.GONE, appliedChips(page).getVisibility());

        wifiBox(page).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        layout(page);
        assertEquals(1, appliedChips(page).getChildCount());
        Chip chip = appliedChips(page).getChildAt(0).findViewById(R.id.chip);
        assertTrue(chip.getText().toString().startsWith("Free Wifi"));

        chip.getIconView().performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        layout(page);
        assertEquals(View.GONE, appliedChips(page).getVisibility());
        assertFalse(wifiBox(page).isChecked());
    }

    @Test
    public void anAmenityUntickedLeavesThePriceRangeApplied() throws InterruptedException {
        Fragment results = startCitySearch();
        titles(results.requireView().findViewById(R.id.results_list), 2);
        View page = openFilters(results);
        View slider = page.findViewById(R.id.seek_bar);
        drag(slider, slider.getWidth() - 1, slider.getWidth() / 4f);
        wifiBox(page).performClick();
        wifiBox(page).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        layout(page);
        assertEquals(1, appliedChips(page).getChildCount());
        Chip chip = appliedChips(page).getChildAt(0).findViewById(R.id.chip);
        assertTrue(chip.getText().toString(), chip.getText().toString().startsWith("\u20b9"));
    }

    @Test
    public void aPriceRangeNarrowedOnTheSliderNarrowsTheResults() throws InterruptedException {
        Fragment results = startCitySearch();
        RecyclerView list = results.requireView().findViewById(R.id.results_list);
        assertEquals(Arrays.asList("Riverside Residency", "Tech Park Inn"), titles(list, 2));

        View page = openFilters(results);
        View slider = page.findViewById(R.id.seek_bar);
        drag(slider, slider.getWidth() - 1, slider.getWidth() / 4f);
        TextView label = page.findViewById(R.id.value_view);
        assertTrue(label.getText().toString(), label.getText().toString().matches("\u20b91199 - \u20b912\\d\\d"));
        page.findViewById(R.id.cta).findViewById(R.id.buttonContainer).performClick();

        assertEquals(Arrays.asList("Tech Park Inn"), titles(list, 1));
    }

    @Test
    public void aPriceRangeDraggedBackToItsBoundsFiltersNothing() throws InterruptedException {
        Fragment results = startCitySearch();
        RecyclerView list = results.requireView().findViewById(R.id.results_list);
        titles(list, 2);

        View page = openFilters(results);
        View slider = page.findViewById(R.id.seek_bar);
        drag(slider, slider.getWidth() - 1, slider.getWidth() / 4f);
        drag(slider, slider.getWidth() / 4f, slider.getWidth());
        assertEquals("\u20b91199 - \u20b91499", ((TextView) page.findViewById(R.id.value_view)).getText().toString());
        page.findViewById(R.id.cta).findViewById(R.id.buttonContainer).performClick();

        assertEquals(Arrays.asList("Riverside Residency", "Tech Park Inn"), titles(list, 2));
    }

    @Test
    public void groupsThatComeAgainInAnotherOrderAreShownInThatOrder() throws InterruptedException {
        Fragment results = startCitySearch();
        titles(results.requireView().findViewById(R.id.results_list), 2);
        View page = openFilters(results);
        SearchViewModel viewModel = new ViewModelProvider(results).get(SearchViewModel.class);
        MutableLiveData<DataResult<List<OyoWidgetConfig>>> configs =
                (MutableLiveData<DataResult<List<OyoWidgetConfig>>>) viewModel.getWidgetConfigs();
        List<OyoWidgetConfig> reversed = new ArrayList<>(((DataResult.Success<List<OyoWidgetConfig>>) configs.getValue()).getData());
        Collections.reverse(reversed);

        configs.setValue(new DataResult.Success<>(reversed, false));
        // the price label takes its range once the slider's range is worked out
        long end = System.currentTimeMillis() + 30_000;
        List<String> shown;
        do {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            layout(page);
            shown = texts(page.findViewById(R.id.filter_groups));
        } while (shown.toString().contains("%") && System.currentTimeMillis() < end);
        assertEquals(Arrays.asList("Price", "\u20b91199 - \u20b91499", "Category", "Hotel", " · 2", "Amenities", "AC", " · 1",
                "Free Wifi", " · 1", "Geyser", " · 1", "TV", " · 1", "Sort by", "Price: low to high", "Price: high to low"), shown);
    }

    @Test
    public void aPriceGroupWithoutItemsShowsItsTitleAndNoRange() throws InterruptedException {
        Fragment results = startCitySearch();
        titles(results.requireView().findViewById(R.id.results_list), 2);
        View page = openFilters(results);
        SearchRangeFilterContainer price = (SearchRangeFilterContainer) ((ViewGroup) page.findViewById(R.id.filter_groups)).getChildAt(3);

        price.render(new RangeFilterConfig(new RangeFilterData("Price", null, "INR", "price", null, new ArrayList<>())));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Price"), texts(price));
    }

    /** Drags the slider's nearest thumb from {@code fromX} to {@code toX} and lets go. */
    static void drag(View slider, float fromX, float toX) {
        float y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, y, 0));
    }

    /** The chips of the filters applied, in the page's header (built anew as the header changes). */
    private static RecyclerView appliedChips(View page) {
        return page.findViewById(R.id.filter_header).findViewById(R.id.applied_filters_list);
    }

    static CompoundButton wifiBox(View page) {
        return ((ViewGroup) row(page, "Free Wifi").getParent()).findViewById(R.id.check_box);
    }

    @Test
    public void aSortOrdersTheResultsAndShowsPickedWhenTheFiltersOpenAgain() throws InterruptedException {
        Fragment results = startCitySearch();
        RecyclerView list = results.requireView().findViewById(R.id.results_list);
        assertEquals(Arrays.asList("Riverside Residency", "Tech Park Inn"), titles(list, 2));

        View page = openFilters(results);
        ((CompoundButton) ((ViewGroup) row(page, "Price: low to high").getParent()).findViewById(R.id.radio_button)).performClick();

        assertEquals(Arrays.asList("Tech Park Inn", "Riverside Residency"), titles(list, 2, "Tech Park Inn"));
        // opened again, the page shows the sort picked
        View groups = openFilters(results).findViewById(R.id.filter_groups);
        assertTrue(((CompoundButton) ((ViewGroup) row(groups, "Price: low to high").getParent()).findViewById(R.id.radio_button)).isChecked());
        assertFalse(((CompoundButton) ((ViewGroup) row(groups, "Price: high to low").getParent()).findViewById(R.id.radio_button)).isChecked());
    }

    @Test
    public void aGuidedFilterOptionAppliedNarrowsTheResults() throws InterruptedException {
        Fragment results = startCitySearch("Bandung", 4);
        RecyclerView list = results.requireView().findViewById(R.id.results_list);
        assertEquals(Arrays.asList("Braga Guest House", "Filter by property type", "Dago Hill Hotel"), titles(list, 3));
        View guided = list.getChildAt(1);
        assertEquals(Arrays.asList("Filter by property type", "Home", "Hotel", "Apply filters"), texts(guided));
        assertFalse(guided.findViewById(R.id.guided_apply_button).isEnabled());

        row(guided, "Home").performClick();
        assertTrue(row(guided, "Home").isActivated());
        guided.findViewById(R.id.guided_apply_button).performClick();

        assertEquals(Arrays.asList("Braga Guest House", "Filter by property type"), titles(list, 2));
        assertTrue(row(list.getChildAt(1), "Home").isActivated());
        assertFalse(row(list.getChildAt(1), "Hotel").isActivated());
    }

    @Test
    public void aRatePlanPickedInTheHeaderSheetSearchesWithIt() throws InterruptedException {
        Fragment results = startCitySearch();
        RecyclerView list = results.requireView().findViewById(R.id.results_list);
        assertEquals(Arrays.asList("Riverside Residency", "Tech Park Inn"), titles(list, 2));
        Chip chip = results.requireView().findViewById(R.id.ratePlanChip);
        assertEquals(View.VISIBLE, chip.getVisibility());
        assertEquals("Room only", chip.getText().toString());

        chip.performClick();
        List<SemanticsNode> plans = sheetTexts(results);
        List<String> shown = new ArrayList<>();
        for (SemanticsNode node : plans) {
            shown.add(text(node));
        }
        assertEquals(Arrays.asList("Rate plans", "Room only", "With breakfast"), shown);
        AccessibilityAction<?> click = plans.get(2).getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
        ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();

        // The sheet closes (and the header takes the plan) 200 ms after the pick.
        assertEquals(Arrays.asList("Riverside Residency"), titles(list, 1));
        assertEquals("With breakfast", chip.getText().toString());
        assertTrue(texts(list.getChildAt(0)).toString(), texts(list.getChildAt(0)).stream().anyMatch(t -> t.contains("1749")));
    }

    @Test
    public void aRatePlanPickedAgainReplacesTheEarlierOne() throws InterruptedException {
        Fragment results = startCitySearch();
        RecyclerView list = results.requireView().findViewById(R.id.results_list);
        titles(list, 2);
        Chip chip = results.requireView().findViewById(R.id.ratePlanChip);
        pickRatePlan(results, chip, 2);
        assertEquals(Arrays.asList("Riverside Residency"), titles(list, 1));

        pickRatePlan(results, chip, 1);
        assertEquals(Arrays.asList("Riverside Residency", "Tech Park Inn"), titles(list, 2));
        assertEquals("Room only", chip.getText().toString());
    }

    /** A rate plan sheet left open is made again from its class alone when the system recreates the screen. */
    @Test
    public void theRatePlanSheetCanBeMadeAgainByTheSystem() {
        Fragment sheet = new FragmentFactory().instantiate(RatePlanBottomSheet.class.getClassLoader(),
                RatePlanBottomSheet.class.getName());
        assertTrue(sheet instanceof RatePlanBottomSheet);
    }

    /** Opens the chip's sheet and taps its text node at {@code index} (0 is the sheet's title). */
    private static void pickRatePlan(Fragment results, Chip chip, int index) throws InterruptedException {
        chip.performClick();
        SemanticsNode plan = sheetTexts(results).get(index);
        AccessibilityAction<?> click = plan.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
        ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
    }

    /** The texts of the rate plan sheet's Compose content, once it lists its title and plans. */
    private static List<SemanticsNode> sheetTexts(Fragment results) throws InterruptedException {
        List<SemanticsNode> nodes = new ArrayList<>();
        long end = System.currentTimeMillis() + 30_000;
        while (nodes.size() < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            nodes.clear();
            for (Fragment fragment : results.requireActivity().getSupportFragmentManager().getFragments()) {
                if (fragment instanceof RatePlanBottomSheet && fragment.getView() != null) {
                    layout(fragment.getView());
                    List<View> roots = new ArrayList<>();
                    findRoots(fragment.getView(), roots);
                    if (!roots.isEmpty()) {
                        textNodes(((ViewRootForTest) roots.get(0)).getSemanticsOwner().getRootSemanticsNode(), nodes);
                    }
                }
            }
        }
        return nodes;
    }

    private static void findRoots(View view, List<View> found) {
        if (view instanceof ViewRootForTest) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findRoots(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    static Fragment startCitySearch() {
        return startCitySearch("Pune", 1);
    }

    private static Fragment startCitySearch(String city, int cityId) {
        Intent intent = new SearchIntentBuilder().buildCityIdIntent(RuntimeEnvironment.getApplication(), city, cityId, null, "Home");
        SearchActivityV2 activity = Robolectric.buildActivity(SearchActivityV2.class, intent).setup().get();
        Fragment results = activity.getSupportFragmentManager().findFragmentByTag("result_fragment_v2");
        assertNotNull(results);
        return results;
    }

    /** Taps Filters and waits for the page to list the stand-in's filters. */
    static View openFilters(Fragment results) throws InterruptedException {
        results.requireView().findViewById(R.id.filter_button).performClick();
        return filterPage(results);
    }

    /** The results' filter page, once it lists the stand-in's filters. */
    static View filterPage(Fragment results) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            SearchFilterFragment page = (SearchFilterFragment) results.getChildFragmentManager().findFragmentByTag("result_filter_fragment");
            if (page != null && page.getView() != null) {
                ViewGroup groups = page.requireView().findViewById(R.id.filter_groups);
                layout(page.requireView());
                TextView range = page.requireView().findViewById(R.id.value_view);
                if (groups.getChildCount() == 4 && !range.getText().toString().contains("%")) {
                    return page.requireView();
                }
            }
            if (System.currentTimeMillis() > end) {
                fail("the filter page shows no filters");
            }
            Thread.sleep(10);
        }
    }

    private static View row(View page, String title) {
        List<View> found = new ArrayList<>();
        find(page, title, found);
        assertEquals(1, found.size());
        return found.get(0);
    }

    private static void find(View view, String title, List<View> found) {
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), title, found);
            }
        }
    }

    private static List<String> titles(RecyclerView list, int count) throws InterruptedException {
        return titles(list, count, null);
    }

    /** The first text of each row, once the list shows {@code count} rows (and the first is {@code first}). */
    private static List<String> titles(RecyclerView list, int count, String first) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            layout(list);
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                titles.add(texts(list.getChildAt(i)).get(0));
            }
            if (titles.size() == count && (first == null || first.equals(titles.get(0)))) {
                return titles;
            }
            if (System.currentTimeMillis() > end) {
                fail("the results list shows " + titles);
            }
            Thread.sleep(10);
        }
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The non-empty texts that the user sees in the view. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            if (!text.isEmpty() && !(view instanceof CompoundButton)) {
                texts.add(text);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
