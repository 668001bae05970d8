package unnamed

/** Login state changed: posted on log-in and by SpCacheUtils.logout(). */
class LoginEvent(val isLogin: Boolean)
