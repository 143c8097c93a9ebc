/*
 * Holds one static, mutable list of sessions; getSessions returns that live list, so
 * UpdateScheduler's removals and the tests' additions change the registry itself.
 */
package app.lifecycle;

import app.session.Session;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared instance holding the open sessions.
 */
public final class SessionRegistry {

    public static SessionRegistry instance = new SessionRegistry();

    public final List<Session> sessions = new ArrayList<>();

    public List<Session> getSessions() {
        return sessions;
    }
}
