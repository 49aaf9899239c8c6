package com.lormevan.consumer.widgets.wizardPlans;

import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * A tab header of the wizard plans widget, which TabHeaderListener hands on when it is selected.
 */
public class TabHeader extends BaseModel {
}
