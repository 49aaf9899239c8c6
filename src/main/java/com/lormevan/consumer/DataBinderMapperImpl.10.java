package com.lormevan.consumer;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.DataBinderMapper;
import unnamed.DataBindingComponent;
import unnamed.DialogFaqTncBinding;
import unnamed.DialogGstnSubmissionBinding;
import unnamed.DialogHotelMediaDetailsBinding;
import unnamed.DialogMediaUploadFragmentBinding;
import unnamed.DialogPermissionCheckboxBinding;
import unnamed.DialogPermissionDescBinding;
import unnamed.DialogPermissionDescV2Binding;
import unnamed.DialogPhoneBookBinding;
import unnamed.DialogRelationshipDetailsBinding;
import unnamed.DiscoverPopupViewBinding;
import unnamed.DiscoverShimmerCardViewBinding;
import unnamed.DropDownSelectionDialogBinding;
import unnamed.DropDownSelectionItemViewBinding;
import unnamed.EditPhoneNumberView2Binding;
import unnamed.EditPhoneNumberViewLightThemeBinding;
import unnamed.EditTextInputBinding;
import unnamed.EditUserIdPaswordViewBinding;
import unnamed.ErrorLayoutMultitabBinding;
import unnamed.ErrorStateFragmentViewBinding;
import unnamed.ExpandableContentWidgetBinding;
import unnamed.FaqAnswersDialogBinding;
import unnamed.FaqCardBinding;
import unnamed.FaqDialogBinding;
import unnamed.FaqShimmerBinding;
import unnamed.FaqTncFragmentBinding;
import unnamed.FilterFlowItemViewBinding;
import unnamed.FilterListItemBinding;
import unnamed.FixedToolbarBottomSheetContainerBinding;
import unnamed.ForgotPasswordViewBinding;
import unnamed.FragmentAuthWithMessageV2Binding;
import unnamed.FragmentBcpMealsBinding;
import unnamed.FragmentBcpNearbyBinding;
import unnamed.FragmentBcpWizardReferralBinding;
import unnamed.FragmentBookingCancelDialogBinding;
import unnamed.FragmentBookingConfirmationBinding;
import unnamed.FragmentBookingExtensionBinding;
import unnamed.FragmentBookingListBinding;
import unnamed.FragmentBookingModificationNewThemeBinding;
import unnamed.FragmentBookingProgressDialogBinding;
import unnamed.FragmentBottomSheetBinding;
import unnamed.FragmentBottomSheetFilterBinding;
import unnamed.FragmentBottomSheetPaymentOptionsBinding;
import unnamed.FragmentBottomSheetWalletLinkingBinding;
import unnamed.FragmentCheckoutExperienceBinding;
import unnamed.FragmentCircularTimerVerificationBinding;
import unnamed.FragmentCountrySelection2Binding;
import unnamed.FragmentCouponsBinding;
import unnamed.FragmentDeveloperOptionsAbKeyBinding;
import unnamed.FragmentDeveloperOptionsIdsBinding;
import unnamed.FragmentFilterV2Binding;

