package com.lormevan.consumer.activity.launcher.viewmodel

/**
 * The launcher's next step once the app init response is in: handle the launch's deep link (or
 * start sign-in), or go on to the next screen.
 */
sealed class LauncherFlow {
    object DeepLinkFlow : LauncherFlow()
    object NavigateFlow : LauncherFlow()
}
