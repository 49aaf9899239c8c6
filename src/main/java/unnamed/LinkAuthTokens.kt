package unnamed

/** The token that links a pending login: a provider's auth code, or Facebook's access token. */
class LinkAuthTokens(val authCode: String?, val accessToken: String?)
