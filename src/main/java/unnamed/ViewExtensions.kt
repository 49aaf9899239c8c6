/*
 * Kotlin extension and top-level helpers for Android views: theme lookups, list dividers, screen
 * position, visibility and size changes, click throttling, rating display, and building ExtraInfo
 * views. createExtraInfoView builds one IconImageTextView per ExtraInfo, and populateExtraInfos
 * fills a layout with them. The submitListSafely group wraps ListAdapter.submitList. The @JvmName
 * helpers give Java callers fixed static names that forward to the Kotlin versions.
 */
package unnamed
import androidx.recyclerview.widget.DividerItemDecoration as DividerDecoration

import android.content.Context
import android.graphics.Point
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.my6.android.R
import com.lormevan.consumer.search.results.listing.v2.views.IconImageTextView
import com.lormevan.consumer.search_v2.network.model.ExtraInfo
import com.lormevan.consumer.ui.view.OyoCardView
import com.lormevan.consumer.ui.view.OyoLinearLayout
import com.lormevan.consumer.ui.view.OyoSmartIconImageView
import com.lormevan.consumer.ui.view.OyoTextView
import com.lormevan.consumer.ui.view.button.OyoButtonView

/**
 * Get a selectable background from the theme and apply it to the view
 */
fun View.setSelectableBackground() {
  val outValue = TypedValue()
  // Passing true resolves references, so outValue.resourceId names the resource the attribute
  // finally points to.
  context.theme.resolveAttribute(
      android.R.attr.selectableItemBackground, outValue, true)
  this.setBackgroundResource(outValue.resourceId)
}

// Adds a divider decoration between the items of the list
fun RecyclerView.addDivider(context: Context) {
  // Vertical orientation draws the divider between rows, using the drawable
  // ShapeUtils.createRoundedDrawable builds from R.color.gray_12.
  addItemDecoration(DividerDecoration(context, LinearLayoutManager.VERTICAL).apply {
    setDrawable(ShapeUtils.createRoundedDrawable(context, 8, R.color.gray_12))
  })
}

/**
 * Lets Java callers use the static form addDividerTo(recyclerView, context).
 */
@JvmName("addDividerTo")
fun addDivider(recyclerView: RecyclerView, context: Context) = recyclerView.addDivider(context)

fun Context.resolveThemeAttribute(attrRes: Int, typedValue: TypedValue = TypedValue(), resolveRefs: Boolean = true): Int {
  theme.resolveAttribute(attrRes, typedValue, resolveRefs)
  // Returns the raw data of the resolved value, for example the color int of a color attribute. A
  // TypedValue passed in is filled as well and can be read afterwards.
  return typedValue.data
}

fun View.getScreenLocation(): Point {
  val locations = IntArray(2)
  getLocationOnScreen(locations)
  return Point(locations[0], locations[1])
}

/**
 * Returns true if the view is VISIBLE, otherwise false
 */
fun View.isVisible(): Boolean {
  return this.visibility == View.VISIBLE
}

fun createExtraInfoView(info: ExtraInfo, context: Context, iconDpSize: Int): IconImageTextView {
  val extraInfo = IconImageTextView(context)
  // An explicit info.textSize is set as given. Otherwise the value from
  // ResourceUtils.getDimension(iconDpSize) is applied with COMPLEX_UNIT_PX, as raw pixels.
  if (info.textSize != null) {
    extraInfo.textView.textSize = info.textSize!!
  } else {
    extraInfo.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(iconDpSize))
  }
  val badgeIcon = info.badgeIcon
  if (badgeIcon != null) {
    // Only an all-digit badgeIcon becomes a number. "2150" is over 2000 and maps through
    // IconMapper.getIcon, and "1500" passes neither an icon nor a name. "star", or a value too
    // long for Int such as "99999999999", gives null here and is passed on as text.
    val badgeIconResource = if (badgeIcon.all { it.isDigit() }) badgeIcon.toIntOrNull() else null
    val iconTag = IconTag(info.text, if (badgeIconResource != null && badgeIconResource > 2000) IconMapper.getIcon(
        badgeIconResource) else null, if (badgeIconResource == null) badgeIcon else null, null, info.bgColor)
    extraInfo.bindTag(iconTag)
    extraInfo.setTextColor(AppUtils.parseColorWithDefault(
        info.textColor, ResourceUtils.getColor(R.color.black)))
  } else {
    // Without a badge, the text, icon, text color and background go straight to setIconTextView.
    extraInfo.setIconTextView(
        info.text, 0, info.icon, info.textColor, info.bgColor)
  }
  extraInfo.setPadding(0, 0, 0, 0)
  extraInfo.setUrlIconStartMargin(0)
  return extraInfo
}

/**
 * Does nothing for a null view or for one whose parent is not a ViewGroup.
 */
fun removeFromParent(view: View?) {
  if (view == null) {
    return
  }
  (view.parent as? ViewGroup)?.removeView(view)
}

// Throttles repeated clicks; OyoButtonView, OyoCardView and OyoSmartIconImageView get a plain click listener
fun View.setThrottledClickListener(listener: (View) -> Unit, interval: Long = 2000L) {
  if (this is OyoButtonView || this is OyoCardView || this is OyoSmartIconImageView) {
    setOnClickListener { listener(it) }
  } else {
    setOnClickListener(ThrottledClickListener(listener, interval))
  }
}

