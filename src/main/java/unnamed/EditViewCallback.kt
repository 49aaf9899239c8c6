package unnamed

/** Told what the user does on any row of the profile's edit list. */
interface EditViewCallback : EditProfileListener, EditItemCallback
