package unnamed

/** Rewrites a widget's link for the market when CountryInfo.shouldRewriteActionUrl() asks for it; no rule is configured, so a link stays as it is. */
class UrlRewriter {
    companion object {
        fun rewrite(url: String?, keepQuery: Boolean): String? = url
    }
}
