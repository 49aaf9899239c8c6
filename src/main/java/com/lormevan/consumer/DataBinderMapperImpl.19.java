package com.lormevan.consumer;
import android.util.SparseIntArray;
import java.util.HashMap;
import unnamed.BindingMapperBase;

public class DataBinderMapperImpl extends BindingMapperBase {
    /**
     * Sized for 714 entries up front so filling it does not trigger array growth. SparseIntArray
     * still grows if more keys are added, so this number is a capacity hint, not a limit.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(714);

    /**
     * Holds the tag-to-layout map in a nested static class, so the HashMap is created only when
     * this class is first used, not when the mapper loads.
     */
    public static class LayoutIdLookup {
        /**
         * An initial capacity of 714 gives a 1024-slot table. With the default 0.75 load factor it
         * resizes only after 768 entries, so up to 714 puts never rehash. The map is public,
         * static and mutable, and nothing here synchronizes it, so it should be filled before
         * concurrent reads begin.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(714);

        // Maps generated binding layout tags to their layout resource ids.
        public static void populateLayoutIds() {
            // Every key is "layout/" plus the layout resource name plus "_0", and must match the
            // tag string character for character. A lookup with any other spelling returns null
            // from HashMap.get, and unboxing that null into an int throws NullPointerException.
            // Calling this method again only replaces each entry with the same value, so repeated
            // calls leave the map unchanged.
            layoutIds.put("layout/rooms_config_layout_v2_0", R.layout.rooms_config_layout_v2);
            layoutIds.put("layout/saas_bottom_dialog_0", R.layout.saas_bottom_dialog);
            layoutIds.put("layout/saas_hotel_loaded_widget_view_0", R.layout.saas_hotel_loaded_widget_view);
            layoutIds.put("layout/saas_widget_0", R.layout.saas_widget);
            layoutIds.put("layout/sanitised_stay_listing_tag_0", R.layout.sanitised_stay_listing_tag);
            layoutIds.put("layout/search_applied_filter_header_container_0", R.layout.search_applied_filter_header_container);
            layoutIds.put("layout/search_filter_footer_0", R.layout.search_filter_footer);
            layoutIds.put("layout/search_filter_header_0", R.layout.search_filter_header);
            layoutIds.put("layout/search_filter_range_0", R.layout.search_filter_range);
            layoutIds.put("layout/search_filter_selective_horizontal_0", R.layout.search_filter_selective_horizontal);
            layoutIds.put("layout/search_filter_selective_vertical_0", R.layout.search_filter_selective_vertical);
            layoutIds.put("layout/search_header_v4_0", R.layout.search_header_v4);
            layoutIds.put("layout/search_header_v4_loader_0", R.layout.search_header_v4_loader);
            layoutIds.put("layout/search_map_button_0", R.layout.search_map_button);
            layoutIds.put("layout/search_map_hotel_item_0", R.layout.search_map_hotel_item);
            layoutIds.put("layout/search_result_hotel_category_view_v2_0", R.layout.search_result_hotel_category_view_v2);
            layoutIds.put("layout/search_result_hotel_rating_badge_view_0", R.layout.search_result_hotel_rating_badge_view);
            layoutIds.put("layout/search_result_toggle_widget_view_0", R.layout.search_result_toggle_widget_view);
            layoutIds.put("layout/search_results_corporate_limit_info_0", R.layout.search_results_corporate_limit_info);
            layoutIds.put("layout/search_results_couple_mode_0", R.layout.search_results_couple_mode);
            layoutIds.put("layout/search_results_coupon_info_0", R.layout.search_results_coupon_info);
            layoutIds.put("layout/search_results_deal_0", R.layout.search_results_deal);
            layoutIds.put("layout/search_results_guest_login_0", R.layout.search_results_guest_login);
            layoutIds.put("layout/search_results_guided_filter_view_0", R.layout.search_results_guided_filter_view);
            layoutIds.put("layout/search_results_hop_deal_0", R.layout.search_results_hop_deal);
            layoutIds.put("layout/search_results_hotel_listing_item_0", R.layout.search_results_hotel_listing_item);
            layoutIds.put("layout/search_results_popup_view_0", R.layout.search_results_popup_view);
            layoutIds.put("layout/search_results_relationship_mode_0", R.layout.search_results_relationship_mode);
            layoutIds.put("layout/search_results_update_date_0", R.layout.search_results_update_date);
            layoutIds.put("layout/search_selective_vertical_item_view_0", R.layout.search_selective_vertical_item_view);
            layoutIds.put("layout/search_widget_view_0", R.layout.search_widget_view);
            layoutIds.put("layout/search_widget_view_v2_0", R.layout.search_widget_view_v2);
            layoutIds.put("layout/selected_filter_item_0", R.layout.selected_filter_item);
            layoutIds.put("layout/shimmer_drawer_item_card_view_0", R.layout.shimmer_drawer_item_card_view);
            layoutIds.put("layout/shimmer_oyo_premium_0", R.layout.shimmer_oyo_premium);
            layoutIds.put("layout/shimmer_oyo_premium_content_0", R.layout.shimmer_oyo_premium_content);
            layoutIds.put("layout/show_more_view_0", R.layout.show_more_view);
            layoutIds.put("layout/single_filter_item_0", R.layout.single_filter_item);
            layoutIds.put("layout/single_hotel_card_layout_0", R.layout.single_hotel_card_layout);
            layoutIds.put("layout/single_hotel_loaded_widget_view_0", R.layout.single_hotel_loaded_widget_view);
            layoutIds.put("layout/single_hotel_widget_item_0", R.layout.single_hotel_widget_item);
            layoutIds.put("layout/single_hotel_widget_view_0", R.layout.single_hotel_widget_view);
            layoutIds.put("layout/social_link_success_view_0", R.layout.social_link_success_view);
            layoutIds.put("layout/social_login_loader_view_0", R.layout.social_login_loader_view);
            layoutIds.put("layout/sp1_rate_plan_widget_view_0", R.layout.sp1_rate_plan_widget_view);
            layoutIds.put("layout/status_container_view_0", R.layout.status_container_view);
            layoutIds.put("layout/stay_type_item_view_0", R.layout.stay_type_item_view);
            layoutIds.put("layout/stepper_0", R.layout.stepper);
            layoutIds.put("layout/sticky_booking_btn_view_0", R.layout.sticky_booking_btn_view);
            layoutIds.put("layout/sticky_shimmer_view_0", R.layout.sticky_shimmer_view);
            layoutIds.put("layout/stored_card_item_view_0", R.layout.stored_card_item_view);
            layoutIds.put("layout/stored_card_item_view_new_theme_0", R.layout.stored_card_item_view_new_theme);
            layoutIds.put("layout/tab_view_0", R.layout.tab_view);
            layoutIds.put("layout/tab_view_v2_0", R.layout.tab_view_v2);
            layoutIds.put("layout/tabs_widget_0", R.layout.tabs_widget);
            layoutIds.put("layout/testimonial_widget_view_0", R.layout.testimonial_widget_view);
            layoutIds.put("layout/text_image_list_item_0", R.layout.text_image_list_item);
            layoutIds.put("layout/title_recyclerview_0", R.layout.title_recyclerview);
            layoutIds.put("layout/title_subtitle_cta_widget_view_0", R.layout.title_subtitle_cta_widget_view);
            layoutIds.put("layout/title_subtitle_desc_cta_0", R.layout.title_subtitle_desc_cta);
            layoutIds.put("layout/title_subtitle_image_inline_widget_view_0", R.layout.title_subtitle_image_inline_widget_view);
            layoutIds.put("layout/title_subtitle_img_widget_view_0", R.layout.title_subtitle_img_widget_view);
            layoutIds.put("layout/title_subtitle_list_widget_0", R.layout.title_subtitle_list_widget);
            layoutIds.put("layout/toolbar_with_done_button_0", R.layout.toolbar_with_done_button);
            layoutIds.put("layout/travel_widget_view_0", R.layout.travel_widget_view);
            layoutIds.put("layout/trip_type_0", R.layout.trip_type);
            layoutIds.put("layout/trip_type_view_0", R.layout.trip_type_view);
            layoutIds.put("layout/unprocessed_booking_view_0", R.layout.unprocessed_booking_view);
            layoutIds.put("layout/upcoming_saved_booking_view_0", R.layout.upcoming_saved_booking_view);
            layoutIds.put("layout/user_feedback_bottom_sheet_0", R.layout.user_feedback_bottom_sheet);
            layoutIds.put("layout/user_feedback_bottom_sheet_old_0", R.layout.user_feedback_bottom_sheet_old);
            layoutIds.put("layout/user_payment_method_item_0", R.layout.user_payment_method_item);
            layoutIds.put("layout/view_amenity_item_0", R.layout.view_amenity_item);
            layoutIds.put("layout/view_bcp_booking_widget_0", R.layout.view_bcp_booking_widget);
            layoutIds.put("layout/view_bcp_cart_header_0", R.layout.view_bcp_cart_header);
            layoutIds.put("layout/view_bcp_header_widget_0", R.layout.view_bcp_header_widget);
            layoutIds.put("layout/view_bcp_icon_title_item_0", R.layout.view_bcp_icon_title_item);
            layoutIds.put("layout/view_bcp_manage_item_0", R.layout.view_bcp_manage_item);
            layoutIds.put("layout/view_bcp_manage_widget_0", R.layout.view_bcp_manage_widget);
            layoutIds.put("layout/view_bcp_meal_item_0", R.layout.view_bcp_meal_item);
            layoutIds.put("layout/view_bcp_nearby_places_item_0", R.layout.view_bcp_nearby_places_item);
            layoutIds.put("layout/view_bcp_payment_widget_0", R.layout.view_bcp_payment_widget);
            layoutIds.put("layout/view_bcp_price_breakup_item_0", R.layout.view_bcp_price_breakup_item);
            layoutIds.put("layout/view_bcp_primary_action_0", R.layout.view_bcp_primary_action);
            layoutIds.put("layout/view_bcp_referral_offer_0", R.layout.view_bcp_referral_offer);
            layoutIds.put("layout/view_bcp_referral_progress_0", R.layout.view_bcp_referral_progress);
            layoutIds.put("layout/view_bcp_referral_share_0", R.layout.view_bcp_referral_share);
            layoutIds.put("layout/view_bcp_secondary_action_0", R.layout.view_bcp_secondary_action);
            layoutIds.put("layout/view_bcp_title_subtitle_item_0", R.layout.view_bcp_title_subtitle_item);
            layoutIds.put("layout/view_book_cashback_tnc_0", R.layout.view_book_cashback_tnc);
            layoutIds.put("layout/view_booking_card_0", R.layout.view_booking_card);
            layoutIds.put("layout/view_button_timer_card_0", R.layout.view_button_timer_card);
            layoutIds.put("layout/view_calendar_guest_category_0", R.layout.view_calendar_guest_category);
            layoutIds.put("layout/view_calendar_guest_row_0", R.layout.view_calendar_guest_row);
            layoutIds.put("layout/view_cancel_data_0", R.layout.view_cancel_data);
            layoutIds.put("layout/view_cancel_reason_options_0", R.layout.view_cancel_reason_options);
            layoutIds.put("layout/view_checkout_feedback_collection_0", R.layout.view_checkout_feedback_collection);
            // "wdiget" must stay as written, because the key has to match the resource name
            // exactly. Correcting the spelling here alone would break the lookup.
            layoutIds.put("layout/view_contest_wdiget_soft_checkin_0", R.layout.view_contest_wdiget_soft_checkin);
            layoutIds.put("layout/view_coupon_checkbox_0", R.layout.view_coupon_checkbox);
            layoutIds.put("layout/view_coupon_item_0", R.layout.view_coupon_item);
            layoutIds.put("layout/view_divider_0", R.layout.view_divider);
            layoutIds.put("layout/view_dotted_center_icon_view_0", R.layout.view_dotted_center_icon_view);
            layoutIds.put("layout/view_dotted_center_text_view_0", R.layout.view_dotted_center_text_view);
            layoutIds.put("layout/view_email_verification_bottom_sheet_0", R.layout.view_email_verification_bottom_sheet);
            layoutIds.put("layout/view_enter_coupon_item_0", R.layout.view_enter_coupon_item);
            layoutIds.put("layout/view_expandable_0", R.layout.view_expandable);
            layoutIds.put("layout/view_final_slasher_amount_cta_view_0", R.layout.view_final_slasher_amount_cta_view);
            layoutIds.put("layout/view_generic_banner_0", R.layout.view_generic_banner);
            layoutIds.put("layout/view_guest_detail_item_0", R.layout.view_guest_detail_item);
            layoutIds.put("layout/view_guest_list_0", R.layout.view_guest_list);
            layoutIds.put("layout/view_hce_modify_arrival_time_widget_0", R.layout.view_hce_modify_arrival_time_widget);
            layoutIds.put("layout/view_hce_payment_widget_0", R.layout.view_hce_payment_widget);
            layoutIds.put("layout/view_hce_title_subtitle_image_0", R.layout.view_hce_title_subtitle_image);
            layoutIds.put("layout/view_hd_bottomsheet_payment_option_0", R.layout.view_hd_bottomsheet_payment_option);
            layoutIds.put("layout/view_hdbs_policy_0", R.layout.view_hdbs_policy);
            layoutIds.put("layout/view_header_anchor_0", R.layout.view_header_anchor);
            layoutIds.put("layout/view_hero_deal_offer_0", R.layout.view_hero_deal_offer);
            layoutIds.put("layout/view_hotel_amenities_widget_0", R.layout.view_hotel_amenities_widget);
            layoutIds.put("layout/view_hotel_amenities_widget_new_0", R.layout.view_hotel_amenities_widget_new);
            layoutIds.put("layout/view_hotel_booking_guest_info_0", R.layout.view_hotel_booking_guest_info);
            layoutIds.put("layout/view_hotel_description_item_0", R.layout.view_hotel_description_item);
            layoutIds.put("layout/view_hotel_description_item_new_0", R.layout.view_hotel_description_item_new);
            layoutIds.put("layout/view_hotel_description_widget_0", R.layout.view_hotel_description_widget);
            layoutIds.put("layout/view_hotel_description_widget_new_0", R.layout.view_hotel_description_widget_new);
            layoutIds.put("layout/view_hotel_detail_bottomsheet_policies_0", R.layout.view_hotel_detail_bottomsheet_policies);
            layoutIds.put("layout/view_hotel_detail_price_breakup_0", R.layout.view_hotel_detail_price_breakup);
            layoutIds.put("layout/view_hotel_guest_widget_0", R.layout.view_hotel_guest_widget);
            layoutIds.put("layout/view_hotel_information_widget_0", R.layout.view_hotel_information_widget);
            layoutIds.put("layout/view_hotel_policy_title_subtitle_widget_0", R.layout.view_hotel_policy_title_subtitle_widget);
            layoutIds.put("layout/view_hotel_price_save_item_0", R.layout.view_hotel_price_save_item);
            layoutIds.put("layout/view_hotel_price_save_item_v2_0", R.layout.view_hotel_price_save_item_v2);
            layoutIds.put("layout/view_hotel_pricing_widget_0", R.layout.view_hotel_pricing_widget);
            layoutIds.put("layout/view_hotel_pricing_widget_new_0", R.layout.view_hotel_pricing_widget_new);
            layoutIds.put("layout/view_icon_title_subtitle_0", R.layout.view_icon_title_subtitle);
            layoutIds.put("layout/view_icon_title_subtitle_cta_0", R.layout.view_icon_title_subtitle_cta);
            layoutIds.put("layout/view_item_image_widget_v2_0", R.layout.view_item_image_widget_v2);
            layoutIds.put("layout/view_itv_content_for_heterogeneous_0", R.layout.view_itv_content_for_heterogeneous);
            layoutIds.put("layout/view_link_account_bottom_sheet_0", R.layout.view_link_account_bottom_sheet);
            layoutIds.put("layout/view_login_booking_view_0", R.layout.view_login_booking_view);
            layoutIds.put("layout/view_meal_more_items_0", R.layout.view_meal_more_items);
            layoutIds.put("layout/view_meal_more_items_new_0", R.layout.view_meal_more_items_new);
            layoutIds.put("layout/view_meal_widget_0", R.layout.view_meal_widget);
            layoutIds.put("layout/view_meal_widget_new_0", R.layout.view_meal_widget_new);
            layoutIds.put("layout/view_milestone_v2_item_0", R.layout.view_milestone_v2_item);
            layoutIds.put("layout/view_milestone_widget_v2_0", R.layout.view_milestone_widget_v2);
            layoutIds.put("layout/view_offer_item_0", R.layout.view_offer_item);
            layoutIds.put("layout/view_one_meal_item_0", R.layout.view_one_meal_item);
            layoutIds.put("layout/view_oyo_amenity_tag_0", R.layout.view_oyo_amenity_tag);
            layoutIds.put("layout/view_oyo_amenity_tag_new_0", R.layout.view_oyo_amenity_tag_new);
            layoutIds.put("layout/view_oyo_home_tag_0", R.layout.view_oyo_home_tag);
            layoutIds.put("layout/view_oyo_home_tag_new_0", R.layout.view_oyo_home_tag_new);
            layoutIds.put("layout/view_oyo_hotel_tag_0", R.layout.view_oyo_hotel_tag);
            layoutIds.put("layout/view_ozp_header_widget_0", R.layout.view_ozp_header_widget);
            layoutIds.put("layout/view_partial_payment_widget_0", R.layout.view_partial_payment_widget);
            layoutIds.put("layout/view_post_checkout_referral_share_0", R.layout.view_post_checkout_referral_share);
            layoutIds.put("layout/view_preferred_payment_method_select_0", R.layout.view_preferred_payment_method_select);
            layoutIds.put("layout/view_prepaid_discount_0", R.layout.view_prepaid_discount);
            layoutIds.put("layout/view_price_breakup_item_0", R.layout.view_price_breakup_item);
            layoutIds.put("layout/view_price_coupon_apply_0", R.layout.view_price_coupon_apply);
            layoutIds.put("layout/view_radio_title_subtitle_0", R.layout.view_radio_title_subtitle);
            layoutIds.put("layout/view_reason_option_choices_0", R.layout.view_reason_option_choices);
            layoutIds.put("layout/view_reason_option_cta_0", R.layout.view_reason_option_cta);
            layoutIds.put("layout/view_reason_option_cta_list_0", R.layout.view_reason_option_cta_list);
            layoutIds.put("layout/view_reason_option_image_0", R.layout.view_reason_option_image);
            layoutIds.put("layout/view_reason_option_info_0", R.layout.view_reason_option_info);
            layoutIds.put("layout/view_reason_option_text_input_0", R.layout.view_reason_option_text_input);
            layoutIds.put("layout/view_reward_options_0", R.layout.view_reward_options);
            layoutIds.put("layout/view_reward_options_item_0", R.layout.view_reward_options_item);
            layoutIds.put("layout/view_room_number_widget_0", R.layout.view_room_number_widget);
            layoutIds.put("layout/view_saas_terms_0", R.layout.view_saas_terms);
            layoutIds.put("layout/view_search_results_footer_toggle_0", R.layout.view_search_results_footer_toggle);
            layoutIds.put("layout/view_search_results_header_0", R.layout.view_search_results_header);
            layoutIds.put("layout/view_search_results_header_date_guest_new_theme_0", R.layout.view_search_results_header_date_guest_new_theme);
            layoutIds.put("layout/view_search_results_header_date_guest_old_theme_0", R.layout.view_search_results_header_date_guest_old_theme);
            layoutIds.put("layout/view_search_results_header_date_guest_v2_0", R.layout.view_search_results_header_date_guest_v2);
            layoutIds.put("layout/view_search_results_header_filter_0", R.layout.view_search_results_header_filter);
            layoutIds.put("layout/view_search_results_header_quick_filter_0", R.layout.view_search_results_header_quick_filter);
            layoutIds.put("layout/view_search_results_header_quick_filter_item_0", R.layout.view_search_results_header_quick_filter_item);
            layoutIds.put("layout/view_search_results_header_toolbar_0", R.layout.view_search_results_header_toolbar);
            layoutIds.put("layout/view_search_results_no_saved_hotels_0", R.layout.view_search_results_no_saved_hotels);
            layoutIds.put("layout/view_search_results_sort_options_footer_0", R.layout.view_search_results_sort_options_footer);
            layoutIds.put("layout/view_search_results_sort_options_item_footer_0", R.layout.view_search_results_sort_options_item_footer);
            layoutIds.put("layout/view_sp1_autocomplete_search_0", R.layout.view_sp1_autocomplete_search);
            layoutIds.put("layout/view_sp1_deal_banner_0", R.layout.view_sp1_deal_banner);
            layoutIds.put("layout/view_sp1_deal_city_0", R.layout.view_sp1_deal_city);
            layoutIds.put("layout/view_sp1_horizontal_city_tile_0", R.layout.view_sp1_horizontal_city_tile);
            layoutIds.put("layout/view_sp1_rounded_city_tile_0", R.layout.view_sp1_rounded_city_tile);
            layoutIds.put("layout/view_sp1_search_button_widget_0", R.layout.view_sp1_search_button_widget);
            layoutIds.put("layout/view_sticky_message_0", R.layout.view_sticky_message);
            layoutIds.put("layout/view_tag_0", R.layout.view_tag);
            layoutIds.put("layout/view_text_cta_widget_0", R.layout.view_text_cta_widget);
            layoutIds.put("layout/view_timer_widget_0", R.layout.view_timer_widget);
            layoutIds.put("layout/view_title_recycler_widget_0", R.layout.view_title_recycler_widget);
            layoutIds.put("layout/view_title_subtitle_corner_image_heterogeneous_0", R.layout.view_title_subtitle_corner_image_heterogeneous);
            layoutIds.put("layout/view_title_subtitle_expandable_view_0", R.layout.view_title_subtitle_expandable_view);
            layoutIds.put("layout/view_title_subtitle_right_cta_value_0", R.layout.view_title_subtitle_right_cta_value);
            layoutIds.put("layout/view_tool_tip_v3_0", R.layout.view_tool_tip_v3);
            layoutIds.put("layout/view_upcoming_booking_0", R.layout.view_upcoming_booking);
            layoutIds.put("layout/view_upcoming_booking_v2_0", R.layout.view_upcoming_booking_v2);
            layoutIds.put("layout/view_wizard_base_widget_0", R.layout.view_wizard_base_widget);
            layoutIds.put("layout/view_wizard_benefits_widget_0", R.layout.view_wizard_benefits_widget);
            layoutIds.put("layout/view_wizard_purchase_widget_0", R.layout.view_wizard_purchase_widget);
            // "widet" likewise matches the resource name as it stands. If two keys were ever
            // spelled the same, the later put would silently replace the earlier mapping.
            layoutIds.put("layout/widet_week_view_icon_row_0", R.layout.widet_week_view_icon_row);
            layoutIds.put("layout/widet_week_view_row_0", R.layout.widet_week_view_row);
            layoutIds.put("layout/widget_booking_extension_0", R.layout.widget_booking_extension);
            layoutIds.put("layout/widget_extension_page_info_view_0", R.layout.widget_extension_page_info_view);
            layoutIds.put("layout/widget_extension_page_modify_view_0", R.layout.widget_extension_page_modify_view);
            layoutIds.put("layout/widget_hotel_footer_coupon_view_0", R.layout.widget_hotel_footer_coupon_view);
            layoutIds.put("layout/widget_week_view_0", R.layout.widget_week_view);
            layoutIds.put("layout/wizard_free_stay_widget_view_0", R.layout.wizard_free_stay_widget_view);
            layoutIds.put("layout/wizard_offers_dialog_0", R.layout.wizard_offers_dialog);
            layoutIds.put("layout/wizard_plans_data_0", R.layout.wizard_plans_data);
            layoutIds.put("layout/wizard_referral_widget_view_0", R.layout.wizard_referral_widget_view);
            layoutIds.put("layout/wizard_tab_view_0", R.layout.wizard_tab_view);
        }
    }
}
