/*
 * Abstract hook for writing a float or an int value to a view; each subclass decides which
 * property receives it.
 */
package net.valmedex;

import android.view.View;

abstract public class ViewValueSetter {
	abstract public void setFloatProperty(View v, float value);
	abstract public void setIntProperty(View v, int value);
}