/**
 * Resolves a view to its typed binding class by matching a layout id and the view's tag. Each
 * layout has an int constant, a case in getDataBinder, an expected tag string, and a binding
 * class. All four must be kept consistent when a layout is added, renamed, or removed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * These ids run from 151 to 200 in steps of one, in the alphabetical order of the layout names.
   * Each value must be unique within the switch, or the class will not compile. Each value must
   * also equal the id the caller passes for that layout, or the wrong case, or none, is chosen.
   * Renumbering one constant without updating its callers would send that layout to a different
   * binding or to the null return.
   */
  private static final int LAYOUT_DIALOGFAQTNC = 151;
  
  private static final int LAYOUT_DIALOGGSTNSUBMISSION = 152;
  
  private static final int LAYOUT_DIALOGHOTELMEDIADETAILS = 153;
  
  private static final int LAYOUT_DIALOGMEDIAUPLOADFRAGMENT = 154;
  
  private static final int LAYOUT_DIALOGPERMISSIONCHECKBOX = 155;
  
  private static final int LAYOUT_DIALOGPERMISSIONDESC = 156;
  
  private static final int LAYOUT_DIALOGPERMISSIONDESCV2 = 157;
  
  private static final int LAYOUT_DIALOGPHONEBOOK = 158;
  
  private static final int LAYOUT_DIALOGRELATIONSHIPDETAILS = 159;
  
  private static final int LAYOUT_DISCOVERPOPUPVIEW = 160;
  
  private static final int LAYOUT_DISCOVERSHIMMERCARDVIEW = 161;
  
  private static final int LAYOUT_DROPDOWNSELECTIONDIALOG = 162;
  
  private static final int LAYOUT_DROPDOWNSELECTIONITEMVIEW = 163;
  
  private static final int LAYOUT_EDITPHONENUMBERVIEW2 = 164;
  
  private static final int LAYOUT_EDITPHONENUMBERVIEWLIGHTTHEME = 165;
  
  private static final int LAYOUT_EDITTEXTINPUT = 166;
  
  private static final int LAYOUT_EDITUSERIDPASWORDVIEW = 167;
  
  private static final int LAYOUT_ERRORLAYOUTMULTITAB = 168;
  
  private static final int LAYOUT_ERRORSTATEFRAGMENTVIEW = 169;
  
  private static final int LAYOUT_EXPANDABLECONTENTWIDGET = 170;
  
  private static final int LAYOUT_FAQANSWERSDIALOG = 171;
  
  private static final int LAYOUT_FAQCARD = 172;
  
  private static final int LAYOUT_FAQDIALOG = 173;
  
  private static final int LAYOUT_FAQSHIMMER = 174;
  
  private static final int LAYOUT_FAQTNCFRAGMENT = 175;
  
  private static final int LAYOUT_FILTERFLOWITEMVIEW = 176;
  
  private static final int LAYOUT_FILTERLISTITEM = 177;
  
  private static final int LAYOUT_FIXEDTOOLBARBOTTOMSHEETCONTAINER = 178;
  
  private static final int LAYOUT_FORGOTPASSWORDVIEW = 179;
  
  private static final int LAYOUT_FRAGMENTAUTHWITHMESSAGEV2 = 180;
  
  private static final int LAYOUT_FRAGMENTBCPMEALS = 181;
  
  private static final int LAYOUT_FRAGMENTBCPNEARBY = 182;
  
  private static final int LAYOUT_FRAGMENTBCPWIZARDREFERRAL = 183;
  
  private static final int LAYOUT_FRAGMENTBOOKINGCANCELDIALOG = 184;
  
  private static final int LAYOUT_FRAGMENTBOOKINGCONFIRMATION = 185;
  
  private static final int LAYOUT_FRAGMENTBOOKINGEXTENSION = 186;
  
  private static final int LAYOUT_FRAGMENTBOOKINGLIST = 187;
  
  private static final int LAYOUT_FRAGMENTBOOKINGMODIFICATIONNEWTHEME = 188;
  
  private static final int LAYOUT_FRAGMENTBOOKINGPROGRESSDIALOG = 189;
  
  private static final int LAYOUT_FRAGMENTBOTTOMSHEET = 190;
  
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETFILTER = 191;
  
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETPAYMENTOPTIONS = 192;
  
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETWALLETLINKING = 193;
  
  private static final int LAYOUT_FRAGMENTCHECKOUTEXPERIENCE = 194;
  
  private static final int LAYOUT_FRAGMENTCIRCULARTIMERVERIFICATION = 195;
  
  private static final int LAYOUT_FRAGMENTCOUNTRYSELECTION2 = 196;
  
  private static final int LAYOUT_FRAGMENTCOUPONS = 197;
  
  private static final int LAYOUT_FRAGMENTDEVELOPEROPTIONSABKEY = 198;
  
  private static final int LAYOUT_FRAGMENTDEVELOPEROPTIONSIDS = 199;
  
  private static final int LAYOUT_FRAGMENTFILTERV2 = 200;
  
  /**
   * Maps a layout id and the tag found on the view to a new binding instance. Each known id
   * accepts exactly one tag string, "layout/<name>_0", and builds that layout's binding from the
   * component and view. A known id with any other tag, including null, throws
   * IllegalArgumentException that names the layout and the tag it received. An unknown id returns
   * null. No state is kept, so every call creates a fresh binding.
   */
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Case labels are the private constants above, each with a distinct value, so every layoutId
    // picks at most one branch. Every branch either returns or throws, so no case falls through
    // into the next one even without break statements.
    switch(layoutId) {
      case LAYOUT_DIALOGFAQTNC:
        // The literal is the receiver of equals, so a null tag compares false and falls through to
        // the throw instead of causing a NullPointerException. The same holds for every case
        // below. The exception message then ends in "Received: null".
        if ("layout/dialog_faq_tnc_0".equals(tag)) {
          return new DialogFaqTncBinding(component, view);
        }
        // The thrown message repeats the layout name without the "layout/" prefix and "_0" suffix.
        // This makes it possible to tell which layout was expected even when the received tag
        // belongs to some other layout entirely.
        throw new IllegalArgumentException("The tag for dialog_faq_tnc is invalid. Received: " + tag);
      case LAYOUT_DIALOGGSTNSUBMISSION:
        if ("layout/dialog_gstn_submission_0".equals(tag)) {
          return new DialogGstnSubmissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gstn_submission is invalid. Received: " + tag);
      case LAYOUT_DIALOGHOTELMEDIADETAILS:
        if ("layout/dialog_hotel_media_details_0".equals(tag)) {
          return new DialogHotelMediaDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hotel_media_details is invalid. Received: " + tag);
      case LAYOUT_DIALOGMEDIAUPLOADFRAGMENT:
        if ("layout/dialog_media_upload_fragment_0".equals(tag)) {
          return new DialogMediaUploadFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_media_upload_fragment is invalid. Received: " + tag);
      case LAYOUT_DIALOGPERMISSIONCHECKBOX:
        if ("layout/dialog_permission_checkbox_0".equals(tag)) {
          return new DialogPermissionCheckboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_checkbox is invalid. Received: " + tag);
      case LAYOUT_DIALOGPERMISSIONDESC:
        if ("layout/dialog_permission_desc_0".equals(tag)) {
          return new DialogPermissionDescBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_desc is invalid. Received: " + tag);
      case LAYOUT_DIALOGPERMISSIONDESCV2:
        // This tag differs from the dialog_permission_desc tag only by "_v2". The two cases map to
        // separate binding classes, so a view tagged for one layout cannot be bound as the other.
        if ("layout/dialog_permission_desc_v2_0".equals(tag)) {
          return new DialogPermissionDescV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_desc_v2 is invalid. Received: " + tag);
      case LAYOUT_DIALOGPHONEBOOK:
        if ("layout/dialog_phone_book_0".equals(tag)) {
          return new DialogPhoneBookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_book is invalid. Received: " + tag);
      case LAYOUT_DIALOGRELATIONSHIPDETAILS:
        if ("layout/dialog_relationship_details_0".equals(tag)) {
          return new DialogRelationshipDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_relationship_details is invalid. Received: " + tag);
      case LAYOUT_DISCOVERPOPUPVIEW:
        if ("layout/discover_popup_view_0".equals(tag)) {
          return new DiscoverPopupViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for discover_popup_view is invalid. Received: " + tag);
      case LAYOUT_DISCOVERSHIMMERCARDVIEW:
        if ("layout/discover_shimmer_card_view_0".equals(tag)) {
          return new DiscoverShimmerCardViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for discover_shimmer_card_view is invalid. Received: " + tag);
      case LAYOUT_DROPDOWNSELECTIONDIALOG:
        if ("layout/drop_down_selection_dialog_0".equals(tag)) {
          return new DropDownSelectionDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drop_down_selection_dialog is invalid. Received: " + tag);
      case LAYOUT_DROPDOWNSELECTIONITEMVIEW:
        if ("layout/drop_down_selection_item_view_0".equals(tag)) {
          return new DropDownSelectionItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drop_down_selection_item_view is invalid. Received: " + tag);
      case LAYOUT_EDITPHONENUMBERVIEW2:
        // The "2" here belongs to the layout name, so the tag reads "edit_phone_number_view2_0".
        // The "_0" suffix is appended after it, as for every other layout in this switch.
        if ("layout/edit_phone_number_view2_0".equals(tag)) {
          return new EditPhoneNumberView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_phone_number_view2 is invalid. Received: " + tag);
      case LAYOUT_EDITPHONENUMBERVIEWLIGHTTHEME:
        if ("layout/edit_phone_number_view_light_theme_0".equals(tag)) {
          return new EditPhoneNumberViewLightThemeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_phone_number_view_light_theme is invalid. Received: " + tag);
      case LAYOUT_EDITTEXTINPUT:
        if ("layout/edit_text_input_0".equals(tag)) {
          return new EditTextInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_text_input is invalid. Received: " + tag);
      case LAYOUT_EDITUSERIDPASWORDVIEW:
        // The spelling "pasword" appears in the constant, the tag, the message, and the binding
        // class name. All four must keep the same spelling, or the tag comparison here stops
        // matching and every inflation of this layout throws.
        if ("layout/edit_user_id_pasword_view_0".equals(tag)) {
          return new EditUserIdPaswordViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_user_id_pasword_view is invalid. Received: " + tag);
      case LAYOUT_ERRORLAYOUTMULTITAB:
        if ("layout/error_layout_multitab_0".equals(tag)) {
          return new ErrorLayoutMultitabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for error_layout_multitab is invalid. Received: " + tag);
      case LAYOUT_ERRORSTATEFRAGMENTVIEW:
        if ("layout/error_state_fragment_view_0".equals(tag)) {
          return new ErrorStateFragmentViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for error_state_fragment_view is invalid. Received: " + tag);
      case LAYOUT_EXPANDABLECONTENTWIDGET:
        if ("layout/expandable_content_widget_0".equals(tag)) {
          return new ExpandableContentWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for expandable_content_widget is invalid. Received: " + tag);
      case LAYOUT_FAQANSWERSDIALOG:
        if ("layout/faq_answers_dialog_0".equals(tag)) {
          return new FaqAnswersDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_answers_dialog is invalid. Received: " + tag);
      case LAYOUT_FAQCARD:
        if ("layout/faq_card_0".equals(tag)) {
          return new FaqCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_card is invalid. Received: " + tag);
      case LAYOUT_FAQDIALOG:
        if ("layout/faq_dialog_0".equals(tag)) {
          return new FaqDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_dialog is invalid. Received: " + tag);
      case LAYOUT_FAQSHIMMER:
        if ("layout/faq_shimmer_0".equals(tag)) {
          return new FaqShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_shimmer is invalid. Received: " + tag);
      case LAYOUT_FAQTNCFRAGMENT:
        if ("layout/faq_tnc_fragment_0".equals(tag)) {
          return new FaqTncFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_tnc_fragment is invalid. Received: " + tag);
      case LAYOUT_FILTERFLOWITEMVIEW:
        if ("layout/filter_flow_item_view_0".equals(tag)) {
          // Unlike most cases, this one wraps the single view in a one-element View array, so it
          // calls the binding's array-taking constructor. Passing the bare view here would pick a
          // different constructor, or fail to compile if none exists. Keep the array form unless
          // the binding class changes its constructors.
          return new FilterFlowItemViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for filter_flow_item_view is invalid. Received: " + tag);
      case LAYOUT_FILTERLISTITEM:
        if ("layout/filter_list_item_0".equals(tag)) {
          return new FilterListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_list_item is invalid. Received: " + tag);
      case LAYOUT_FIXEDTOOLBARBOTTOMSHEETCONTAINER:
        if ("layout/fixed_toolbar_bottom_sheet_container_0".equals(tag)) {
          return new FixedToolbarBottomSheetContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fixed_toolbar_bottom_sheet_container is invalid. Received: " + tag);
      case LAYOUT_FORGOTPASSWORDVIEW:
        if ("layout/forgot_password_view_0".equals(tag)) {
          return new ForgotPasswordViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password_view is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTAUTHWITHMESSAGEV2:
        if ("layout/fragment_auth_with_message_v2_0".equals(tag)) {
          return new FragmentAuthWithMessageV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_with_message_v2 is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBCPMEALS:
        if ("layout/fragment_bcp_meals_0".equals(tag)) {
          return new FragmentBcpMealsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bcp_meals is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBCPNEARBY:
        if ("layout/fragment_bcp_nearby_0".equals(tag)) {
          return new FragmentBcpNearbyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bcp_nearby is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBCPWIZARDREFERRAL:
        if ("layout/fragment_bcp_wizard_referral_0".equals(tag)) {
          return new FragmentBcpWizardReferralBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bcp_wizard_referral is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBOOKINGCANCELDIALOG:
        if ("layout/fragment_booking_cancel_dialog_0".equals(tag)) {
          return new FragmentBookingCancelDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_cancel_dialog is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBOOKINGCONFIRMATION:
        if ("layout/fragment_booking_confirmation_0".equals(tag)) {
          return new FragmentBookingConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_confirmation is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBOOKINGEXTENSION:
        if ("layout/fragment_booking_extension_0".equals(tag)) {
          return new FragmentBookingExtensionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_extension is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBOOKINGLIST:
        if ("layout/fragment_booking_list_0".equals(tag)) {
          return new FragmentBookingListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_list is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBOOKINGMODIFICATIONNEWTHEME:
        if ("layout/fragment_booking_modification_new_theme_0".equals(tag)) {
          return new FragmentBookingModificationNewThemeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_modification_new_theme is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBOOKINGPROGRESSDIALOG:
        if ("layout/fragment_booking_progress_dialog_0".equals(tag)) {
          return new FragmentBookingProgressDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_progress_dialog is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBOTTOMSHEET:
        if ("layout/fragment_bottom_sheet_0".equals(tag)) {
          // Like filter_flow_item_view, this case passes a one-element View array rather than the
          // view itself. This is the other case with this form, so check both together if the
          // construction convention for bindings changes.
          return new FragmentBottomSheetBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBOTTOMSHEETFILTER:
        if ("layout/fragment_bottom_sheet_filter_0".equals(tag)) {
          return new FragmentBottomSheetFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_filter is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBOTTOMSHEETPAYMENTOPTIONS:
        if ("layout/fragment_bottom_sheet_payment_options_0".equals(tag)) {
          return new FragmentBottomSheetPaymentOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_payment_options is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBOTTOMSHEETWALLETLINKING:
        if ("layout/fragment_bottom_sheet_wallet_linking_0".equals(tag)) {
          return new FragmentBottomSheetWalletLinkingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_wallet_linking is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTCHECKOUTEXPERIENCE:
        if ("layout/fragment_checkout_experience_0".equals(tag)) {
          return new FragmentCheckoutExperienceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_experience is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTCIRCULARTIMERVERIFICATION:
        if ("layout/fragment_circular_timer_verification_0".equals(tag)) {
          return new FragmentCircularTimerVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circular_timer_verification is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTCOUNTRYSELECTION2:
        // As with edit_phone_number_view2, the trailing digit is part of the name, and the tag
        // becomes "fragment_country_selection2_0".
        if ("layout/fragment_country_selection2_0".equals(tag)) {
          return new FragmentCountrySelection2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_selection2 is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTCOUPONS:
        if ("layout/fragment_coupons_0".equals(tag)) {
          return new FragmentCouponsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupons is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTDEVELOPEROPTIONSABKEY:
        if ("layout/fragment_developer_options_ab_key_0".equals(tag)) {
          return new FragmentDeveloperOptionsAbKeyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_developer_options_ab_key is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTDEVELOPEROPTIONSIDS:
        if ("layout/fragment_developer_options_ids_0".equals(tag)) {
          return new FragmentDeveloperOptionsIdsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_developer_options_ids is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTFILTERV2:
        // Last case in the range; 200 is the highest id handled here. Adding a layout beyond it
        // needs a new constant, a new case, and a matching tag string. Without all three, the new
        // id reaches the null return.
        if ("layout/fragment_filter_v2_0".equals(tag)) {
          return new FragmentFilterV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_v2 is invalid. Received: " + tag);
    }
    // Reached only when layoutId matches none of the constants from 151 to 200. Callers get null
    // instead of an exception, so an unknown id must be handled by the caller. This differs from a
    // known id with a bad tag, which always throws.
    return null;
  }

  }
