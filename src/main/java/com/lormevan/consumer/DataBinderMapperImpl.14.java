package com.lormevan.consumer;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.OzProgressShimmerBinding;
import unnamed.LeftRightTextViewBinding;
import unnamed.GenericLocationNudgeBinding;
import unnamed.LottieAnimationViewBinding;
import unnamed.PriceBreakupBinding;
import unnamed.HdpViewDetailBinding;
import unnamed.DirectionsBinding;
import unnamed.RecyclerViewBinding;
import unnamed.LayoutBinderMapper;
import unnamed.HomeContentV4Binding;
import unnamed.ReferralMainShareappButtonBinding;
import unnamed.LayoutBindingComponent;
import unnamed.BookingEmptyViewBinding;
import unnamed.MemberDetailBinding;
import unnamed.HomeOfferWidgetViewBinding;
import unnamed.ReferralMainShareappButtonNewBinding;
import unnamed.MapListPopUpBinding;
import unnamed.HomeV2ExpandedToolbarBinding;
import unnamed.RoomConfigBottomSheetBinding;
import unnamed.ManualCheckinLocationErrorWidgetBinding;
import unnamed.CongratulationsFragmentBinding;
import unnamed.MemberWidgetViewBinding;
import unnamed.MarqueeColorWidgetViewBinding;
import unnamed.MealDetailItemLayoutBinding;
import unnamed.HomeV3ExpandedToolbarBinding;
import unnamed.SoftCheckInBottomSheetBinding;
import unnamed.LoadResultStateViewHolderBinding;
import unnamed.ManualCheckinOrWidgetBinding;
import unnamed.ContainerFragmentBinding;
import unnamed.MealDetailLayoutBinding;
import unnamed.HomesBottomSheetBinding;
import unnamed.ModifyEmptyRoomsBinding;
import unnamed.SoftCheckInFragmentBinding;
import unnamed.LocaleListItemView2Binding;
import unnamed.ManualCheckinWidgetLocationBinding;
import unnamed.MarqueeWidgetNoteViewBinding;
import unnamed.MealQuantityButtonBinding;
import unnamed.SubtitleElementBinding;
import unnamed.MapViewHotelCardBinding;
import unnamed.CordinateRecyclerCollapsingToolBarBinding;
import unnamed.TitleSubtitleMapWidgetViewBinding;
import unnamed.DividerWithTextBinding;
import unnamed.UrlImageViewBinding;
import unnamed.LinkOrCreateAccountDialogBinding;
import unnamed.LoaderViewBinding;
import unnamed.ListingGuidedFilterBinding;
import unnamed.LocalePlaceHolderItemBinding;
import unnamed.FilterShimmerBinding;
import unnamed.VideoBinding;
import unnamed.FrameLayoutContainerBinding;
import unnamed.LocationSnackBarBinding;
import unnamed.ListingHotelItemViewBinding;

/**
 * Maps a numeric layout id, plus the tag found on the layout's root view, to the matching
 * generated binding class. Each id is tied to exactly one tag string and one binding class.
 * Adding, renaming or renumbering a layout means the case label, the tag literal and the
 * constructed class must all be changed together.
 */
public class DataBinderMapperImpl extends LayoutBinderMapper {

