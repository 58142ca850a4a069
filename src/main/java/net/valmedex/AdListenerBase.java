/*
 * Gives every AdEventListener callback an empty body, so a listener can extend this class and
 * override only the events it needs. A method added to AdEventListener needs a matching empty
 * method here, or this class stops compiling.
 */
package net.valmedex;

/**
 * A listener that ignores every event; subclasses override the ones they need.
 */
public class AdListenerBase<T> implements AdEventListener<T> {

    public AdListenerBase() {
    }

    @Override
    public void onBind(T ad) {
    }

    @Override
    public void onClicked(T ad) {
    }

    @Override
    public void onDismissed(T ad) {
    }

    @Override
    public void onExpired(T ad) {
    }

    /**
     * Failures are ignored as well, so a subclass that must react to errors has to override this
     * method.
     */
    @Override
    public void onFailed(T ad, int code, String message, Object error) {
    }

    @Override
    public void onImpression(T ad) {
    }

    @Override
    public void onLeave(T ad) {
    }

    @Override
    public void onLoad(T ad) {
    }

    @Override
    public void onLoaded(T ad) {
    }

    @Override
    public void onRewarded(T ad, Reward reward) {
    }

    @Override
    public void onShown(T ad) {
    }
}
