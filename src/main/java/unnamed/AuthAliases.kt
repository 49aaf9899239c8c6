package unnamed

/** Names under which the sign-in host's presenter reads the types that its contract and the Facebook SDK give. */
typealias AuthProviderData = LoginData

typealias ProfileIntentData = LoadingState

typealias FacebookLoginListener<T> = FacebookCallback<T>

typealias FacebookLoginResult = LoginResult

typealias SocialEvent = WeChatEvent
