/*
 * Value object for one carousel entry: component, label, icon, and the add type that marks an add
 * slot. Identity is the component alone, which decides equality, hashing and the launch intent.
 */
package net.valmedex;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * One launchable app of the carousel, or the "add" slot of an editable page (no component, the
 * page's type).
 */
public class AppInfo {

    private final ComponentName component;
    private final CharSequence label;
    private final Drawable icon;
    private final int addType;

    public AppInfo(ComponentName component, CharSequence label, Drawable icon) {
        // Public instances are always apps, with add type 0.
        this(component, label, icon, 0);
    }

    AppInfo(ComponentName component, CharSequence label, Drawable icon, int addType) {
        this.component = component;
        this.label = label;
        this.icon = icon;
        this.addType = addType;
    }

    public ComponentName getComponent() {
        return component;
    }

    public CharSequence getLabel() {
        return label;
    }

    public Drawable getIcon() {
        return icon;
    }

    /**
     * The page type of an "add" slot, 0 for an app.
     */
    public int getAddType() {
        return addType;
    }

    public Intent getLaunchIntent() {
        // NEW_TASK lets the launch start from a non-activity context; for an add slot the
        // component is null.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(component)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    public boolean equals(Object other) {
        // Labels and icons are ignored. An add slot has no component, so it equals no AppInfo,
        // itself included, and hashes to 0.
        return other instanceof AppInfo && component != null && component.equals(((AppInfo) other).component);
    }

    @Override
    public int hashCode() {
        return component != null ? component.hashCode() : 0;
    }
}
