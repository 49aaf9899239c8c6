/*
 * Passes the trimmed text of an edit field to a callback on the main thread, cancelling the
 * previous pending call on each edit so only the last edit in a burst gets through. It registers
 * itself with the given lifecycle at construction, and on destroy it cancels any pending call.
 */
package com.lormevan.consumer.ui.view

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebounceQuerySearchListener(
    private val lifeCycle: Lifecycle,
    private val onQueryTextChange: (String) -> Unit
) : TextWatcher, LifecycleObserver {

    private var searchJob: Job? = null
    private val scope = CoroutineScope(Dispatchers.Main)
    var debounceMillis: Long = 300L
        private set

    init {
        lifeCycle.addObserver(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // Cancelling first means a quick run of edits leaves at most one pending callback, the one
        // for the latest text.
        searchJob?.cancel()

        val currentString = editable.toString().trim { it <= ' ' }
        // For example, "a" is sent at once, while "ab" waits debounceMillis (300 ms by default)
        // first.
        val queryText = (currentString.length > 1)

        // Launched on the Main scope, so onQueryTextChange runs on the UI thread.
        searchJob = scope.launch {
            // Only queries longer than one character are debounced
            if (queryText) {
                delay(debounceMillis)
            }
            onQueryTextChange(currentString)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        searchJob?.cancel()
    }
}
