/*
 * Pairs a session id string with a holder for a platform LogSessionId, and the form depends on the
 * SDK level. Below API 31, only the string is kept and the holder is null; from 31 on, the holder
 * constructors are used. Every instance creates its own lock object.
 */
package unnamed;

import android.media.metrics.LogSessionId;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import java.util.Objects;

public final class LogSessionHandle {

  /** Handle for an unset session id. */
  public static final LogSessionHandle UNSET =
      Util.SDK_INT < 31
          ? new LogSessionHandle(/* sessionId= */ "")
          : new LogSessionHandle(LogSessionIdHolder.NONE, /* sessionId= */ "");

  public final String sessionId;

  public final LogSessionIdHolder sessionIdHolder;

  public final Object lock;

  public LogSessionHandle(LogSessionId logSessionId, String sessionId) {
    this(new LogSessionIdHolder(logSessionId), sessionId);
  }

  public LogSessionHandle(LogSessionIdHolder logSessionIdHolder, String sessionId) {
    this.sessionIdHolder = logSessionIdHolder;
    this.sessionId = sessionId;
    lock = new Object();
  }

  /**
   * Asserts the SDK is below 31, so this form fails on newer devices; the holder stays null.
   */
  public LogSessionHandle(String sessionId) {
    Assertions.checkState(Util.SDK_INT < 31);
    this.sessionId = sessionId;
    sessionIdHolder = null;
    lock = new Object();
  }

  /**
   * Throws through checkNotNull on an instance built by the string-only constructor.
   */
  public LogSessionId getLogSessionId() {
    return Assertions.checkNotNull(sessionIdHolder).logSessionId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LogSessionHandle)) {
      return false;
    }
    LogSessionHandle that = (LogSessionHandle) o;
    // lock is a new object per instance and is compared by identity. So two separate instances
    // never compare equal, even with the same id and holder.
    return Objects.equals(sessionId, that.sessionId)
        && Objects.equals(sessionIdHolder, that.sessionIdHolder)
        && Objects.equals(lock, that.lock);
  }

  @Override
  public int hashCode() {
    return Objects.hash(sessionId, sessionIdHolder, lock);
  }

  public static final class LogSessionIdHolder {

    public static final LogSessionIdHolder NONE =
        new LogSessionIdHolder(LogSessionId.LOG_SESSION_ID_NONE);

    public final LogSessionId logSessionId;

    public LogSessionIdHolder(LogSessionId logSessionId) {
      this.logSessionId = logSessionId;
    }
  }
}
