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

import androidx.databinding.DataBindingUtil;

import com.my6.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentContainerBindingTest {

    @Test
    public void bindsTheWizardContainerAndRunsItsFirstPassOnTheMainThread() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.fragment_wizard_base, null);
        assertEquals("layout/fragment_wizard_base_0", root.getTag());

        // what DataBinderMapperImpl builds for that tag
        FragmentContainerBinding binding = new FragmentContainerBinding(DataBindingUtil.getDefaultComponent(), root);
        assertSame(root, binding.getRoot());
        assertSame(root, binding.fragmentContainer);
        assertNull(root.getTag());
        assertSame(binding, DataBindingUtil.bind(root));

        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
    }
}
