// Stand-in for LogcatReporter (not served): logs an uncaught exception, then hands it to the previous handler.
package cat.ereza.logcatreporter;

import android.util.Log;

public class LogcatReporter {
    public static void install() {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            Log.e("LogcatReporter", "Uncaught exception in " + thread.getName(), throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
        Log.i("LogcatReporter", "Installed");
    }
}
