/*
 * A single pause hook with the same signature as Presenter.pause.
 */
package app.presenter;

public interface PresenterListener {
    void pause();
}
