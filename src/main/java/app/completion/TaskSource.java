package app.completion;

import tasks.CompletionSource;

/** The completing side of a task that a remote service answers. */
public class TaskSource extends CompletionSource {
}
