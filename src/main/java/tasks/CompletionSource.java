/*
 * Pairs a source with one mutable Task; setResult stores the value before flagging the task
 * complete, and later calls overwrite the value.
 */
package tasks;

/** The completing side of a task. */
public class CompletionSource {
    public final Task task = new Task();

    public static final class Task {
        public boolean complete;
        public Object result;

        public void setResult(Object result) {
            this.result = result;
            complete = true;
        }
    }
}
