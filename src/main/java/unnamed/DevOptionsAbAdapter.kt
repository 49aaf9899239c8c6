/*
 * Shows a list of Ab key rows, each with the key as a label, its variant as a hint and a
 * number-only field whose non-empty edits go to an OnAbValueChangeListener together with the key.
 * setItems stores one list as both the shown items and originalItems, and filtering always
 * searches originalItems. The filter's publishResults replaces only the shown items, through
 * setItemsOnly. Matches are ordered by where the query occurs in the key, using the shared
 * matchBuckets as scratch space that each run leaves empty.
 */
package unnamed

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.my6.android.R
import com.lormevan.consumer.developer_options.model.DevOptionsAbKeyValueModel
import java.util.Locale

class DevOptionsAbAdapter : RecyclerView.Adapter<DevOptionsAbAdapter.AbKeyViewHolder>(), Filterable {

  var items: List<DevOptionsAbKeyValueModel?>? = null
    private set
  var originalItems: List<DevOptionsAbKeyValueModel?>? = null
    private set
  var listener: OnAbValueChangeListener? = null
    private set
  // Filter matches grouped by the position of the query inside the key
  val matchBuckets = List(4) { arrayListOf<DevOptionsAbKeyValueModel?>() }

  /**
   * Also resets what the filter searches, so later queries run over this list, and redraws.
   */
  fun setItems(items: List<DevOptionsAbKeyValueModel?>?) {
    this.items = items
    this.originalItems = items
    notifyDataSetChanged()
  }

  /**
   * Leaves originalItems alone and does not redraw; publishResults calls notifyDataSetChanged
   * right after it.
   */
  fun setItemsOnly(items: List<DevOptionsAbKeyValueModel?>?) {
    this.items = items
  }

  fun setListener(listener: OnAbValueChangeListener?) {
    this.listener = listener
  }

  override fun onBindViewHolder(devOptionsAbKeyValueHolder: AbKeyViewHolder, position: Int) {
    items?.get(position)?.let {
      devOptionsAbKeyValueHolder.bind(it)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbKeyViewHolder {
    return AbKeyViewHolder(LayoutInflater.from(parent.context)
        .inflate(R.layout.dev_options_ab_key_value_view, parent, false))
  }

  override fun getFilter(): Filter {
    return object : Filter() {
      override fun performFiltering(constraint: CharSequence): FilterResults {
        var filteredItems = arrayListOf<DevOptionsAbKeyValueModel?>()
        // The query and the keys are both lowercased, so matching ignores case.
        val charSequence = constraint.toString().lowercase(Locale.ROOT).trim()
        // Because the query was trimmed, a blank or whitespace-only query brings back every
        // original item in its order.
        if (charSequence.isEmpty()) {
          originalItems?.let { filteredItems.addAll(it) }
        } else {
          filteredItems = arrayListOf()
          originalItems?.forEach {
            // The bucket is the first match position capped at lastIndex 3. With query "ab", "abX"
            // goes to bucket 0, "xab" to 1 and "verylongab" (index 8) to 3, so earlier matches
            // list first, and within a bucket the order of originalItems is kept.
            if(it?.abKey?.lowercase(Locale.ROOT)?.contains(charSequence) == true) matchBuckets[(it?.abKey?.lowercase(Locale.ROOT)?.indexOf(charSequence)?: 0).coerceAtMost(matchBuckets.lastIndex)].add(it)
          }
          // Buckets are copied out in index order and cleared, so the next run starts with them
          // empty.
          matchBuckets.forEach {
            filteredItems.addAll(it)
            it.clear()
          }
        }
        val results = FilterResults()
        results.values = filteredItems
        return results
      }

      override fun publishResults(constraint: CharSequence, results: FilterResults) {
        // Works on a copy of items. While items is still null nothing is replaced, but the list is
        // still redrawn.
        val items = items?.toMutableList()
        items?.apply {
          clear()
          addAll(results.values as List<DevOptionsAbKeyValueModel>)
          setItemsOnly(toList())
        }
        notifyDataSetChanged()
      }
    }
  }

  override fun getItemCount(): Int {
    return items?.size ?: 0
  }

  inner class AbKeyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = DevOptionsAbKeyValueBinding.bind(itemView)
    private var textWatcher: TextWatcher? = null

    init {
      binding.editTv.inputType = InputType.TYPE_CLASS_NUMBER
    }

    fun bind(data: DevOptionsAbKeyValueModel) {
      binding.run {
        keyTv.text = data.abKey
        editTv.hint = data.abVariant
        // The previous watcher is removed before a new one is added, so one edit notifies once.
        textWatcher?.let { editTv.removeTextChangedListener(it) }
        textWatcher = object : TextWatcher {
          override fun afterTextChanged(editable: Editable?) {
          }

          override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

          }

          // The key is read back from keyTv, which bind set to data.abKey. Emptying the field
          // reports nothing.
          override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
              if (it.isNotEmpty()) listener?.onAbValueChanged(
                  keyTv.text.toString(), it.toString())
            }
          }

        }
        editTv.addTextChangedListener(textWatcher)
      }
    }
  }

  /**
   * Receives the row's key and the field's text after each non-empty edit.
   */
  interface OnAbValueChangeListener {
    fun onAbValueChanged(key: String, value: String)
  }
}
