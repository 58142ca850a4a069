package net.valmedex;

import android.content.Context;

/**
 * A full-screen video, shown by show, told when its screen comes and goes.
 */
public abstract class ContextAd extends AdInstance<ContextAd> {

    public void show() {
    }

    public void onAttach(Context context) {
    }

    public void onDetach(Context context) {
    }

    public void onPause(Context context) {
    }

    public void resume(Context context) {
    }
}
