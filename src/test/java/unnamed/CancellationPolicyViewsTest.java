package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.api.model.CancellationPolicy;
import com.my6.android.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * How a stay's cancellation rules are shown: a type 0 rule as a label and verdict line, any other
 * type as bullet points.
 */
@RunWith(RobolectricTestRunner.class)
public class CancellationPolicyViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aLineRuleShowsOnlyTheExplanationsItHas() {
        CancellationPolicy policy = new CancellationPolicy();
        policy.label = "Before 12 Jan";
        policy.verdict = "Free cancellation";
        policy.verdictExplanation = "full refund";

        View line = CancellationPolicyViews.renderer.createView(policy, context);

        assertEquals("Before 12 Jan", ((TextView) line.findViewById(R.id.label)).getText().toString());
        assertEquals(View.GONE, line.findViewById(R.id.label_exp).getVisibility());
        TextView verdictExplanation = line.findViewById(R.id.verdict_exp);
        assertEquals(View.VISIBLE, verdictExplanation.getVisibility());
        assertEquals("(full refund)", verdictExplanation.getText().toString());
        assertEquals(context.getColor(R.color.emerald), verdictExplanation.getCurrentTextColor());
    }

    @Test
    public void aBulletRuleListsEachPointAndNoPointsGiveNoView() {
        CancellationPolicy policy = new CancellationPolicy();
        policy.type = 1;
        policy.color = 2;
        policy.bulletPoints = Arrays.asList("No refund after check-in", "Taxes are not refunded");

        ViewGroup bullets = (ViewGroup) CancellationPolicyViews.renderer.createView(policy, context);

        assertEquals(2, bullets.getChildCount());
        TextView first = (TextView) bullets.getChildAt(0);
        assertEquals("No refund after check-in", first.getText().toString());
        assertTrue(first.getCompoundDrawables()[0] != null);

        policy.bulletPoints = Collections.emptyList();
        assertNull(CancellationPolicyViews.renderer.createView(policy, context));
        assertNull(CancellationPolicyViews.renderer.createView(null, context));
    }
}
