package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The autocomplete page's rows: each suggestion's text with the part that matches the query in
 * bold. A tap goes to the click listener; a row's first showing goes to the view listener.
 */
class AutocompleteAdapter(private val context: Context?) :
    ListAdapter<TypedRange, AutocompleteAdapter.SuggestionHolder>(DIFF) {

    private var clickListener: SuggestionClickListener? = null
    private var viewListener: SuggestionViewListener? = null
    private val viewed = HashSet<TypedRange>()

    /** A row: its text, what it stands for (a City or a PredictionInterface), the bold range. */
    class Suggestion(
        val text: String,
        val payload: Any,
        private val rangeStart: Int,
        private val rangeEnd: Int,
        private val type: Int
    ) : TypedRange {
        override fun getRangeStart() = rangeStart
        override fun getRangeEnd() = rangeEnd
        override fun getType() = type
    }

    class SuggestionHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    fun setSuggestionClickListener(listener: SuggestionClickListener) {
        clickListener = listener
    }

    fun setSuggestionViewListener(listener: SuggestionViewListener) {
        viewListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionHolder {
        val textView = TextView(context ?: parent.context)
        val padding = (16 * textView.resources.displayMetrics.density).toInt()
        textView.setPadding(padding, padding, padding, padding)
        textView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return SuggestionHolder(textView)
    }

    override fun onBindViewHolder(holder: SuggestionHolder, position: Int) {
        val item = getItem(position)
        val text = (item as? Suggestion)?.text ?: item.toString()
        val styled = SpannableString(text)
        if (item.rangeStart in 0 until item.rangeEnd && item.rangeEnd <= text.length) {
            styled.setSpan(StyleSpan(Typeface.BOLD), item.rangeStart, item.rangeEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.textView.text = styled
        holder.textView.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) clickListener?.onSuggestionClicked(getItem(at), at)
        }
        if (viewed.add(item)) viewListener?.onSuggestionViewed(item, position)
    }

    override fun onCurrentListChanged(previousList: MutableList<TypedRange>, currentList: MutableList<TypedRange>) {
        viewed.retainAll(currentList.toSet())
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<TypedRange>() {
            override fun areItemsTheSame(oldItem: TypedRange, newItem: TypedRange) =
                (oldItem as? Suggestion)?.payload == (newItem as? Suggestion)?.payload && oldItem.type == newItem.type

            override fun areContentsTheSame(oldItem: TypedRange, newItem: TypedRange) =
                (oldItem as? Suggestion)?.text == (newItem as? Suggestion)?.text &&
                    oldItem.rangeStart == newItem.rangeStart && oldItem.rangeEnd == newItem.rangeEnd
        }
    }
}
