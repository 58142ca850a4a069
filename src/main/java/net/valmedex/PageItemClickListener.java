/*
 * Decides what a tap on a carousel icon does from the icon's AppInfo and from the state of the
 * page that holds it.
 */
package net.valmedex;

import android.view.View;

import com.AppGridPage;
import com.melrora.CarouselLayout;

import java.util.List;

/**
 * A tap on a carousel icon: the add slot puts the first installed app not yet on its page there;
 * in edit mode an app is taken off its page; otherwise the app opens.
 */
public class PageItemClickListener implements View.OnClickListener {

    private final CarouselLayout layout;

    public PageItemClickListener(CarouselLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        AppIconView icon = (AppIconView) view;
        AppInfo info = icon.getAppInfo();
        // A nonzero add type marks the add slot rather than an app icon.
        if (info.getAddType() != 0) {
            // The first-page type selects the first carousel item, and any other nonzero type
            // selects the second.
            AppGridPage page = info.getAddType() == AppListUtils.FIRST_PAGE_TYPE
                    ? CarouselLayout.getFirstItem(layout) : CarouselLayout.getSecondItem(layout);
            List<AppInfo> shown = CarouselLayout.getAppInfos(layout, page.getIconViews());
            for (AppInfo app : AppRepository.getInstance(view.getContext()).getInstalledApps()) {
                // Only the first installed app that is missing from the page is added; if every
                // app is already shown, the tap does nothing.
                if (!shown.contains(app)) {
                    page.addItem(app);
                    return;
                }
            }
        } else if (((AppGridPage) icon.getParent()).isActive()) {
            ((AppGridPage) icon.getParent()).removeItem(icon);
        } else {
            // Outside edit mode, a tap on an ordinary icon launches that icon's app.
            view.getContext().startActivity(info.getLaunchIntent());
        }
    }
}
