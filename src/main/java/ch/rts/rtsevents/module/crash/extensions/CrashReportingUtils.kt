package ch.rts.rtsevents.module.crash.extensions

import com.crashlytics.android.Crashlytics

fun reportThrowable(throwable: Throwable?) {
  // Null throwables are ignored, so callers can pass optional errors directly.
  throwable ?: return
  try {
    Crashlytics.getInstance()?.core?.logException(throwable)
  } catch (ex: IllegalStateException) {
    // IllegalStateException is thrown when Crashlytics is called before Fabric is initialized.
    // When that happens, we just do nothing.
  }
}
