/*
 * Wraps one TargetHolder; UpdateScheduler drops the session once that holder's target is gone.
 */
package app.session;

import app.target.TargetHolder;

public class Session {

    public final TargetHolder targetHolder;

    public Session(TargetHolder targetHolder) {
        this.targetHolder = targetHolder;
    }
}
