// Stand-in for the event SDK's log lines: each is written to Android's log under the tag LogTag prepared.
package logging;

import android.util.Log;

import logtag.LogTag;

public final class SdkLog {
    private SdkLog() {
    }

    public static void logInterrupted() {
        Log.w(LogTag.current(), "interrupted while waiting to flush");
    }

    public static void logDebug() {
        Log.d(LogTag.current(), "flush stopped");
    }

    public static void logDebug(int count) {
        Log.d(LogTag.current(), "requests: " + count);
    }

    public static void logJsonError(String requests) {
        Log.e(LogTag.current(), "could not batch requests: " + requests);
    }

    public static void logVerbose(Object value) {
        Log.v(LogTag.current(), String.valueOf(value));
    }

    public static void logCloseError() {
        Log.w(LogTag.current(), "could not close a stream");
    }

    public static void logErrorResponse(int code, String body) {
        Log.w(LogTag.current(), "error response " + code + ": " + body);
    }

    public static void logSendError() {
        Log.w(LogTag.current(), "could not send a batch");
    }
}