    // Creates the binding for layout ids 351 to 400 after checking that the view's tag matches the layout.
    public final ViewDataBinding getBindingForLayout2(LayoutBindingComponent component, View view, int i, Object obj) {
        // Only ids 351 to 400 are handled here. Any other id drops to the default branch and
        // returns null instead of throwing. A caller can therefore treat null as "not this range"
        // and try another lookup.
        switch (i) {
            // Each case follows the same pattern. If the tag matches, build the binding. Otherwise
            // throw, naming the layout and the tag that was received. No case falls through,
            // because every branch ends in a return or a throw.
            case 351:
                // The literal is the receiver of equals, so a null tag never causes a
                // NullPointerException here. A null tag fails the check and reaches the throw,
                // which prints "Received: null". The tag must match exactly: "layout/" plus the
                // layout name plus "_0". A tag with a different suffix, such as "_1", is rejected.
                if ("layout/layout_booking_empty_view_0".equals(obj)) {
                    return new BookingEmptyViewBinding(component, view);
                }
                // A wrong tag is treated as a hard error rather than a null result. Null is kept
                // for ids outside this range, so the two cases stay distinguishable to the caller.
                throw new IllegalArgumentException("The tag for layout_booking_empty_view is invalid. Received: " + obj);
            case 352:
                if ("layout/layout_congratulations_fragment_0".equals(obj)) {
                    return new CongratulationsFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_congratulations_fragment is invalid. Received: " + obj);
            case 353:
                if ("layout/layout_container_fragment_0".equals(obj)) {
                    return new ContainerFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_container_fragment is invalid. Received: " + obj);
            case 354:
                if ("layout/layout_cordinate_recycler_collapsing_tool_bar_0".equals(obj)) {
                    return new CordinateRecyclerCollapsingToolBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_cordinate_recycler_collapsing_tool_bar is invalid. Received: " + obj);
            case 355:
                if ("layout/layout_divider_with_text_0".equals(obj)) {
                    // This binding is built from a one-element View array, not from the bare view.
                    // Its constructor takes the root views as an array. Passing the view directly
                    // would not match that constructor, so the choice between the two forms must
                    // follow each binding class's constructor.
                    return new DividerWithTextBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_divider_with_text is invalid. Received: " + obj);
            case 356:
                if ("layout/layout_filter_shimmer_0".equals(obj)) {
                    return new FilterShimmerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_filter_shimmer is invalid. Received: " + obj);
            case 357:
                if ("layout/layout_frame_layout_container_0".equals(obj)) {
                    return new FrameLayoutContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_frame_layout_container is invalid. Received: " + obj);
            case 358:
                if ("layout/layout_generic_location_nudge_0".equals(obj)) {
                    // Like layout_divider_with_text, this binding's constructor takes an array of
                    // root views. The single view is wrapped in a one-element array.
                    return new GenericLocationNudgeBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_generic_location_nudge is invalid. Received: " + obj);
            case 359:
                if ("layout/layout_hdp_view_detail_0".equals(obj)) {
                    return new HdpViewDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_hdp_view_detail is invalid. Received: " + obj);
            case 360:
                if ("layout/layout_home_content_v4_0".equals(obj)) {
                    return new HomeContentV4Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_content_v4 is invalid. Received: " + obj);
            case 361:
                if ("layout/layout_home_offer_widget_view_0".equals(obj)) {
                    // The root view is wrapped in a one-element array because this binding's
                    // constructor takes an array.
                    return new HomeOfferWidgetViewBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_home_offer_widget_view is invalid. Received: " + obj);
            case 362:
                if ("layout/layout_home_v2_expanded_toolbar_0".equals(obj)) {
                    return new HomeV2ExpandedToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_v2_expanded_toolbar is invalid. Received: " + obj);
            case 363:
                if ("layout/layout_home_v3_expanded_toolbar_0".equals(obj)) {
                    return new HomeV3ExpandedToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_v3_expanded_toolbar is invalid. Received: " + obj);
            case 364:
                if ("layout/layout_homes_bottom_sheet_0".equals(obj)) {
                    return new HomesBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_homes_bottom_sheet is invalid. Received: " + obj);
            case 365:
                if ("layout/layout_location_snack_bar_0".equals(obj)) {
                    // The root view is wrapped in a one-element array because this binding's
                    // constructor takes an array.
                    return new LocationSnackBarBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_location_snack_bar is invalid. Received: " + obj);
            case 366:
                if ("layout/layout_lottie_animation_view_0".equals(obj)) {
                    return new LottieAnimationViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_lottie_animation_view is invalid. Received: " + obj);
            case 367:
                if ("layout/layout_map_directions_dialog_0".equals(obj)) {
                    // The layout name and the binding class name differ here. The tag names
                    // layout_map_directions_dialog while the class is DirectionsBinding. A search
                    // by layout name will not find the class, and a search by class name will not
                    // find the tag.
                    return new DirectionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_map_directions_dialog is invalid. Received: " + obj);
            case 368:
                if ("layout/layout_modify_empty_rooms_0".equals(obj)) {
                    return new ModifyEmptyRoomsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_modify_empty_rooms is invalid. Received: " + obj);
            case 369:
                if ("layout/layout_oz_progress_shimmer_0".equals(obj)) {
                    return new OzProgressShimmerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_oz_progress_shimmer is invalid. Received: " + obj);
            case 370:
                if ("layout/layout_price_breakup_0".equals(obj)) {
                    return new PriceBreakupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_price_breakup is invalid. Received: " + obj);
            case 371:
                if ("layout/layout_recycler_view_0".equals(obj)) {
                    return new RecyclerViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_recycler_view is invalid. Received: " + obj);
            case 372:
                if ("layout/layout_referral_main_shareapp_button_0".equals(obj)) {
                    return new ReferralMainShareappButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_referral_main_shareapp_button is invalid. Received: " + obj);
            case 373:
                if ("layout/layout_referral_main_shareapp_button_new_0".equals(obj)) {
                    return new ReferralMainShareappButtonNewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_referral_main_shareapp_button_new is invalid. Received: " + obj);
            case 374:
                if ("layout/layout_room_config_bottom_sheet_0".equals(obj)) {
                    return new RoomConfigBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_room_config_bottom_sheet is invalid. Received: " + obj);
            case 375:
                if ("layout/layout_soft_check_in_bottom_sheet_0".equals(obj)) {
                    // The root view is wrapped in a one-element array because this binding's
                    // constructor takes an array.
                    return new SoftCheckInBottomSheetBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_soft_check_in_bottom_sheet is invalid. Received: " + obj);
            case 376:
                if ("layout/layout_soft_check_in_fragment_0".equals(obj)) {
                    return new SoftCheckInFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_soft_check_in_fragment is invalid. Received: " + obj);
            case 377:
                if ("layout/layout_subtitle_element_0".equals(obj)) {
                    // The root view is wrapped in a one-element array because this binding's
                    // constructor takes an array.
                    return new SubtitleElementBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_subtitle_element is invalid. Received: " + obj);
            case 378:
                if ("layout/layout_title_subtitle_map_widget_view_0".equals(obj)) {
                    // The root view is wrapped in a one-element array because this binding's
                    // constructor takes an array.
                    return new TitleSubtitleMapWidgetViewBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_title_subtitle_map_widget_view is invalid. Received: " + obj);
            case 379:
                if ("layout/layout_url_image_view_0".equals(obj)) {
                    return new UrlImageViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_url_image_view is invalid. Received: " + obj);
            case 380:
                if ("layout/layout_video_0".equals(obj)) {
                    return new VideoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_video is invalid. Received: " + obj);
            case 381:
                // From this id onward, the layout names no longer start with "layout_". The tag
                // still keeps the "layout/" folder prefix, followed by the bare layout name and
                // "_0".
                if ("layout/left_right_text_view_0".equals(obj)) {
                    return new LeftRightTextViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for left_right_text_view is invalid. Received: " + obj);
            case 382:
                if ("layout/link_or_create_account_dialog_0".equals(obj)) {
                    return new LinkOrCreateAccountDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for link_or_create_account_dialog is invalid. Received: " + obj);
            case 383:
                if ("layout/listing_guided_filter_0".equals(obj)) {
                    return new ListingGuidedFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for listing_guided_filter is invalid. Received: " + obj);
            case 384:
                if ("layout/listing_hotel_item_view_0".equals(obj)) {
                    // The root view is wrapped in a one-element array because this binding's
                    // constructor takes an array.
                    return new ListingHotelItemViewBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for listing_hotel_item_view is invalid. Received: " + obj);
            case 385:
                if ("layout/load_result_state_view_holder_0".equals(obj)) {
                    return new LoadResultStateViewHolderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for load_result_state_view_holder is invalid. Received: " + obj);
            case 386:
                if ("layout/loader_view_0".equals(obj)) {
                    return new LoaderViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for loader_view is invalid. Received: " + obj);
            case 387:
                if ("layout/locale_list_item_view2_0".equals(obj)) {
                    return new LocaleListItemView2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for locale_list_item_view2 is invalid. Received: " + obj);
            case 388:
                if ("layout/locale_place_holder_item_0".equals(obj)) {
                    return new LocalePlaceHolderItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for locale_place_holder_item is invalid. Received: " + obj);
            case 389:
                if ("layout/manual_checkin_location_error_widget_0".equals(obj)) {
                    // The root view is wrapped in a one-element array because this binding's
                    // constructor takes an array. The same applies to the next two manual check-in
                    // widgets.
                    return new ManualCheckinLocationErrorWidgetBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for manual_checkin_location_error_widget is invalid. Received: " + obj);
            case 390:
                if ("layout/manual_checkin_or_widget_0".equals(obj)) {
                    return new ManualCheckinOrWidgetBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for manual_checkin_or_widget is invalid. Received: " + obj);
            case 391:
                if ("layout/manual_checkin_widget_location_0".equals(obj)) {
                    return new ManualCheckinWidgetLocationBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for manual_checkin_widget_location is invalid. Received: " + obj);
            case 392:
                if ("layout/map_list_pop_up_0".equals(obj)) {
                    return new MapListPopUpBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for map_list_pop_up is invalid. Received: " + obj);
            case 393:
                if ("layout/map_view_hotel_card_0".equals(obj)) {
                    return new MapViewHotelCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for map_view_hotel_card is invalid. Received: " + obj);
            case 394:
                if ("layout/marquee_color_widget_view_0".equals(obj)) {
                    return new MarqueeColorWidgetViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for marquee_color_widget_view is invalid. Received: " + obj);
            case 395:
                if ("layout/marquee_widget_note_view_0".equals(obj)) {
                    return new MarqueeWidgetNoteViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for marquee_widget_note_view is invalid. Received: " + obj);
            case 396:
                if ("layout/meal_detail_item_layout_0".equals(obj)) {
                    return new MealDetailItemLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for meal_detail_item_layout is invalid. Received: " + obj);
            case 397:
                if ("layout/meal_detail_layout_0".equals(obj)) {
                    return new MealDetailLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for meal_detail_layout is invalid. Received: " + obj);
            case 398:
                if ("layout/meal_quantity_button_0".equals(obj)) {
                    return new MealQuantityButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for meal_quantity_button is invalid. Received: " + obj);
            case 399:
                if ("layout/member_detail_0".equals(obj)) {
                    return new MemberDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for member_detail is invalid. Received: " + obj);
            case 400:
                if ("layout/member_widget_view_0".equals(obj)) {
                    return new MemberWidgetViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for member_widget_view is invalid. Received: " + obj);
            // Ids below 351 or above 400 end up here. Their null result is returned without
            // looking at the view or the tag.
            default:
                return null;
        }
    }
}
