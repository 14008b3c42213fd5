package app.analytics;

import android.view.MenuItem;

import config.NetworkInfo2;
import crash.DebugFlags;
import crash.FeatureGate;
import crash.FeatureKind;
import util.UrlEncoder;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Factory for instrumented HTTP calls
 */
public final class HttpTracer {

    /**
     * Instrumented version of {@link HttpURLConnection#getInputStream()}
     * @return connection input stream
     */
    public static InputStream traceInputStream(final HttpURLConnection conn) throws Exception {
        // The same TraceState object is passed to every notification, so each phase sees fields
        // set by earlier steps. On success listeners get PRE_EXEC, then POST_EXEC_OK, then
        // POST_EXEC_FINALIZE from the finally block. On failure they get PRE_EXEC, then
        // POST_EXEC_ERR, then POST_EXEC_FINALIZE, and the exception is rethrown.
        final TraceState reqState = new TraceState(conn, TracedCall.getInputStream, CallPhase.PRE_EXEC, 0);
        InputStream ret = null;
        try {
            notifyCallback(reqState);
            ret = conn.getInputStream();
            recordResponseCode(conn, reqState);
            reqState.callPhase = CallPhase.POST_EXEC_OK;
            notifyCallback(reqState);
        } catch (Exception e) {
            // This is set before the finally block runs, so recordResponseCode keeps this text if
            // reading the code also fails.
            reqState.msg = e.toString();
            reqState.callPhase = CallPhase.POST_EXEC_ERR;
            notifyCallback(reqState);
            throw e;
        } finally {
            // This runs on failure too, so the final phase carries either a response code or -1.
            recordResponseCode(conn, reqState);
            reqState.callPhase = CallPhase.POST_EXEC_FINALIZE;
            notifyCallback(reqState);
        }
        return ret;
    }

    /**
     * Instrumented version of {@link URLConnection#getInputStream()}
     * @return my url connection input stream
     */
    public static InputStream traceInputStreamOf(final URLConnection myUrlConnection) throws Exception {
        if (myUrlConnection instanceof HttpURLConnection) {
            return traceInputStream((HttpURLConnection) myUrlConnection);
        }
        // Non-HTTP connections are passed through and trigger no notifications.
        return myUrlConnection.getInputStream();
    }

    /**
     * Instrumented version of {@link HttpURLConnection#getOutputStream()}
     * @return connection output stream
     */
    public static OutputStream traceOutputStream(final HttpURLConnection conn) throws Exception {
        // No response code is read here, because reading it would complete the request before the
        // caller writes the body.
        final TraceState reqState = new TraceState(conn, TracedCall.getOutputStream, CallPhase.PRE_EXEC, 0);
        OutputStream ret = null;
        try {
            notifyCallback(reqState);
            ret = conn.getOutputStream();
            reqState.callPhase = CallPhase.POST_EXEC_OK;
            notifyCallback(reqState);
        } catch (Exception e) {
            reqState.msg = e.toString();
            reqState.callPhase = CallPhase.POST_EXEC_ERR;
            notifyCallback(reqState);
            throw e;
        } finally {
            reqState.callPhase = CallPhase.POST_EXEC_FINALIZE;
            notifyCallback(reqState);
        }
        return ret;
    }

    /**
     * Instrumented version of {@link URLConnection#getOutputStream()}
     * @return my url connection output stream
     */
    public static OutputStream traceOutputStreamOf(final URLConnection myUrlConnection) throws Exception {
        if (myUrlConnection instanceof HttpURLConnection) {
            return traceOutputStream((HttpURLConnection) myUrlConnection);
        }
        return myUrlConnection.getOutputStream();
    }

    /**
     * Stores the code in reqState, or -1 when it cannot be read. A read failure sets msg only if
     * no message was recorded earlier, so the caller's exception text wins.
     */
    public static int recordResponseCode(final HttpURLConnection conn, final TraceState reqState) {
        int ret = -1;
        try {
            ret = conn.getResponseCode();
            final String msg = conn.getResponseMessage();
            reqState.msg = msg;
        } catch (Exception e) {
            if (reqState.msg == null) {
                reqState.msg = e.getMessage();
            }
        }
        reqState.responseCode = ret;
        return ret;
    }

    /**
     * Instrumented version of {@link HttpURLConnection#getResponseCode()}
     * @return connecton response code (eg. 200)
     */
    public static int traceResponseCode(final HttpURLConnection conn) throws Exception {
        final TraceState reqState = new TraceState(conn, TracedCall.getResponseCode, CallPhase.PRE_EXEC, 0);
        int ret = -1;
        try {
            notifyCallback(reqState);
            ret = conn.getResponseCode();
            recordResponseCode(conn,reqState);
            reqState.callPhase = CallPhase.POST_EXEC_OK;
            notifyCallback(reqState);
        } catch (Exception e) {
            reqState.msg = e.toString();
            reqState.callPhase = CallPhase.POST_EXEC_ERR;
            notifyCallback(reqState);
            throw e;
        } finally {
            // This stays -1 if getResponseCode threw.
            reqState.responseCode = ret;
            reqState.callPhase = CallPhase.POST_EXEC_FINALIZE;
            notifyCallback(reqState);
        }
        return ret;
    }


    /**
     * Instrumented trace for menu selection
     */

    public static void traceMenuItemClick(MenuItem item) {
        final ClickTracker.ClickEvent event = ClickTracker.ClickEvent.MenuItemClick;
        AtomicBoolean active = ClickTracker.active;
        final String description;
        // description is null only for a null item. An empty or missing title falls back to the
        // item's class name; a title of Settings gives "Touch on Settings".
        if (item == null) {
            description = null;
        } else {
            final CharSequence text = item.getTitle();
            description = text == null || text.length()<=0 ? "Touch on " + item.getClass().getSimpleName() :
                    "Touch on " + text.toString();
        }
        if (description == null) {
            ClickTracker.record(event);
        } else {
            ClickTracker.recordWithDescription(event, description);
        }
    }

    /**
     * Instrumented trace for swipe to refresh
     */
    public static void traceSwipeToRefresh() {
        ClickTracker.recordWithDescription(ClickTracker.ClickEvent.SwipeToRefresh,"SwipeToRefresh");
    }


    /**
     * Starts request size tracking for an HTTP connection when web request tracking is enabled.
     */
    public static void traceRequestSize(URLConnection myUrlConnection) {
        // Only HTTP connections are tracked, and only when the feature gate and the WEB_REQUEST
        // feature are both on.
        if (myUrlConnection instanceof HttpURLConnection) {
            final HttpURLConnection conn = (HttpURLConnection) myUrlConnection;
            AtomicBoolean active = ClickTracker.active;
            if (conn != null && FeatureGate.isEnabled()
                    && NetworkInfo2.getInstance().features.isEnabled(FeatureKind.WEB_REQUEST)) {
                new ClickTracker.ConnectionTask(conn, null).start();
            }
        }
    }

   /**
    * Any dispatch exception is swallowed so tracing never changes the outcome of the traced call.
    * A warning is logged only when DebugFlags.enabled is set.
    */
   public static void notifyCallback(final TraceState state) {
        try {
            ClickTracker.dispatch(state);
        } catch (Exception e) {
            if (DebugFlags.enabled) {
                UrlEncoder.logWarning(
                        "caa-aCallback",
                        state.toString(),e);
            }
        }
    }

}
