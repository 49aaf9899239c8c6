package com.lormevan.consumer.genericscreen.base

import com.lormevan.consumer.activity.BaseActivity

/** A host screen that is already going away asks for no permission. */
fun BaseActivity.shouldSkipPermissionRequest(): Boolean = isActivityDestroyed
