package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.UserSearchIntentConfig;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.BottomWidgetRuleConfig;
import com.lormevan.consumer.referral.phonebook.domain.responses.HomepageMetadata;
import com.lormevan.consumer.referral.phonebook.domain.responses.ReferralNudgeResponse;

import java.util.List;

/** The home page API's answer: the widgets of the page. */
public class HomePageResponseV2 {

    @SerializedName("data")
    private HomePageDataV2 data;

    /** The user segment that the server placed the user in for this page. */
    @SerializedName("segment")
    private String segment;

    public HomePageDataV2 getData() {
        return data;
    }

    public String getSegment() {
        return segment;
    }

    /** The page's widget lists. */
    public static class HomePageDataV2 {
        @SerializedName("home_content_widgets")
        private List<OyoWidgetConfig> homeContentWidgets;

        @SerializedName("header_widgets")
        private List<OyoWidgetConfig> headerWidgets;

        @SerializedName("bottom_widgets")
        private List<OyoWidgetConfig> bottomWidgets;

        @SerializedName("bottom_widget_rule_config_list")
        private List<BottomWidgetRuleConfig> bottomWidgetRuleConfigList;

        @SerializedName("popups")
        private List<OyoWidgetConfig> popups;

        @SerializedName("referral_widgets")
        private ReferralNudgeResponse referralWidgets;

        @SerializedName("user_search_intent_config")
        private UserSearchIntentConfig userSearchIntentConfig;

        @SerializedName("metadata")
        private HomepageMetadata metadata;

        public List<OyoWidgetConfig> getHomeContentWidgets() {
            return homeContentWidgets;
        }

        public List<OyoWidgetConfig> getHeaderWidgets() {
            return headerWidgets;
        }

        public List<OyoWidgetConfig> getBottomWidgets() {
            return bottomWidgets;
        }

        public List<BottomWidgetRuleConfig> getBottomWidgetRuleConfigList() {
            return bottomWidgetRuleConfigList;
        }

        public List<OyoWidgetConfig> getPopups() {
            return popups;
        }

        public ReferralNudgeResponse getReferralWidgets() {
            return referralWidgets;
        }

        public UserSearchIntentConfig getUserSearchIntentConfig() {
            return userSearchIntentConfig;
        }

        public HomepageMetadata getMetadata() {
            return metadata;
        }
    }
}
