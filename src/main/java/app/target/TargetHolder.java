/*
 * getTarget returns null once the WebView has been collected or the reference cleared, which is
 * the case UpdateScheduler checks before dropping a session.
 */
package app.target;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * Holds the target WebView weakly, so a session does not keep it alive.
 */
public class TargetHolder {

    public final WeakReference<WebView> reference;

    public TargetHolder(WebView target) {
        reference = new WeakReference<>(target);
    }

    public WebView getTarget() {
        return reference.get();
    }
}
