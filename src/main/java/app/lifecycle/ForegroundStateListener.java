package app.lifecycle;

/**
 * The listener ForegroundTracker.updateState expects: its presence starts and stops the update
 * scheduler.
 */
public final class ForegroundStateListener implements ForegroundTracker.Listener {
}
