package com.lormevan.consumer.softcheckin.widgets.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The soft check-in screen's lock/unlock button: locked until the guest checks in. */
@Parcelize
class LockUnlockButtonWidgetConfig(val data: LockUnlockButtonData? = null) : OyoWidgetConfig() {
    override fun getType() = "lock_unlock_button"

    override fun getTypeInt() = 3002
}
