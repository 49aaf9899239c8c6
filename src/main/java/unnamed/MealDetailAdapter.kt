package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.hotel_v2.model.MealDetailData

/**
 * The list of the meal details dialog. No first-commit code says what a meal detail row holds
 * (MealDetailData carries only the dialog's title), so the list has no rows.
 */
class MealDetailAdapter(
    private val context: Context,
    mealDetailData: MealDetailData
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun getItemCount(): Int = 0
}
