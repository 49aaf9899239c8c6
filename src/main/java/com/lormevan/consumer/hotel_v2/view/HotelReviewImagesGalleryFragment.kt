/*
 * Shows a paginated grid of review images for one hotel whose id comes from arguments. At creation
 * the id is read. Once the view exists, the screen picks between a toolbar and a back button with
 * a title based on a theme flag, starts the loader, and requests page 0 along with the gallery.
 * Observers attached in onActivityCreated set the title and wire pagination once a count is known.
 * They also render only grid review image widgets, which stops the loader, and an error event
 * starts the loader again.
 */
package com.lormevan.consumer.hotel_v2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.lormevan.consumer.fragment.BaseFragment
import com.lormevan.consumer.hotel_v2.model.GridAllReviewImagesConfig
import unnamed.PaginationListener
import unnamed.ReviewImagesGalleryBinding
import unnamed.ReviewImagesViewModel
import unnamed.VersionConfigManager
import unnamed.ViewModelInitializer

class HotelReviewImagesGalleryFragment : BaseFragment() {

    private val viewModel: ReviewImagesViewModel by lazy {
        ViewModelProviders.of(this, ViewModelInitializer {
            ReviewImagesViewModel()
        })[ReviewImagesViewModel::class.java]
    }

    /**
     * Stays -1 only when arguments are null; a bundle without "hotel_id" gives 0 from getInt.
     */
    private var hotelId: Int = -1

    /**
     * Evaluated once when the fragment is constructed, so a theme change later does not affect
     * this instance.
     */
    private var useToolbarNavigation =
        !VersionConfigManager.getInstance().isNewThemeEnabled

    private lateinit var binding: ReviewImagesGalleryBinding

    /**
     * Returning true marks the back press as consumed, leaving the view model to decide what
     * happens next.
     */
    override fun handleBackPress(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    override fun hasOwnToolbar() = true

    /**
     * Runs after onViewCreated, so the binding and viewLifecycleOwner already exist when observers
     * attach.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
    }

    override fun getScreenName(): String = "Review Image Gallery"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hotelId = arguments?.getInt("hotel_id") ?: -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReviewImagesGalleryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLoading(true)
        if (useToolbarNavigation) {
            binding.toolbar.visibility = View.VISIBLE
            binding.toolbar.setNavigationClickListener {
                navigateBack()
            }
        } else {
            binding.backButton.visibility = View.VISIBLE
            binding.titleView.visibility = View.VISIBLE
            binding.backButton.setOnClickListener {
                navigateBackFromView(it)
            }
        }
        viewModel.fetchReviewImages(hotelId, 0)
        viewModel.loadGallery(hotelId)
    }

    private fun navigateBack() {
        activity?.onBackPressed()
    }

    private fun navigateBackFromView(view: View) {
        navigateBack()
    }

    private fun setupPagination(page: Int) {
        // Only onLoadNextPage does work, fetching the requested page for this hotel; the end and
        // page-change callbacks are ignored.
        binding.gridWidget.setPaginationData(page, object : PaginationListener {
            override fun onPaginationEnd() {
            }

            override fun onPageChanged(page: Int) {
            }

            override fun onLoadNextPage(page: Int) {
                viewModel.fetchReviewImages(this@HotelReviewImagesGalleryFragment.hotelId, page)
            }
        })
        viewModel.updatePagination(this@HotelReviewImagesGalleryFragment.hotelId, page)
    }

    private fun observeViewModel() {
        viewModel.getTitle().observe(viewLifecycleOwner) {
            if (useToolbarNavigation) {
                binding.toolbar.setTitle(it)
            } else {
                binding.titleView.text = it
            }
        }
        // A null count is skipped, so pagination is set up only after the view model reports a
        // value.
        viewModel.getPaginationCount().observe(viewLifecycleOwner) {
            it?.let { page -> setupPagination(page) }
        }
        viewModel.getWidgets().observe(viewLifecycleOwner) { widgets ->
            widgets.forEach {
                // Other widget types are ignored, and the cast assumes this type string always
                // comes with a GridAllReviewImagesConfig.
                if (it.type == "grid_review_images") {
                    setLoading(false)
                    with(binding.gridWidget) {
                        setHotelId(this@HotelReviewImagesGalleryFragment.hotelId)
                        setPageName(screenName)
                        render(it as GridAllReviewImagesConfig)
                    }
                }
            }
        }
        viewModel.getErrorEvent().observe(viewLifecycleOwner) {
            setLoading(true)
        }
    }

    private fun setLoading(loading: Boolean) {
        if (loading) {
            binding.loader.startLoading()
        } else {
            binding.loader.stopLoading()
        }
    }
}
