/*
 * Builds the view for a cancellation policy. createView chooses the layout by policy.type: 0 gives
 * a single label and verdict line, and any other type gives a vertical list of bullet points.
 * policy.color then picks the verdict-explanation color or the icon shown beside every bullet. A
 * null policy or context, or a bullet policy with no points, yields no view.
 */
package unnamed
import androidx.core.content.ContextCompat as ContextColorUtils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.my6.android.R
import com.lormevan.consumer.api.model.CancellationPolicy
import com.lormevan.consumer.ui.view.OyoTextView

/**
 * For UI (XML) used for cancellation policy rendering,
 */
class CancellationPolicyViews {

    companion object renderer {

        /**
         * Returns null when there are no bullet points, and createView passes that null on to its
         * caller.
         */
        fun renderBulletPoints(policy: CancellationPolicy, inflater: LayoutInflater, context: Context): View? {
            if (AppUtils.isNullOrEmpty(policy.bulletPoints)) {
                return null
            }

            val container = LinearLayout(context)
            container.orientation = LinearLayout.VERTICAL
            container.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            for (bulletPoint in policy.bulletPoints) {
                // The view is inflated against the container so its layout params fit, but with
                // attachToRoot false, because it is added explicitly below.
                val bulletPointView = inflater.inflate(R.layout.plugin_bullet_point, container, false)
                // The cast requires the root of plugin_bullet_point to be an OyoTextView; any
                // other root throws here.
                val bulletPointText = bulletPointView as OyoTextView
                // Every bullet gets the same start icon, since it depends only on the policy's
                // color and not on the bullet.
                bulletPointText.setCompoundDrawablesWithIntrinsicBounds(iconForType(policy.color), null, null, null)
                bulletPointText.text = bulletPoint
                container.addView(bulletPointText)
            }
            return container
        }

        /**
         * Only color 2 gets the red cross, and every other value, 1 included, gets the green tick.
         */
        fun iconForType(type: Int): Drawable {
            return when (type) {
                2 -> ResourceUtils.getDrawable(R.drawable.ic_cross_red)
                else -> ResourceUtils.getDrawable(R.drawable.ic_tick_green)
            }
        }

        fun renderLineItem(policy: CancellationPolicy, inflater: LayoutInflater, context: Context): View {
            // With a null parent, the root's layout params are not resolved; whoever adds this
            // view supplies them.
            val cancellationPolicyLineView = inflater.inflate(R.layout.cancellation_policy_line_item, null)
            val label = cancellationPolicyLineView.findViewById<OyoTextView>(R.id.label)
            val labelExp = cancellationPolicyLineView.findViewById<OyoTextView>(R.id.label_exp)
            val verdict = cancellationPolicyLineView.findViewById<OyoTextView>(R.id.verdict)
            val verdictExp = cancellationPolicyLineView.findViewById<OyoTextView>(R.id.verdict_exp)
            label.text = policy.label
            // TextUtils.isEmpty is also true for null, so a missing explanation hides the row
            // rather than showing empty text.
            if (TextUtils.isEmpty(policy.labelExplanation)) {
                labelExp.visibility = View.GONE
            } else {
                labelExp.visibility = View.VISIBLE
                labelExp.text = context.getString(R.string.explanation_text, policy.labelExplanation)
            }
            // Only the verdict explanation takes this color; the verdict text keeps whatever color
            // the layout gives it.
            val verdictColor = ContextColorUtils.getColor(context, colorForType(policy.color))
            verdict.text = policy.verdict
            if (TextUtils.isEmpty(policy.verdictExplanation)) {
                verdictExp.visibility = View.GONE
            } else {
                verdictExp.visibility = View.VISIBLE
                verdictExp.text = context.getString(R.string.explanation_text, policy.verdictExplanation)
                verdictExp.setTextColor(verdictColor)
            }
            return cancellationPolicyLineView
        }

        /**
         * Maps 2 to crimson, 1 to asphalt_minus_3 and any other value to emerald, so this has one
         * more case than iconForType.
         */
        fun colorForType(type: Int): Int {
            return when (type) {
                2 -> R.color.crimson
                1 -> R.color.asphalt_minus_3
                else -> R.color.emerald
            }
        }

        fun createView(policy: CancellationPolicy?, context: Context?): View? {
            if (policy == null)
                return null
            var cancellationPolicyLineView: View? = null
            if (context != null) {
                val inflater = LayoutInflater.from(context)
                // For example, type 0 renders the line item, while type 1 or 2 renders bullets and
                // may return null.
                cancellationPolicyLineView = if (policy.type == 0) {
                    renderLineItem(policy, inflater, context)
                } else {
                    renderBulletPoints(policy, inflater, context)
                }
            }
            return cancellationPolicyLineView
        }
    }

}
