/*
 * Prunes sessions whose target is gone, on the main looper. start creates the shared handler only
 * if none exists and posts the runnable, which then reposts itself every INTERVAL_MS for as long
 * as handler stays non-null.
 */
package app.update;

import android.os.Handler;
import android.os.Looper;

import app.lifecycle.SessionRegistry;
import app.session.Session;

/**
 * While the handler is set, updateRunnable runs every INTERVAL_MS and drops
 * the sessions whose target is gone.
 */
public final class UpdateScheduler {

    public static final long INTERVAL_MS = 1000;

    public static Handler handler;

    public static final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            SessionRegistry.instance.getSessions().removeIf((Session session) -> session.targetHolder.reference.get() == null);
            // If handler is set to null from outside, the run already posted still prunes once and
            // then stops reposting.
            if (handler != null) {
                handler.postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public static void start() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(updateRunnable);
    }
}
