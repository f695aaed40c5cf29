/*
 * Records the last suspension cause, which stays -1 until one arrives, and a paused flag that
 * nothing here clears.
 */
package app.presenter;

/** A presenter that its client's suspension and the host's pause reach. */
public class Presenter {
    public int suspendCause = -1;
    public boolean paused;

    public void onSuspended(int cause) {
        suspendCause = cause;
    }

    public void pause() {
        paused = true;
    }
}
