/*
 * Base for widget configs that can report a diff. getDiffChange returns null unless a subclass
 * overrides it.
 */
package com.lormevan.consumer.bookingconfirmation.model.common;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

public abstract class DiffableOyoWidgetConfig extends OyoWidgetConfig {
    public DiffWidgetConfig getDiffChange(DiffableOyoWidgetConfig widgetData) {
        return null;
    }
}
