package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.my6.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's binding classes, built as DataBinderMapperImpl builds them for a layout's root tag. */
@RunWith(RobolectricTestRunner.class)
public class BoundLayoutBindingTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void sheetBindingHoldsTheViewsOfItsLayout() {
        View root = LayoutInflater.from(activity).inflate(R.layout.bcp_bottom_sheet_view, null);
        assertEquals("layout/bcp_bottom_sheet_view_0", root.getTag());

        BcpSheetBinding binding = new BcpSheetBinding(DataBindingUtil.getDefaultComponent(), root);
        assertSame(root, binding.getRoot());
        assertSame(root, binding.rootLayout);
        assertSame(root.findViewById(R.id.tv_bcp_sheet_heading), binding.tvBcpSheetHeading);
        assertSame(root.findViewById(R.id.rv_bcp_sheet_list), binding.rvBcpSheetList);
        assertSame(root.findViewById(R.id.view_rectangle), binding.viewRectangle);
        assertSame(root.findViewById(R.id.rating_view_offset), binding.ratingViewOffset);
        assertSame(root.findViewById(R.id.layout_bcp_sheet_top_container), binding.layoutBcpSheetTopContainer);
        assertNull(root.getTag());
        assertSame(binding, DataBindingUtil.bind(root));
    }

    @Test
    public void mergeLayoutBindingTakesItsTopLevelViewsBySlot() {
        FrameLayout parent = new FrameLayout(activity);
        LayoutInflater.from(activity).inflate(R.layout.search_results_update_date, parent, true);
        View[] views = {parent.getChildAt(0), parent.getChildAt(1)};

        TwoTextViewBinding binding = new TwoTextViewBinding(DataBindingUtil.getDefaultComponent(), views);
        assertSame(views[1], binding.primaryText);
        assertSame(views[0], binding.secondaryText);
        assertSame(binding, DataBindingUtil.bind(views[1]));
    }

    @Test
    public void firstPassRunsOnTheMainThreadAfterConstruction() {
        View root = LayoutInflater.from(activity).inflate(R.layout.fragment_wizard_base, null);
        FragmentContainerBinding binding = new FragmentContainerBinding(DataBindingUtil.getDefaultComponent(), root);
        assertSame(root, binding.fragmentContainer);

        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
    }
}
