package ch.rts.rtsevents.module.challenge.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread. Results go back through LiveData's postValue.
 */
public final class AsyncUtils {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private AsyncUtils() {
    }

    public static void executeAsync(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
