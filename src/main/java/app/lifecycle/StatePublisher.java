/*
 * Builds a call such as setState("backgrounded") by quoting the argument as a JSON string, then
 * evaluates it in the WebView without a result callback.
 */
package app.lifecycle;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * One shared instance. Runs a method with one string argument as JavaScript in a target WebView.
 */
public final class StatePublisher {

    public static StatePublisher instance = new StatePublisher();

    public void publish(WebView target, String method, String argument) {
        target.evaluateJavascript(method + "(" + JSONObject.quote(argument) + ")", null);
    }
}
