/*
 * Keeps one foreground flag and reacts when updateState changes it. An unchanged value does
 * nothing, and while registered is false a new value is stored without notifying anyone. Otherwise
 * every session with a live target gets a setState message through StatePublisher. If listener is
 * set, the update schedule is also started or stopped.
 */
package app.lifecycle;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;

import app.session.Session;
import app.target.TargetHolder;
import app.update.UpdateScheduler;

public final class ForegroundTracker {

    /**
     * A single shared instance created at class load; it can hold a Context, hence the lint
     * suppression.
     */
    @SuppressLint(value = {"StaticFieldLeak"})
    public static ForegroundTracker instance = new ForegroundTracker();

    public boolean foreground;

    public BroadcastReceiver receiver;

    public boolean registered;

    public Context context;

    public Listener listener;

    public ForegroundTracker() {
    }

    public final void notifyListeners() {
        // With foreground true this is false, so each target receives "backgrounded"; with
        // foreground false it receives "foregrounded".
        boolean inForeground = !this.foreground;
        for (Session session : SessionRegistry.instance.getSessions()) {
            TargetHolder targetHolder = session.targetHolder;
            // Sessions whose reference returns null are skipped.
            if (targetHolder.reference.get() != null) {
                StatePublisher.instance.publish(targetHolder.getTarget(), "setState", inForeground ? "foregrounded" : "backgrounded");
            }
        }
    }

    public static void updateState(ForegroundTracker foregroundTracker, boolean value) {
        if (foregroundTracker.foreground != value) {
            foregroundTracker.foreground = value;
            if (foregroundTracker.registered) {
                foregroundTracker.notifyListeners();
                ForegroundTracker.Listener listener = foregroundTracker.listener;
                if (listener != null) {
                    // Equals !foreground, so moving the flag to false starts UpdateScheduler, and
                    // moving it to true clears its pending callbacks.
                    value = foregroundTracker.foreground ^ true;
                    if (value) {
                        UpdateScheduler.start();
                    } else {
                        // Stop the pending periodic updates
                        Handler handler = UpdateScheduler.handler;
                        if (handler != null) {
                            handler.removeCallbacks(UpdateScheduler.updateRunnable);
                            // Nulling handler means a second stop finds null and does nothing.
                            UpdateScheduler.handler = null;
                        }
                    }
                }
            }
        }
    }

    public static interface Listener {
    }
}