fun RatingBar.setRatingOrHide(ratingStr: String?) {
  try {
    // Plain let, not ?.let, lets a null string reach the elvis throw, so null and unparseable text
    // such as "abc" both end in the catch and hide the bar. "4.5" sets the rating to 4.5.
    ratingStr?.toFloat().let {
      rating = it ?: throw NumberFormatException()
    }
  } catch (e: NumberFormatException) {
    visibility = View.GONE
  }
}

fun OyoTextView.setTextColorSafely(colorStr: String?) {
  try {
    // Any parse failure is logged, and the current text color is kept.
    setTextColor(AppUtils.parseColor(colorStr))
  } catch (e: Exception) {
    AppLogger.logException(e)
  }
}

fun OyoLinearLayout.populateExtraInfos(list: List<ExtraInfo?>?, linearLayout: OyoLinearLayout, context: Context, iconDpSize: Int) {
  // Old views are removed first, so repeated calls replace rather than append. Null entries are
  // skipped without hiding the layout.
  linearLayout.removeAllViews()
  if (list.isNullOrEmpty()) linearLayout.setVisibleOrGone(false)
  else {
    linearLayout.setVisibleOrGone(true)
    for (extraInfo in list) {
      extraInfo?.let {
        linearLayout.addView(createExtraInfoView(it, context, iconDpSize))
      }
    }
  }
}

/**
 * Set the view to VISIBLE if visible is true, otherwise set it to GONE
 */
fun View?.setVisibleOrGone(visible: Boolean) {
  if (this != null) {
    if (visible) setVisible()
    else setGone()
  }
}

/** The same, called with the view as its first argument. */
@JvmName("setViewVisibleOrGone")
fun setVisibleOrGone(view: View?, visible: Boolean) = view.setVisibleOrGone(visible)

/** [setVisibleOrGone] as a property: true while the view is visible. */
var View.visibleOrGone: Boolean
  /**
   * Only VISIBLE reads as true, so an INVISIBLE view reads false. Assigning false makes the view
   * GONE, not INVISIBLE.
   */
  @JvmName("isVisibleOrGone") get() = visibility == View.VISIBLE
  @JvmName("setVisibleOrGoneProperty") set(value) = setVisibleOrGone(value)

fun View?.setVisible() {
  this?.visibility = View.VISIBLE
}

/** [setVisibleOrGone] under the name SanitisedStayListingTag calls it by. */
fun View?.setVisible(visible: Boolean) = setVisibleOrGone(visible)
fun View?.setGone() {
  this?.visibility = View.GONE
}

fun View.setLayoutHeight(layoutHeight: Int) {
  // Reassigning layoutParams makes the view request a new layout. A view with no layout params
  // throws NullPointerException; setLayoutWidth follows the same rule.
  layoutParams?.let {
    it.height = layoutHeight
    (this as View).layoutParams = it
  } ?: throw NullPointerException()
}

fun View.setLayoutWidth(layoutWidth: Int) {
  layoutParams?.let {
    it.width = layoutWidth
    (this as View).layoutParams = it
  } ?: throw NullPointerException()
}

fun View.setPaddings(start: Int, top: Int, end: Int, bottom: Int) {
  ViewInsetsHelper.setPaddings(this, start, top, end, bottom)
}

/**
 * ListAdapter's differ returns early when handed the very list instance it already holds, so a
 * list equal to currentList is sent as a copy to force a diff. A null list never equals
 * currentList, so it goes through and clears the adapter.
 */
fun <T, VH : RecyclerView.ViewHolder> ListAdapter<T, VH>.submitListSafely(list: List<T>?, commitCallback: Runnable? = null) {
  submitList(if (list == currentList) list?.toList() else list, commitCallback)
}

/**
 * [submitListSafely] as Java callers name it, with Kotlin's defaults mask: bit 2 leaves the
 * commit callback out.
 */
fun <T, VH : RecyclerView.ViewHolder> updateItems(adapter: ListAdapter<T, VH>, list: List<T>?, commitCallback: Runnable?, mask: Int, marker: Any?) =
  adapter.submitListSafely(list, if (mask and 2 != 0) null else commitCallback)

/**
 * Java sees this as submitList(adapter, list, callback, mask, marker). A mask with bit 2 set, such
 * as 2, drops the callback, while mask 0 passes it through.
 */
@JvmName("submitList")
fun <T, VH : RecyclerView.ViewHolder> submitListTo(adapter: ListAdapter<T, VH>, list: List<T>?, commitCallback: Runnable?, mask: Int, marker: Any?) =
    updateItems(adapter, list, commitCallback, mask, marker)

/** [updateItems] as SearchPage1RoundedCityTileView names it. */
@JvmName("setListItems\$default")
fun <T, VH : RecyclerView.ViewHolder> setListItems(adapter: ListAdapter<T, VH>, list: List<T>?, commitCallback: Runnable?, mask: Int, marker: Any?) =
  updateItems(adapter, list, commitCallback, mask, marker)

/** [updateItems] as SearchVerticalFilterContainer names it. */
fun <T, VH : RecyclerView.ViewHolder> submitListSafely(adapter: ListAdapter<T, VH>, list: List<T>?, commitCallback: Runnable?, mask: Int, marker: Any?) =
  updateItems(adapter, list, commitCallback, mask, marker)

/** [submitListSafely] as RoundedProfileWidgetView's adapter names it. */
fun <T, VH : RecyclerView.ViewHolder> ListAdapter<T, VH>.submitItems(list: List<T>?) = submitListSafely(list)
