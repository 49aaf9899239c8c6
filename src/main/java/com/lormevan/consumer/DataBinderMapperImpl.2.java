package com.lormevan.consumer;

import android.util.SparseIntArray;
import unnamed.DataBinderMapperBase;

/**
 * Holds the layout-to-binding-index table. The entries are split across numbered populate methods,
 * and this one fills the second range.
 */
public class DataBinderMapperImpl extends DataBinderMapperBase {

  /**
   * The capacity of 714 equals the highest index put below. If every index from 1 up has one
   * entry, the array never has to grow. Adding a layout beyond 714 still works, but it makes the
   * array reallocate.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(714);

  // Maps layout resource ids to their binding indexes 501 to 714.
  public static void populateLayoutIds2() {
    // This is the first entry of the range. The entry just before it, with index 500, belongs to
    // the other populate method. If either boundary entry moves, both methods have to change
    // together.
    layoutIds.put(R.layout.rooms_config_layout_v2, 501);
    layoutIds.put(R.layout.saas_bottom_dialog, 502);
    layoutIds.put(R.layout.saas_hotel_loaded_widget_view, 503);
    layoutIds.put(R.layout.saas_widget, 504);
    layoutIds.put(R.layout.sanitised_stay_listing_tag, 505);
    layoutIds.put(R.layout.search_applied_filter_header_container, 506);
    layoutIds.put(R.layout.search_filter_footer, 507);
    layoutIds.put(R.layout.search_filter_header, 508);
    layoutIds.put(R.layout.search_filter_range, 509);
    layoutIds.put(R.layout.search_filter_selective_horizontal, 510);
    layoutIds.put(R.layout.search_filter_selective_vertical, 511);
    layoutIds.put(R.layout.search_header_v4, 512);
    layoutIds.put(R.layout.search_header_v4_loader, 513);
    layoutIds.put(R.layout.search_map_button, 514);
    layoutIds.put(R.layout.search_map_hotel_item, 515);
    layoutIds.put(R.layout.search_result_hotel_category_view_v2, 516);
    layoutIds.put(R.layout.search_result_hotel_rating_badge_view, 517);
    layoutIds.put(R.layout.search_result_toggle_widget_view, 518);
    layoutIds.put(R.layout.search_results_corporate_limit_info, 519);
    layoutIds.put(R.layout.search_results_couple_mode, 520);
    layoutIds.put(R.layout.search_results_coupon_info, 521);
    layoutIds.put(R.layout.search_results_deal, 522);
    layoutIds.put(R.layout.search_results_guest_login, 523);
    layoutIds.put(R.layout.search_results_guided_filter_view, 524);
    layoutIds.put(R.layout.search_results_hop_deal, 525);
    layoutIds.put(R.layout.search_results_hotel_listing_item, 526);
    layoutIds.put(R.layout.search_results_popup_view, 527);
    layoutIds.put(R.layout.search_results_relationship_mode, 528);
    layoutIds.put(R.layout.search_results_update_date, 529);
    layoutIds.put(R.layout.search_selective_vertical_item_view, 530);
    layoutIds.put(R.layout.search_widget_view, 531);
    layoutIds.put(R.layout.search_widget_view_v2, 532);
    layoutIds.put(R.layout.selected_filter_item, 533);
    layoutIds.put(R.layout.shimmer_drawer_item_card_view, 534);
    layoutIds.put(R.layout.shimmer_oyo_premium, 535);
    layoutIds.put(R.layout.shimmer_oyo_premium_content, 536);
    layoutIds.put(R.layout.show_more_view, 537);
    layoutIds.put(R.layout.single_filter_item, 538);
    layoutIds.put(R.layout.single_hotel_card_layout, 539);
    layoutIds.put(R.layout.single_hotel_loaded_widget_view, 540);
    layoutIds.put(R.layout.single_hotel_widget_item, 541);
    layoutIds.put(R.layout.single_hotel_widget_view, 542);
    layoutIds.put(R.layout.social_link_success_view, 543);
    layoutIds.put(R.layout.social_login_loader_view, 544);
    layoutIds.put(R.layout.sp1_rate_plan_widget_view, 545);
    layoutIds.put(R.layout.status_container_view, 546);
    layoutIds.put(R.layout.stay_type_item_view, 547);
    layoutIds.put(R.layout.stepper, 548);
    layoutIds.put(R.layout.sticky_booking_btn_view, 549);
    layoutIds.put(R.layout.sticky_shimmer_view, 550);
    layoutIds.put(R.layout.stored_card_item_view, 551);
    layoutIds.put(R.layout.stored_card_item_view_new_theme, 552);
    layoutIds.put(R.layout.tab_view, 553);
    layoutIds.put(R.layout.tab_view_v2, 554);
    layoutIds.put(R.layout.tabs_widget, 555);
    layoutIds.put(R.layout.testimonial_widget_view, 556);
    layoutIds.put(R.layout.text_image_list_item, 557);
    layoutIds.put(R.layout.title_recyclerview, 558);
    layoutIds.put(R.layout.title_subtitle_cta_widget_view, 559);
    layoutIds.put(R.layout.title_subtitle_desc_cta, 560);
    layoutIds.put(R.layout.title_subtitle_image_inline_widget_view, 561);
    layoutIds.put(R.layout.title_subtitle_img_widget_view, 562);
    layoutIds.put(R.layout.title_subtitle_list_widget, 563);
    layoutIds.put(R.layout.toolbar_with_done_button, 564);
    layoutIds.put(R.layout.travel_widget_view, 565);
    layoutIds.put(R.layout.trip_type, 566);
    layoutIds.put(R.layout.trip_type_view, 567);
    layoutIds.put(R.layout.unprocessed_booking_view, 568);
    layoutIds.put(R.layout.upcoming_saved_booking_view, 569);
    layoutIds.put(R.layout.user_feedback_bottom_sheet, 570);
    layoutIds.put(R.layout.user_feedback_bottom_sheet_old, 571);
    layoutIds.put(R.layout.user_payment_method_item, 572);
    layoutIds.put(R.layout.view_amenity_item, 573);
    layoutIds.put(R.layout.view_bcp_booking_widget, 574);
    layoutIds.put(R.layout.view_bcp_cart_header, 575);
    layoutIds.put(R.layout.view_bcp_header_widget, 576);
    layoutIds.put(R.layout.view_bcp_icon_title_item, 577);
    layoutIds.put(R.layout.view_bcp_manage_item, 578);
    layoutIds.put(R.layout.view_bcp_manage_widget, 579);
    layoutIds.put(R.layout.view_bcp_meal_item, 580);
    layoutIds.put(R.layout.view_bcp_nearby_places_item, 581);
    layoutIds.put(R.layout.view_bcp_payment_widget, 582);
    layoutIds.put(R.layout.view_bcp_price_breakup_item, 583);
    layoutIds.put(R.layout.view_bcp_primary_action, 584);
    layoutIds.put(R.layout.view_bcp_referral_offer, 585);
    layoutIds.put(R.layout.view_bcp_referral_progress, 586);
    layoutIds.put(R.layout.view_bcp_referral_share, 587);
    layoutIds.put(R.layout.view_bcp_secondary_action, 588);
    layoutIds.put(R.layout.view_bcp_title_subtitle_item, 589);
    layoutIds.put(R.layout.view_book_cashback_tnc, 590);
    layoutIds.put(R.layout.view_booking_card, 591);
    layoutIds.put(R.layout.view_button_timer_card, 592);
    layoutIds.put(R.layout.view_calendar_guest_category, 593);
    layoutIds.put(R.layout.view_calendar_guest_row, 594);
    layoutIds.put(R.layout.view_cancel_data, 595);
    layoutIds.put(R.layout.view_cancel_reason_options, 596);
    layoutIds.put(R.layout.view_checkout_feedback_collection, 597);
    // The misspelling in this layout name has to match the layout file exactly. R.layout fields
    // are generated from resource file names.
    layoutIds.put(R.layout.view_contest_wdiget_soft_checkin, 598);
    layoutIds.put(R.layout.view_coupon_checkbox, 599);
    layoutIds.put(R.layout.view_coupon_item, 600);
    layoutIds.put(R.layout.view_divider, 601);
    layoutIds.put(R.layout.view_dotted_center_icon_view, 602);
    layoutIds.put(R.layout.view_dotted_center_text_view, 603);
    layoutIds.put(R.layout.view_email_verification_bottom_sheet, 604);
    layoutIds.put(R.layout.view_enter_coupon_item, 605);
    layoutIds.put(R.layout.view_expandable, 606);
    layoutIds.put(R.layout.view_final_slasher_amount_cta_view, 607);
    layoutIds.put(R.layout.view_generic_banner, 608);
    layoutIds.put(R.layout.view_guest_detail_item, 609);
    layoutIds.put(R.layout.view_guest_list, 610);
    layoutIds.put(R.layout.view_hce_modify_arrival_time_widget, 611);
    layoutIds.put(R.layout.view_hce_payment_widget, 612);
    layoutIds.put(R.layout.view_hce_title_subtitle_image, 613);
    layoutIds.put(R.layout.view_hd_bottomsheet_payment_option, 614);
    layoutIds.put(R.layout.view_hdbs_policy, 615);
    layoutIds.put(R.layout.view_header_anchor, 616);
    layoutIds.put(R.layout.view_hero_deal_offer, 617);
    layoutIds.put(R.layout.view_hotel_amenities_widget, 618);
    layoutIds.put(R.layout.view_hotel_amenities_widget_new, 619);
    layoutIds.put(R.layout.view_hotel_booking_guest_info, 620);
    layoutIds.put(R.layout.view_hotel_description_item, 621);
    layoutIds.put(R.layout.view_hotel_description_item_new, 622);
    layoutIds.put(R.layout.view_hotel_description_widget, 623);
    layoutIds.put(R.layout.view_hotel_description_widget_new, 624);
    layoutIds.put(R.layout.view_hotel_detail_bottomsheet_policies, 625);
    layoutIds.put(R.layout.view_hotel_detail_price_breakup, 626);
    layoutIds.put(R.layout.view_hotel_guest_widget, 627);
    layoutIds.put(R.layout.view_hotel_information_widget, 628);
    layoutIds.put(R.layout.view_hotel_policy_title_subtitle_widget, 629);
    layoutIds.put(R.layout.view_hotel_price_save_item, 630);
    layoutIds.put(R.layout.view_hotel_price_save_item_v2, 631);
    layoutIds.put(R.layout.view_hotel_pricing_widget, 632);
    layoutIds.put(R.layout.view_hotel_pricing_widget_new, 633);
    layoutIds.put(R.layout.view_icon_title_subtitle, 634);
    layoutIds.put(R.layout.view_icon_title_subtitle_cta, 635);
    layoutIds.put(R.layout.view_item_image_widget_v2, 636);
    layoutIds.put(R.layout.view_itv_content_for_heterogeneous, 637);
    layoutIds.put(R.layout.view_link_account_bottom_sheet, 638);
    layoutIds.put(R.layout.view_login_booking_view, 639);
    layoutIds.put(R.layout.view_meal_more_items, 640);
    layoutIds.put(R.layout.view_meal_more_items_new, 641);
    layoutIds.put(R.layout.view_meal_widget, 642);
    layoutIds.put(R.layout.view_meal_widget_new, 643);
    layoutIds.put(R.layout.view_milestone_v2_item, 644);
    layoutIds.put(R.layout.view_milestone_widget_v2, 645);
    layoutIds.put(R.layout.view_offer_item, 646);
    layoutIds.put(R.layout.view_one_meal_item, 647);
    layoutIds.put(R.layout.view_oyo_amenity_tag, 648);
    layoutIds.put(R.layout.view_oyo_amenity_tag_new, 649);
    layoutIds.put(R.layout.view_oyo_home_tag, 650);
    layoutIds.put(R.layout.view_oyo_home_tag_new, 651);
    layoutIds.put(R.layout.view_oyo_hotel_tag, 652);
    layoutIds.put(R.layout.view_ozp_header_widget, 653);
    layoutIds.put(R.layout.view_partial_payment_widget, 654);
    layoutIds.put(R.layout.view_post_checkout_referral_share, 655);
    layoutIds.put(R.layout.view_preferred_payment_method_select, 656);
    layoutIds.put(R.layout.view_prepaid_discount, 657);
    layoutIds.put(R.layout.view_price_breakup_item, 658);
    layoutIds.put(R.layout.view_price_coupon_apply, 659);
    layoutIds.put(R.layout.view_radio_title_subtitle, 660);
    layoutIds.put(R.layout.view_reason_option_choices, 661);
    layoutIds.put(R.layout.view_reason_option_cta, 662);
    layoutIds.put(R.layout.view_reason_option_cta_list, 663);
    layoutIds.put(R.layout.view_reason_option_image, 664);
    layoutIds.put(R.layout.view_reason_option_info, 665);
    layoutIds.put(R.layout.view_reason_option_text_input, 666);
    layoutIds.put(R.layout.view_reward_options, 667);
    layoutIds.put(R.layout.view_reward_options_item, 668);
    layoutIds.put(R.layout.view_room_number_widget, 669);
    layoutIds.put(R.layout.view_saas_terms, 670);
    layoutIds.put(R.layout.view_search_results_footer_toggle, 671);
    layoutIds.put(R.layout.view_search_results_header, 672);
    layoutIds.put(R.layout.view_search_results_header_date_guest_new_theme, 673);
    layoutIds.put(R.layout.view_search_results_header_date_guest_old_theme, 674);
    layoutIds.put(R.layout.view_search_results_header_date_guest_v2, 675);
    layoutIds.put(R.layout.view_search_results_header_filter, 676);
    layoutIds.put(R.layout.view_search_results_header_quick_filter, 677);
    layoutIds.put(R.layout.view_search_results_header_quick_filter_item, 678);
    layoutIds.put(R.layout.view_search_results_header_toolbar, 679);
    layoutIds.put(R.layout.view_search_results_no_saved_hotels, 680);
    layoutIds.put(R.layout.view_search_results_sort_options_footer, 681);
    layoutIds.put(R.layout.view_search_results_sort_options_item_footer, 682);
    layoutIds.put(R.layout.view_sp1_autocomplete_search, 683);
    layoutIds.put(R.layout.view_sp1_deal_banner, 684);
    layoutIds.put(R.layout.view_sp1_deal_city, 685);
    layoutIds.put(R.layout.view_sp1_horizontal_city_tile, 686);
    layoutIds.put(R.layout.view_sp1_rounded_city_tile, 687);
    layoutIds.put(R.layout.view_sp1_search_button_widget, 688);
    layoutIds.put(R.layout.view_sticky_message, 689);
    layoutIds.put(R.layout.view_tag, 690);
    layoutIds.put(R.layout.view_text_cta_widget, 691);
    layoutIds.put(R.layout.view_timer_widget, 692);
    layoutIds.put(R.layout.view_title_recycler_widget, 693);
    layoutIds.put(R.layout.view_title_subtitle_corner_image_heterogeneous, 694);
    layoutIds.put(R.layout.view_title_subtitle_expandable_view, 695);
    layoutIds.put(R.layout.view_title_subtitle_right_cta_value, 696);
    layoutIds.put(R.layout.view_tool_tip_v3, 697);
    layoutIds.put(R.layout.view_upcoming_booking, 698);
    layoutIds.put(R.layout.view_upcoming_booking_v2, 699);
    layoutIds.put(R.layout.view_wizard_base_widget, 700);
    layoutIds.put(R.layout.view_wizard_benefits_widget, 701);
    layoutIds.put(R.layout.view_wizard_purchase_widget, 702);
    // The two widet_ names also match their resource files as they are spelled. Alphabetical order
    // puts them before widget_booking_extension, which is why they take 703 and 704.
    layoutIds.put(R.layout.widet_week_view_icon_row, 703);
    layoutIds.put(R.layout.widet_week_view_row, 704);
    layoutIds.put(R.layout.widget_booking_extension, 705);
    layoutIds.put(R.layout.widget_extension_page_info_view, 706);
    layoutIds.put(R.layout.widget_extension_page_modify_view, 707);
    layoutIds.put(R.layout.widget_hotel_footer_coupon_view, 708);
    layoutIds.put(R.layout.widget_week_view, 709);
    layoutIds.put(R.layout.wizard_free_stay_widget_view, 710);
    layoutIds.put(R.layout.wizard_offers_dialog, 711);
    layoutIds.put(R.layout.wizard_plans_data, 712);
    layoutIds.put(R.layout.wizard_referral_widget_view, 713);
    // This is the last index, 714, and it matches the capacity passed to the SparseIntArray
    // constructor.
    layoutIds.put(R.layout.wizard_tab_view, 714);
  }

}
