/*
 * Static-only helper: report writes the exception's message and stack trace to the Android log at
 * error level.
 */
package logging;

import android.util.Log;

/** Logs an exception that its caller swallows, so that it is still seen. */
public final class ErrorLog {
    private static final String TAG = "ErrorLog";

    private ErrorLog() {
    }

    public static void report(Exception e) {
        Log.e(TAG, e.getMessage(), e);
    }
}
