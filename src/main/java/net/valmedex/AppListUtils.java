/*
 * Helpers that turn a page's app list into its displayed items and back, adding or removing the
 * add slot.
 */
package net.valmedex;

import android.content.Context;

import com.velsarex.tidy.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the icon lists of the carousel's editable pages.
 */
public final class AppListUtils {

    /**
     * Page types stored as an add slot's add type; 0 stays the value for real apps.
     */
    public static final int FIRST_PAGE_TYPE = 1;
    public static final int SECOND_PAGE_TYPE = 2;

    private AppListUtils() {
    }

    /**
     * The page's apps, at most max places, the last free place being the page's "add" slot.
     */
    public static List<AppInfo> buildPageItems(Context context, List<AppInfo> apps, int max, int type) {
        // Copied into a new list so that adding the slot does not touch apps. For example, 3 apps
        // with max 9 give 4 items, while 12 apps give 9 items and no slot.
        List<AppInfo> items = new ArrayList<>(apps.subList(0, Math.min(max, apps.size())));
        if (items.size() < max) {
            items.add(new AppInfo(null, context.getString(R.string.carousel_add),
                    context.getResources().getDrawable(R.drawable.carousel_add), type));
        }
        return items;
    }

    /**
     * The apps of a page as the user left it: add slots left out.
     */
    public static List<AppInfo> filterAppInfos(List<AppInfo> items) {
        List<AppInfo> apps = new ArrayList<>();
        for (AppInfo item : items) {
            // An add slot has a non-zero type. Saving relies on this filter, because a slot has no
            // component.
            if (item.getAddType() == 0) {
                apps.add(item);
            }
        }
        return apps;
    }
}
