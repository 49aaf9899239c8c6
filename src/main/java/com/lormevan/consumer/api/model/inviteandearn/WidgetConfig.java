/*
 * Empty base class for the widget settings types; WidgetResponseModel bounds its list by it.
 */
package com.lormevan.consumer.api.model.inviteandearn;

import com.lormevan.consumer.core.api.model.BaseModel;

public class WidgetConfig extends BaseModel {

}
