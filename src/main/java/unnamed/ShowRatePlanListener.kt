package unnamed

/**
 * The party that asked for the rate plans sheet (the booking button presenter); it travels with
 * ShowRatePlanData to the hotel page, which opens the sheet.
 */
interface ShowRatePlanListener
