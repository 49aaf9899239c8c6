/*
 * Factory that builds a new SearchViewModel on every call.
 */
package com.lormevan.consumer.home.v3.view

import unnamed.SearchViewModel

object SearchViewModelProvider : () -> SearchViewModel{
    override fun invoke() = SearchViewModel()
}
