package unnamed

/** The search screen's request listener, as its activity hands it to the search fragments. */
interface SearchRequestListener
