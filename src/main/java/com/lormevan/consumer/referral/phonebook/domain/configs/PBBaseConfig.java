/*
 * Shared abstract parent for the phonebook widget configs; adds nothing to OyoWidgetConfig.
 */
package com.lormevan.consumer.referral.phonebook.domain.configs;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

public abstract class PBBaseConfig extends OyoWidgetConfig {
    public static final int $stable = 0;
}
