package com.lormevan.consumer;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;
import unnamed.DataBinderMapper;
import unnamed.DataBindingComponent;
import unnamed.RoomsConfigLayoutV2Binding;
import unnamed.SaasBottomDialogBinding;
import unnamed.SaasHotelLoadedWidgetViewBinding;
import unnamed.SaasWidgetBinding;
import unnamed.SanitisedStayListingTagBinding;
import unnamed.SearchAppliedFilterHeaderContainerBinding;
import unnamed.SearchFilterFooterBinding;
import unnamed.SearchFilterHeaderBinding;
import unnamed.SearchFilterRangeBinding;
import unnamed.SearchFilterSelectiveHorizontalBinding;
import unnamed.SearchFilterSelectiveVerticalBinding;
import unnamed.SearchHeaderV4Binding;
import unnamed.SearchHeaderV4LoaderBinding;
import unnamed.SearchMapButtonBinding;
import unnamed.SearchMapHotelItemBinding;
import unnamed.SearchResultHotelCategoryViewV2Binding;
import unnamed.SearchResultHotelRatingBadgeViewBinding;
import unnamed.SearchResultToggleWidgetViewBinding;
import unnamed.SearchResultsCorporateLimitInfoBinding;
import unnamed.SearchResultsCoupleModeBinding;
import unnamed.SearchResultsCouponInfoBinding;
import unnamed.SearchResultsDealBinding;
import unnamed.SearchResultsGuestLoginBinding;
import unnamed.SearchResultsGuidedFilterViewBinding;
import unnamed.SearchResultsHopDealBinding;
import unnamed.SearchResultsHotelListingItemBinding;
import unnamed.SearchResultsPopupViewBinding;
import unnamed.SearchResultsRelationshipModeBinding;
import unnamed.SearchSelectiveVerticalItemViewBinding;
import unnamed.SearchWidgetViewBinding;
import unnamed.SearchWidgetViewV2Binding;
import unnamed.SelectedFilterItemBinding;
import unnamed.ShimmerDrawerItemCardViewBinding;
import unnamed.ShimmerOyoPremiumBinding;
import unnamed.ShimmerOyoPremiumContentBinding;
import unnamed.ShowMoreViewBinding;
import unnamed.SingleFilterItemBinding;
import unnamed.SingleHotelCardLayoutBinding;
import unnamed.SingleHotelLoadedWidgetViewBinding;
import unnamed.SingleHotelWidgetItemBinding;
import unnamed.SingleHotelWidgetViewBinding;
import unnamed.SocialLinkSuccessViewBinding;
import unnamed.SocialLoginLoaderViewBinding;
import unnamed.Sp1RatePlanWidgetViewBinding;
import unnamed.StatusContainerViewBinding;
import unnamed.StayTypeItemViewBinding;
import unnamed.StepperBinding;
import unnamed.StickyBookingBtnViewBinding;
import unnamed.StickyShimmerViewBinding;
import unnamed.TwoTextViewBinding;

