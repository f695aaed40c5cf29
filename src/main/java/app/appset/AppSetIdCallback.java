/*
 * Receives the AppSet service's binder call and passes the string it carries to the waiting
 * TaskSource's task.
 */
package app.appset;

import android.os.Binder;
import android.os.Parcel;

import app.completion.TaskSource;

/** Takes the AppSet service's answer (transaction 1: the app-set ID) and completes the task with it. */
public final class AppSetIdCallback extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.appset.internal.IAppSetIdCallback";
    private final TaskSource source;

    public AppSetIdCallback(TaskSource source) {
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Any other code returns false, which tells Binder the transaction was not handled.
        if (code != 1) {
            return false;
        }
        // Checks the caller's interface token before reading; a mismatch throws SecurityException
        // and the task is left untouched.
        data.enforceInterface(DESCRIPTOR);
        source.task.setResult(data.readString());
        return true;
    }
}
