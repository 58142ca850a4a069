/*
 * Each call returns a ViewBinder, whose views are fixed when it is built.
 */
package net.valmedex;

import android.view.ViewGroup;

/**
 * Builds a native ad's views for a parent.
 */
public interface ViewBinderFactory {

    ViewBinder create(ViewGroup parent);
}