/**
 * Maps the layout ids 501 to 550 to their binding classes. Each id is checked against the tag
 * string on the root view before a binding is built, so a view inflated from a different layout or
 * layout variant fails loudly instead of being bound to the wrong fields.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The layout ids run without gaps from 501 to 550, and each one has a matching case below. A
     * new layout needs both a constant here and a case in getDataBinderForLayout2, or lookups for
     * it fall through to null.
     */
    private static final int LAYOUT_ROOMSCONFIGLAYOUTV2 = 501;
    private static final int LAYOUT_SAASBOTTOMDIALOG = 502;
    private static final int LAYOUT_SAASHOTELLOADEDWIDGETVIEW = 503;
    private static final int LAYOUT_SAASWIDGET = 504;
    private static final int LAYOUT_SANITISEDSTAYLISTINGTAG = 505;
    private static final int LAYOUT_SEARCHAPPLIEDFILTERHEADERCONTAINER = 506;
    private static final int LAYOUT_SEARCHFILTERFOOTER = 507;
    private static final int LAYOUT_SEARCHFILTERHEADER = 508;
    private static final int LAYOUT_SEARCHFILTERRANGE = 509;
    private static final int LAYOUT_SEARCHFILTERSELECTIVEHORIZONTAL = 510;
    private static final int LAYOUT_SEARCHFILTERSELECTIVEVERTICAL = 511;
    private static final int LAYOUT_SEARCHHEADERV4 = 512;
    private static final int LAYOUT_SEARCHHEADERV4LOADER = 513;
    private static final int LAYOUT_SEARCHMAPBUTTON = 514;
    private static final int LAYOUT_SEARCHMAPHOTELITEM = 515;
    private static final int LAYOUT_SEARCHRESULTHOTELCATEGORYVIEWV2 = 516;
    private static final int LAYOUT_SEARCHRESULTHOTELRATINGBADGEVIEW = 517;
    private static final int LAYOUT_SEARCHRESULTTOGGLEWIDGETVIEW = 518;
    private static final int LAYOUT_SEARCHRESULTSCORPORATELIMITINFO = 519;
    private static final int LAYOUT_SEARCHRESULTSCOUPLEMODE = 520;
    private static final int LAYOUT_SEARCHRESULTSCOUPONINFO = 521;
    private static final int LAYOUT_SEARCHRESULTSDEAL = 522;
    private static final int LAYOUT_SEARCHRESULTSGUESTLOGIN = 523;
    private static final int LAYOUT_SEARCHRESULTSGUIDEDFILTERVIEW = 524;
    private static final int LAYOUT_SEARCHRESULTSHOPDEAL = 525;
    private static final int LAYOUT_SEARCHRESULTSHOTELLISTINGITEM = 526;
    private static final int LAYOUT_SEARCHRESULTSPOPUPVIEW = 527;
    private static final int LAYOUT_SEARCHRESULTSRELATIONSHIPMODE = 528;
    private static final int LAYOUT_SEARCHRESULTSUPDATEDATE = 529;
    private static final int LAYOUT_SEARCHSELECTIVEVERTICALITEMVIEW = 530;
    private static final int LAYOUT_SEARCHWIDGETVIEW = 531;
    private static final int LAYOUT_SEARCHWIDGETVIEWV2 = 532;
    private static final int LAYOUT_SELECTEDFILTERITEM = 533;
    private static final int LAYOUT_SHIMMERDRAWERITEMCARDVIEW = 534;
    private static final int LAYOUT_SHIMMEROYOPREMIUM = 535;
    private static final int LAYOUT_SHIMMEROYOPREMIUMCONTENT = 536;
    private static final int LAYOUT_SHOWMOREVIEW = 537;
    private static final int LAYOUT_SINGLEFILTERITEM = 538;
    private static final int LAYOUT_SINGLEHOTELCARDLAYOUT = 539;
    private static final int LAYOUT_SINGLEHOTELLOADEDWIDGETVIEW = 540;
    private static final int LAYOUT_SINGLEHOTELWIDGETITEM = 541;
    private static final int LAYOUT_SINGLEHOTELWIDGETVIEW = 542;
    private static final int LAYOUT_SOCIALLINKSUCCESSVIEW = 543;
    private static final int LAYOUT_SOCIALLOGINLOADERVIEW = 544;
    private static final int LAYOUT_SP1RATEPLANWIDGETVIEW = 545;
    private static final int LAYOUT_STATUSCONTAINERVIEW = 546;
    private static final int LAYOUT_STAYTYPEITEMVIEW = 547;
    private static final int LAYOUT_STEPPER = 548;
    private static final int LAYOUT_STICKYBOOKINGBTNVIEW = 549;
    private static final int LAYOUT_STICKYSHIMMERVIEW = 550;

    /**
     * Creates the binding for a layout id in the 501 to 550 range after checking the
     * view's tag; returns null for ids outside that range.
     */
    public final ViewDataBinding getDataBinderForLayout2(DataBindingComponent component, View view, int i, Object obj){
        // Ids outside these cases fall through to the null return, so another lookup can handle
        // them. Ids inside them either produce a binding or throw; they never return null.
        switch(i) {
            case  LAYOUT_ROOMSCONFIGLAYOUTV2: {
                // The check is written as literal.equals(obj), so a null or non-string tag is
                // simply a mismatch. A null tag reaches the throw below with "null" in the
                // message, not a NullPointerException.
                if ("layout/rooms_config_layout_v2_0".equals(obj)) {
                    // This binding, like several others here, is built with a one-element view
                    // array rather than the bare view. The shape of the constructor argument has
                    // to match the binding class, so keep it when editing a case.
                    return new RoomsConfigLayoutV2Binding(component, new View[]{view});
                }
                // A tag that does not match is a hard error, not a null result, because the id has
                // already claimed this layout.
                throw new IllegalArgumentException("The tag for rooms_config_layout_v2 is invalid. Received: " + obj);
            }
            case  LAYOUT_SAASBOTTOMDIALOG: {
                if ("layout/saas_bottom_dialog_0".equals(obj)) {
                    // Bindings built from the bare root view use the single-view constructor.
                    return new SaasBottomDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for saas_bottom_dialog is invalid. Received: " + obj);
            }
            case  LAYOUT_SAASHOTELLOADEDWIDGETVIEW: {
                if ("layout/saas_hotel_loaded_widget_view_0".equals(obj)) {
                    return new SaasHotelLoadedWidgetViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for saas_hotel_loaded_widget_view is invalid. Received: " + obj);
            }
            case  LAYOUT_SAASWIDGET: {
                if ("layout/saas_widget_0".equals(obj)) {
                    return new SaasWidgetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for saas_widget is invalid. Received: " + obj);
            }
            case  LAYOUT_SANITISEDSTAYLISTINGTAG: {
                if ("layout/sanitised_stay_listing_tag_0".equals(obj)) {
                    return new SanitisedStayListingTagBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sanitised_stay_listing_tag is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHAPPLIEDFILTERHEADERCONTAINER: {
                if ("layout/search_applied_filter_header_container_0".equals(obj)) {
                    return new SearchAppliedFilterHeaderContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_applied_filter_header_container is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHFILTERFOOTER: {
                if ("layout/search_filter_footer_0".equals(obj)) {
                    return new SearchFilterFooterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_filter_footer is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHFILTERHEADER: {
                if ("layout/search_filter_header_0".equals(obj)) {
                    return new SearchFilterHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_filter_header is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHFILTERRANGE: {
                if ("layout/search_filter_range_0".equals(obj)) {
                    return new SearchFilterRangeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_filter_range is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHFILTERSELECTIVEHORIZONTAL: {
                if ("layout/search_filter_selective_horizontal_0".equals(obj)) {
                    return new SearchFilterSelectiveHorizontalBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_filter_selective_horizontal is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHFILTERSELECTIVEVERTICAL: {
                if ("layout/search_filter_selective_vertical_0".equals(obj)) {
                    return new SearchFilterSelectiveVerticalBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_filter_selective_vertical is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHHEADERV4: {
                if ("layout/search_header_v4_0".equals(obj)) {
                    // Uses the view-array constructor, the same way as rooms_config_layout_v2.
                    return new SearchHeaderV4Binding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_header_v4 is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHHEADERV4LOADER: {
                if ("layout/search_header_v4_loader_0".equals(obj)) {
                    return new SearchHeaderV4LoaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_header_v4_loader is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHMAPBUTTON: {
                if ("layout/search_map_button_0".equals(obj)) {
                    return new SearchMapButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_map_button is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHMAPHOTELITEM: {
                if ("layout/search_map_hotel_item_0".equals(obj)) {
                    return new SearchMapHotelItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_map_hotel_item is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHRESULTHOTELCATEGORYVIEWV2: {
                if ("layout/search_result_hotel_category_view_v2_0".equals(obj)) {
                    return new SearchResultHotelCategoryViewV2Binding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_result_hotel_category_view_v2 is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHRESULTHOTELRATINGBADGEVIEW: {
                if ("layout/search_result_hotel_rating_badge_view_0".equals(obj)) {
                    return new SearchResultHotelRatingBadgeViewBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_result_hotel_rating_badge_view is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHRESULTTOGGLEWIDGETVIEW: {
                if ("layout/search_result_toggle_widget_view_0".equals(obj)) {
                    return new SearchResultToggleWidgetViewBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_result_toggle_widget_view is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHRESULTSCORPORATELIMITINFO: {
                if ("layout/search_results_corporate_limit_info_0".equals(obj)) {
                    return new SearchResultsCorporateLimitInfoBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_results_corporate_limit_info is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHRESULTSCOUPLEMODE: {
                if ("layout/search_results_couple_mode_0".equals(obj)) {
                    return new SearchResultsCoupleModeBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_results_couple_mode is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHRESULTSCOUPONINFO: {
                if ("layout/search_results_coupon_info_0".equals(obj)) {
                    return new SearchResultsCouponInfoBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_results_coupon_info is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHRESULTSDEAL: {
                if ("layout/search_results_deal_0".equals(obj)) {
                    return new SearchResultsDealBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_results_deal is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHRESULTSGUESTLOGIN: {
                if ("layout/search_results_guest_login_0".equals(obj)) {
                    return new SearchResultsGuestLoginBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_results_guest_login is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHRESULTSGUIDEDFILTERVIEW: {
                if ("layout/search_results_guided_filter_view_0".equals(obj)) {
                    return new SearchResultsGuidedFilterViewBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_results_guided_filter_view is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHRESULTSHOPDEAL: {
                if ("layout/search_results_hop_deal_0".equals(obj)) {
                    return new SearchResultsHopDealBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_results_hop_deal is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHRESULTSHOTELLISTINGITEM: {
                if ("layout/search_results_hotel_listing_item_0".equals(obj)) {
                    return new SearchResultsHotelListingItemBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_results_hotel_listing_item is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHRESULTSPOPUPVIEW: {
                if ("layout/search_results_popup_view_0".equals(obj)) {
                    return new SearchResultsPopupViewBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_results_popup_view is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHRESULTSRELATIONSHIPMODE: {
                if ("layout/search_results_relationship_mode_0".equals(obj)) {
                    return new SearchResultsRelationshipModeBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_results_relationship_mode is invalid. Received: " + obj);
            }
            // The constant and the expected tag are named for search_results_update_date, but this
            // case builds TwoTextViewBinding. Renaming either side without changing the other
            // breaks this lookup.
            case  LAYOUT_SEARCHRESULTSUPDATEDATE: {
                if ("layout/search_results_update_date_0".equals(obj)) {
                    // Uses the view-array constructor with TwoTextViewBinding, not a class named
                    // after the layout.
                    return new TwoTextViewBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for search_results_update_date is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHSELECTIVEVERTICALITEMVIEW: {
                if ("layout/search_selective_vertical_item_view_0".equals(obj)) {
                    return new SearchSelectiveVerticalItemViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_selective_vertical_item_view is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHWIDGETVIEW: {
                if ("layout/search_widget_view_0".equals(obj)) {
                    return new SearchWidgetViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_widget_view is invalid. Received: " + obj);
            }
            case  LAYOUT_SEARCHWIDGETVIEWV2: {
                if ("layout/search_widget_view_v2_0".equals(obj)) {
                    return new SearchWidgetViewV2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_widget_view_v2 is invalid. Received: " + obj);
            }
            case  LAYOUT_SELECTEDFILTERITEM: {
                if ("layout/selected_filter_item_0".equals(obj)) {
                    return new SelectedFilterItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for selected_filter_item is invalid. Received: " + obj);
            }
            case  LAYOUT_SHIMMERDRAWERITEMCARDVIEW: {
                if ("layout/shimmer_drawer_item_card_view_0".equals(obj)) {
                    return new ShimmerDrawerItemCardViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_drawer_item_card_view is invalid. Received: " + obj);
            }
            case  LAYOUT_SHIMMEROYOPREMIUM: {
                if ("layout/shimmer_oyo_premium_0".equals(obj)) {
                    return new ShimmerOyoPremiumBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_oyo_premium is invalid. Received: " + obj);
            }
            case  LAYOUT_SHIMMEROYOPREMIUMCONTENT: {
                if ("layout/shimmer_oyo_premium_content_0".equals(obj)) {
                    return new ShimmerOyoPremiumContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_oyo_premium_content is invalid. Received: " + obj);
            }
            case  LAYOUT_SHOWMOREVIEW: {
                if ("layout/show_more_view_0".equals(obj)) {
                    return new ShowMoreViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for show_more_view is invalid. Received: " + obj);
            }
            case  LAYOUT_SINGLEFILTERITEM: {
                if ("layout/single_filter_item_0".equals(obj)) {
                    return new SingleFilterItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for single_filter_item is invalid. Received: " + obj);
            }
            case  LAYOUT_SINGLEHOTELCARDLAYOUT: {
                if ("layout/single_hotel_card_layout_0".equals(obj)) {
                    return new SingleHotelCardLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for single_hotel_card_layout is invalid. Received: " + obj);
            }
            case  LAYOUT_SINGLEHOTELLOADEDWIDGETVIEW: {
                if ("layout/single_hotel_loaded_widget_view_0".equals(obj)) {
                    return new SingleHotelLoadedWidgetViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for single_hotel_loaded_widget_view is invalid. Received: " + obj);
            }
            case  LAYOUT_SINGLEHOTELWIDGETITEM: {
                if ("layout/single_hotel_widget_item_0".equals(obj)) {
                    // Uses the view-array constructor, even though its neighbours in this range
                    // pass the bare view.
                    return new SingleHotelWidgetItemBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for single_hotel_widget_item is invalid. Received: " + obj);
            }
            case  LAYOUT_SINGLEHOTELWIDGETVIEW: {
                if ("layout/single_hotel_widget_view_0".equals(obj)) {
                    return new SingleHotelWidgetViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for single_hotel_widget_view is invalid. Received: " + obj);
            }
            case  LAYOUT_SOCIALLINKSUCCESSVIEW: {
                if ("layout/social_link_success_view_0".equals(obj)) {
                    return new SocialLinkSuccessViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for social_link_success_view is invalid. Received: " + obj);
            }
            case  LAYOUT_SOCIALLOGINLOADERVIEW: {
                if ("layout/social_login_loader_view_0".equals(obj)) {
                    return new SocialLoginLoaderViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for social_login_loader_view is invalid. Received: " + obj);
            }
            case  LAYOUT_SP1RATEPLANWIDGETVIEW: {
                if ("layout/sp1_rate_plan_widget_view_0".equals(obj)) {
                    return new Sp1RatePlanWidgetViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sp1_rate_plan_widget_view is invalid. Received: " + obj);
            }
            case  LAYOUT_STATUSCONTAINERVIEW: {
                if ("layout/status_container_view_0".equals(obj)) {
                    return new StatusContainerViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for status_container_view is invalid. Received: " + obj);
            }
            case  LAYOUT_STAYTYPEITEMVIEW: {
                if ("layout/stay_type_item_view_0".equals(obj)) {
                    return new StayTypeItemViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for stay_type_item_view is invalid. Received: " + obj);
            }
            case  LAYOUT_STEPPER: {
                if ("layout/stepper_0".equals(obj)) {
                    return new StepperBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for stepper is invalid. Received: " + obj);
            }
            case  LAYOUT_STICKYBOOKINGBTNVIEW: {
                if ("layout/sticky_booking_btn_view_0".equals(obj)) {
                    // Uses the view-array constructor, while the sticky_shimmer_view case below
                    // passes the bare view.
                    return new StickyBookingBtnViewBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for sticky_booking_btn_view is invalid. Received: " + obj);
            }
            case  LAYOUT_STICKYSHIMMERVIEW: {
                if ("layout/sticky_shimmer_view_0".equals(obj)) {
                    return new StickyShimmerViewBinding(component, view);
                }
                // After the last case, an unmatched id leaves the switch and reaches the null
                // return.
                throw new IllegalArgumentException("The tag for sticky_shimmer_view is invalid. Received: " + obj);
            }
        }
        // A null result means "not a layout from this range". Callers need to treat it that way
        // and not as a failed tag check.
        return null;
    }

    /**
     * Lists the other mappers whose layouts must also be resolvable, so ids that no case here
     * covers can be looked up in them.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 3 equals the number of mappers added below. Adding another one
        // only causes the list to grow, which changes nothing about the result.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // The base adapters mapper comes first, followed by the two library mappers. The returned
        // list keeps this order.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new net.one97.paytm.nativesdk.data.DataBinderMapperImpl());
        result.add(new net.one97.paytm.nativesdk.main.DataBinderMapperImpl());
        return result;
    }
}
