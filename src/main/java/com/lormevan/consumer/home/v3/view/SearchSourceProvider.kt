package com.lormevan.consumer.home.v3.view

/** Where a home search comes from ("reco": a recommendation widget), as SearchSelectionHandler reads it. */
interface SearchSourceProvider {
    val sourceType: String?
}
