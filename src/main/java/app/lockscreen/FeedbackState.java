/*
 * Three constants, whose declaration order gives them ordinals 0, 1 and 2.
 */
package app.lockscreen;

public enum FeedbackState {
    Correct,
    Animate,
    Wrong
}
