package unnamed

/** The listener of the user-id/password form (UserIdPassAuthListener) under the name the sign-in pages give it. */
interface AuthUserIdPasswordPresenter : UserIdPassAuthListener
