package com.lormevan.consumer.activity.launcher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import unnamed.LauncherComposables

/**
 * The launcher's view: LauncherContent (through its compiled composable lambda) while
 * BaseLauncherFragment's launch flow picks the next screen.
 */
class LauncherFragment : BaseLauncherFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            @Suppress("UNCHECKED_CAST")
            setContent(LauncherComposables.lambda1 as @Composable () -> Unit)
        }
}
