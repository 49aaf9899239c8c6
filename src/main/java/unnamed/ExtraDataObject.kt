package unnamed

/** A CTA's extra data as the hotel page names it: the free-form JSON object that CTAData.extraData is read as. */
typealias ExtraDataObject = HotelPolicyExtraData
