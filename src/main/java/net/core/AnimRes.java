/*
 * Resource ids of the enter and exit window animations.
 */
package net.core;

import com.velsarex.tidy.app.R;

/**
 * Window animations of the charging screen.
 */
public final class AnimRes {

    private AnimRes() {
    }

    public static final int enterAnim = R.anim.charge_enter;
    public static final int exitAnim = R.anim.charge_exit;
}
