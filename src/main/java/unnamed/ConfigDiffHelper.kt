package unnamed

/** DiffHelper under the name the price-saving list (HotelPriceSavingAdapterV2) gives it. */
typealias ConfigDiffHelper = DiffHelper
