/*
 * Checks how screen broadcasts reach the tracker. Each broadcast is sent to the application and
 * the main looper is idled. The test then reads the last JavaScript evaluated in each session's
 * WebView and whether UpdateScheduler holds a handler. Every test starts from reset static state,
 * because the tracker, the registry and the scheduler are shared singletons that outlive a single
 * test.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import app.session.Session;
import app.target.TargetHolder;
import app.update.UpdateScheduler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tracker as WallpapersApplication starts it, driven by the screen broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundTrackerTest {

    Application app;
    /**
     * Kept in a field so that the weakly held WebView stays reachable for the whole test.
     */
    WebView target;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // These statics must be reset because earlier tests leave the tracker, the scheduler and
        // the session list changed.
        ForegroundTracker.instance.foreground = false;
        UpdateScheduler.handler = null;
        SessionRegistry.instance.getSessions().clear();
        target = new WebView(app);
        SessionRegistry.instance.getSessions().add(new Session(new TargetHolder(target)));
    }

    void broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        // Idling runs the receivers and anything they posted that is already due, such as the
        // scheduler's first pruning pass. The one-second reposts are not reached.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screenBroadcastsPublishStateAndDriveScheduler() {
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertEquals("setState(\"backgrounded\")", shadowOf(target).getLastEvaluatedJavascript());
        assertNull(UpdateScheduler.handler);

        broadcast(Intent.ACTION_USER_PRESENT);
        assertEquals("setState(\"foregrounded\")", shadowOf(target).getLastEvaluatedJavascript());
        assertNotNull(UpdateScheduler.handler);
    }

    @Test
    public void sameStateTwiceDoesNothing() {
        // A session added after the first screen-off must get nothing from a second screen-off,
        // which shows a repeated state is not published again.
        broadcast(Intent.ACTION_SCREEN_OFF);
        WebView later = new WebView(app);
        SessionRegistry.instance.getSessions().add(new Session(new TargetHolder(later)));
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertNull(shadowOf(later).getLastEvaluatedJavascript());
    }

    @Test
    public void goneTargetsAreSkippedThenDropped() {
        TargetHolder gone = new TargetHolder(new WebView(app));
        // Clearing the reference imitates a collected WebView; both broadcasts must still complete
        // and reach the live target.
        gone.reference.clear();
        SessionRegistry.instance.getSessions().add(new Session(gone));
        broadcast(Intent.ACTION_SCREEN_OFF);
        broadcast(Intent.ACTION_USER_PRESENT);
        assertEquals("setState(\"foregrounded\")", shadowOf(target).getLastEvaluatedJavascript());
        // Only one session is left because the scheduler's first pass, run when foregrounding
        // started it, dropped the cleared one.
        assertEquals(1, SessionRegistry.instance.getSessions().size());
        assertFalse(SessionRegistry.instance.getSessions().get(0).targetHolder == gone);
    }
}
