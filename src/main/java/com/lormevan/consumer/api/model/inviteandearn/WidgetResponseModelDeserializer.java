package com.lormevan.consumer.api.model.inviteandearn;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lormevan.consumer.api.model.OyoCashConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a widget with its "data" items as the config class that its "type" names; items of an
 * unknown type are left out.
 */
public class WidgetResponseModelDeserializer implements JsonDeserializer<WidgetResponseModel<WidgetConfig>> {
    public static Class<? extends WidgetConfig> configClass(String type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case WidgetResponseModel.WidgetType.TEXT_WIDGET:
                return TextWidgetConfig.class;
            case WidgetResponseModel.WidgetType.LINK_WIDGET:
                return LinkWidgetConfig.class;
            case WidgetResponseModel.WidgetType.IMAGE_WIDGET:
                return ImageWidgetConfig.class;
            case WidgetResponseModel.WidgetType.RECENT_REFERRAL_WIDGET:
                return RecentlyReferredWidgetConfig.class;
            case WidgetResponseModel.WidgetType.REFERRAL_CODE_WIDGET:
                return ReferralCodeWidgetConfig.class;
            case WidgetResponseModel.WidgetType.SHARE_APPS_WIDGET:
                return ShareAppsWidgetsConfig.class;
            case WidgetResponseModel.WidgetType.OYO_MONEY_WIDGET:
                return OyoMoneyWidgetConfig.class;
            case WidgetResponseModel.WidgetType.INVITE_OYO_CASH:
                return OyoCashConfig.class;
            default:
                return null;
        }
    }

    @Override
    public WidgetResponseModel<WidgetConfig> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject object = json.getAsJsonObject();
        WidgetResponseModel<WidgetConfig> widget = new WidgetResponseModel<>();
        widget.setType(string(object, "type"));
        widget.setTitle(string(object, "title"));
        widget.setIconLink(string(object, "ic_link"));
        widget.setIndex(object.has("index") && !object.get("index").isJsonNull() ? object.get("index").getAsInt() : 0);
        widget.setShouldShowBottomLine(object.has("bottom_line") && !object.get("bottom_line").isJsonNull()
                && object.get("bottom_line").getAsBoolean());
        JsonElement data = object.get("data");
        List<WidgetConfig> configs = new ArrayList<>();
        Class<? extends WidgetConfig> configClass = configClass(widget.getType());
        if (configClass != null && data != null && data.isJsonArray()) {
            for (JsonElement item : (JsonArray) data) {
                configs.add(context.deserialize(item, configClass));
            }
        }
        widget.setConfigList(configs);
        return widget;
    }

    public static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
