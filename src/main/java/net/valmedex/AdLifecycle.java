/*
 * Base of the banner adapters, adding a view and screen-lifecycle hooks that do nothing by
 * default. getView returns null unless a subclass overrides it.
 */
package net.valmedex;

import android.view.View;

/**
 * A banner: once loaded, getView is the view to add; it is told when its screen comes and goes.
 */
public abstract class AdLifecycle extends AdInstance<AdLifecycle> {

    public View getView() {
        return null;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onPause() {
    }
}
