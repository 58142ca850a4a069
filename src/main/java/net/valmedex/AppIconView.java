/*
 * A centred, single-line label with the app's icon above it, built from an AppInfo that is kept as
 * the view's tag.
 */
package net.valmedex;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;

import com.velsarex.tidy.app.R;

/**
 * One icon of a carousel page: the app's icon over its label. The AppInfo is the view's tag.
 */
public class AppIconView extends android.widget.TextView {

    public AppIconView(Context context, AppInfo info) {
        super(context);
        setTag(info);
        setText(info.getLabel());
        setGravity(Gravity.CENTER);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        setTextSize(12);
        setPadding(8, 8, 8, 8);
        int size = getResources().getDimensionPixelSize(R.dimen.item_size);
        // mutate gives this view its own icon state. The bounds must be set because
        // setCompoundDrawables uses them as given; item_size makes the icon square.
        Drawable icon = info.getIcon().mutate();
        icon.setBounds(0, 0, size, size);
        setCompoundDrawables(null, icon, null, null);
    }

    public AppInfo getAppInfo() {
        return (AppInfo) getTag();
    }

    /**
     * In edit mode an app's icon is marked: a tap takes it off the page.
     */
    public void setEditMode(boolean editMode) {
        // Add slots, which have a non-zero add type, never get the edit background.
        setBackground(editMode && getAppInfo().getAddType() == 0 ? getResources().getDrawable(R.drawable.carousel_edit) : null);
    }
}
