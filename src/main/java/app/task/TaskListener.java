/*
 * Two callbacks keyed by an integer code, both given the task's start time.
 */
package app.task;

/** Hears how long a task took (c) or that it failed (h), from its start time. */
public interface TaskListener {
    void c(int code, long startTime);

    void h(int code, long startTime, String error);
}
