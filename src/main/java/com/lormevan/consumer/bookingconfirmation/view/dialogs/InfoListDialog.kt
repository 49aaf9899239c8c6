/*
 * Shows a draggable bottom sheet with a title and a bulleted list built from a
 * ListWithTitleNBullets. newInstance stores the data in a private field. onViewCreated passes it
 * to InfoListViewModel, then observes the view model's bullets, turning each emitted value into a
 * column of text rows inside bulletsContainer.
 */
package com.lormevan.consumer.bookingconfirmation.view.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.lormevan.consumer.R
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragmentCompat
import com.lormevan.consumer.hotel_v2.model.ListWithTitleNBullets
import com.lormevan.consumer.ui.view.OyoTextView
import unnamed.HdpViewDetailBinding
import unnamed.InfoListViewModel

class InfoListDialog : BaseBottomSheetDialogFragmentCompat() {

    /**
     * The layout is inflated without a parent on first access. The same instance is returned as
     * the sheet content and later receives the title and bullet rows.
     */
    private val binding: HdpViewDetailBinding by lazy {
        DataBindingUtil.inflate<HdpViewDetailBinding>(
            LayoutInflater.from(context),
            R.layout.layout_hdp_view_detail, null, false
        )
    }

    private val viewModel: InfoListViewModel by lazy { InfoListViewModel() }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Returns an empty LinearLayout when the argument or its bulletItems is null. Otherwise it
     * adds one row per item in list order, so three strings give three stacked rows.
     */
    fun createBulletList(bullets: ListWithTitleNBullets?): View {
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        bullets?.bulletItems?.forEach {
            // The row is inflated with no parent, so addView gives it the LinearLayout's default
            // params. The cast requires the layout's root to be an OyoTextView.
            val view = LayoutInflater.from(context).inflate(R.layout.pricing_bullet_point, null) as OyoTextView
            view.text = it
            list.addView(view)
        }
        return list
    }

    fun observeBullets() {
        setTitleAndSubtitle(null, null)
        binding.titleView.text = bullets?.title
        viewModel.bullets.observe(viewLifecycleOwner) {
            val list = createBulletList(it)
            binding.bulletsContainer.addView(list)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadBullets(bullets)
        observeBullets()
    }

    override fun isDraggable(): Boolean = true

    override fun getSizeMode(): BaseBottomSheetDialogFragmentCompat.ToolbarType =
        BaseBottomSheetDialogFragmentCompat.ToolbarType.FIXED

    override fun getScreenName(): String = "Info List Dialog"

    companion object {
        fun newInstance(bullets: ListWithTitleNBullets?): InfoListDialog {
            val dialog = InfoListDialog()
            dialog.bullets = bullets
            return dialog
        }
    }

    /**
     * Set only by newInstance. If it stays null, the title is null and no rows are built.
     */
    private var bullets: ListWithTitleNBullets? = null
}
