/*
 * Turns each run into a call on a shared Listener that carries the integer source id fixed at
 * construction, so one listener can serve many tasks.
 */
package ch.rts.rtsevents.module.challenge.generated.callback;

public final class Runnable implements java.lang.Runnable {
    final Listener mListener;
    final int mSourceId;
    public Runnable(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void run() {
        mListener._internalCallbackRun(mSourceId);
    }
    public interface Listener {
        public void _internalCallbackRun(int sourceId );
    }
}
