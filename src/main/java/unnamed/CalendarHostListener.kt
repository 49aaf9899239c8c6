package unnamed

/** The calendar's host screen, as a host listener provider hands it to the homes calendar. */
interface CalendarHostListener
