package unnamed

/** A widget whose analytics report the page's CTA listener, and which gives the page its analytics info. */
interface TrackingProviderAware : AnalyticsInfoProvider {
    fun setTrackingProvider(provider: CtaListener)
}
