package unnamed

/** The search view model's parts under the names that it declares them with: one implementation each. */
typealias SearchControllerContract = SearchController
typealias FooterFiltersContract = FooterFilters
