/*
 * When page 1's icons have been edited, converts them to app infos through the layout, saves them
 * in the repository and then refreshes the layout's lists, in that order.
 */
package net.valmedex;

import com.melrora.CarouselLayout;

/**
 * Saves page 1 as the user edited it and shows the pages again.
 */
public class FirstPageEditCallback implements PageEditCallback {

    private final CarouselLayout layout;
    private final AppRepository repository;

    public FirstPageEditCallback(CarouselLayout layout, AppRepository repository) {
        this.layout = layout;
        this.repository = repository;
    }

    @Override
    public void onPageEdited(AppIconView[] icons) {
        repository.saveFirstPageApps(CarouselLayout.getAppInfos(layout, icons));
        layout.refreshLists();
    }
}
