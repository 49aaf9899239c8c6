/*
 * Routes events by an integer type to one of ten typed live-data channels, so publishers and
 * observers share a channel only through that number. subscribe, unsubscribe, clear and publish
 * each map the numbers 1 to 10 to the same channels, so a new event type needs a branch in all
 * four. Every method ignores any other number. Callers must pair each number with the matching
 * payload and observer type, because the generic parameter is only cast and is never compared with
 * the number.
 */
package unnamed

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

class SearchEventHub : EventHub {

    /**
     * Each channel carries one payload type. The type numbers do not follow this declaration
     * order: for example, 1 is the key-value channel and 3 is the hotel-card channel.
     */
    private val hotelCardEvents = EventLiveData<HotelCardEventObject>()
    private val corporateToggleEvents = EventLiveData<CorporateToggleEventObject>()
    private val keyValueEvents = EventLiveData<KeyValueEventObject>()
    private val couponInfoEvents = EventLiveData<CouponInfoEventObject>()
    private val ctaEvents = EventLiveData<CtaEventObject>()
    private val widgetConfigEvents = EventLiveData<OyoWidgetConfig>()
    private val hotelInfoEvents = EventLiveData<HotelInfoWrapper>()
    private val guidedFilterEvents = EventLiveData<GuidedFilterEvent>()
    private val logEvents = EventLiveData<LogEvent>()
    private val mapSearchEvents = EventLiveData<MapSearchEvent>()


    /**
     * The observer is cast to LiveDataObserver of the channel's type. Because generic types are
     * erased, only the LiveDataObserver class is checked here, not the element type. Example:
     * subscribe(6, observer) adds it to the widget-config channel.
     */
    override fun <T : Any?> subscribe(eventType: Int, observer: EventObserver<T>) {
        when (eventType) {
            1 -> {
                keyValueEvents.addObserver(observer as LiveDataObserver<KeyValueEventObject>)
            }
            2 -> {
                ctaEvents.addObserver(observer as LiveDataObserver<CtaEventObject>)
            }
            3 -> {
                hotelCardEvents.addObserver(observer as LiveDataObserver<HotelCardEventObject>)
            }
            4 -> {
                corporateToggleEvents.addObserver(observer as LiveDataObserver<CorporateToggleEventObject>)
            }
            5 -> {
                couponInfoEvents.addObserver(observer as LiveDataObserver<CouponInfoEventObject>)
            }
            6 -> {
                widgetConfigEvents.addObserver(observer as LiveDataObserver<OyoWidgetConfig>)
            }
            7 -> {
                hotelInfoEvents.addObserver(observer as LiveDataObserver<HotelInfoWrapper>)
            }
            8 -> {
                guidedFilterEvents.addObserver(observer as LiveDataObserver<GuidedFilterEvent>)
            }
            9 -> {
                logEvents.addObserver(observer as LiveDataObserver<LogEvent>)
            }
            10 -> {
                mapSearchEvents.addObserver(observer as LiveDataObserver<MapSearchEvent>)
            }
            else -> {

            }
        }
    }

    /**
     * Removal must use the same number as the subscription. With another number, the call goes to
     * a different channel from the one the observer was added to.
     */
    override fun <T : Any?> unsubscribe(eventType: Int, observer: EventObserver<T>) {
        when (eventType) {
            1 -> {
                keyValueEvents.removeObserver(observer as LiveDataObserver<KeyValueEventObject>)
            }
            2 -> {
                ctaEvents.removeObserver(observer as LiveDataObserver<CtaEventObject>)
            }
            3 -> {
                hotelCardEvents.removeObserver(observer as LiveDataObserver<HotelCardEventObject>)
            }
            4 -> {
                corporateToggleEvents.removeObserver(observer as LiveDataObserver<CorporateToggleEventObject>)
            }
            5 -> {
                couponInfoEvents.removeObserver(observer as LiveDataObserver<CouponInfoEventObject>)
            }
            6 -> {
                widgetConfigEvents.removeObserver(observer as LiveDataObserver<OyoWidgetConfig>)
            }
            7 -> {
                hotelInfoEvents.removeObserver(observer as LiveDataObserver<HotelInfoWrapper>)
            }
            8 -> {
                guidedFilterEvents.removeObserver(observer as LiveDataObserver<GuidedFilterEvent>)
            }
            9 -> {
                logEvents.removeObserver(observer as LiveDataObserver<LogEvent>)
            }
            10 -> {
                mapSearchEvents.removeObserver(observer as LiveDataObserver<MapSearchEvent>)
            }
            else -> {}
        }
    }

    /**
     * Resets only the channel for the given number. The other channels and their observers are
     * left as they are.
     */
    override fun clear(eventType: Int) {
        when (eventType) {
            1 -> {
                keyValueEvents.reset()
            }
            2 -> {
                ctaEvents.reset()
            }
            3 -> {
                hotelCardEvents.reset()
            }
            4 -> {
                corporateToggleEvents.reset()
            }
            5 -> {
                couponInfoEvents.reset()
            }
            6 -> {
                widgetConfigEvents.reset()
            }
            7 -> {
                hotelInfoEvents.reset()
            }
            8 -> {
                guidedFilterEvents.reset()
            }
            9 -> {
                logEvents.reset()
            }
            10 -> {
                mapSearchEvents.reset()
            }
            else -> {}
        }
    }

    /**
     * The value is cast to the channel's payload type before emit. A value of the wrong class, or
     * null for these non-null types, throws and nothing is emitted. For example, publish(6,
     * config) needs an OyoWidgetConfig.
     */
    override fun <T : Any?> publish(eventType: Int, value: T) {
        when (eventType) {
            1 -> {
                keyValueEvents.emit(value as KeyValueEventObject)
            }
            2 -> {
                ctaEvents.emit(value as CtaEventObject)
            }
            3 -> {
                hotelCardEvents.emit(value as HotelCardEventObject)
            }
            4 -> {
                corporateToggleEvents.emit(value as CorporateToggleEventObject)
            }
            5 -> {
                couponInfoEvents.emit(value as CouponInfoEventObject)
            }
            6 -> {
                widgetConfigEvents.emit(value as OyoWidgetConfig)
            }
            7 -> {
                hotelInfoEvents.emit(value as HotelInfoWrapper)
            }
            8 -> {
                guidedFilterEvents.emit(value as GuidedFilterEvent)
            }
            9 -> {
                logEvents.emit(value as LogEvent)
            }
            10 -> {
                mapSearchEvents.emit(value as MapSearchEvent)
            }
            else -> {

            }
        }
    }
}
