package unnamed

/** A page that links a pending login (its provider's data) once the provider's token comes. */
interface LinkHandler {
    fun link(data: AuthProviderData?, tokens: LinkAuthTokens)
}
