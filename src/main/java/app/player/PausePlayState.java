/*
 * Holds an immutable pause/retry state: the stopped and back flags, an attempt number kept in
 * padding, a retry delay in milliseconds and an error text. equals compares all five values.
 * hashCode combines them with a factor of 31, and toString labels padding as attempt and
 * retryDelayMs as ms.
 */
package app.player;

public final class PausePlayState {
  public final boolean stopped;
  public final String err;
  public final boolean back;
  public final int padding;
  public final long retryDelayMs;

  public PausePlayState(boolean stopped, boolean back, int padding, long retryDelayMs, String err) {
    // err must be non-null, and this is checked before any field is assigned.
    k4.h_2.e(err, "err");
    this.stopped = stopped;
    this.back = back;
    this.padding = padding;
    this.retryDelayMs = retryDelayMs;
    this.err = err;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PausePlayState)) {
      return false;
    }
    PausePlayState pausePlayState = (PausePlayState) obj;
    if (this.stopped != pausePlayState.stopped) {
      return false;
    }
    if (this.back != pausePlayState.back) {
      return false;
    }
    if (this.padding != pausePlayState.padding) {
      return false;
    }
    if (this.retryDelayMs != pausePlayState.retryDelayMs) {
      return false;
    }
    return k4.h_2.a(this.err, pausePlayState.err);
  }

  public final int hashCode() {
    // The flags, then the attempt, then the delay are folded in with factor 31 before the error
    // hash is added. Equal states therefore hash equally, as equals requires.
    return this.err.hashCode() + J1.v.c(J1.v.v(this.padding, J1.v.d(Boolean.hashCode(this.stopped) * 31, 31, this.back), 31), 31, this.retryDelayMs);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("PausePlay(stopped=");
    sb.append(this.stopped);
    sb.append(", back=");
    sb.append(this.back);
    sb.append(", attempt=");
    sb.append(this.padding);
    sb.append(", ms=");
    sb.append(this.retryDelayMs);
    sb.append(", err=");
    return J1.v.m(sb, this.err, ")");
  }
}
