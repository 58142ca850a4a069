/*
 * When a page edit finishes, CarouselLayout.getAppInfos turns the edited icons back into app
 * infos. The repository stores them as the second page, and only after that are the layout's lists
 * refreshed.
 */
package net.valmedex;

import com.melrora.CarouselLayout;

/**
 * Saves page 2 as the user edited it and shows the pages again.
 */
public class SecondPageEditCallback implements PageEditCallback {

    private final CarouselLayout layout;
    private final AppRepository repository;

    public SecondPageEditCallback(CarouselLayout layout, AppRepository repository) {
        this.layout = layout;
        this.repository = repository;
    }

    @Override
    public void onPageEdited(AppIconView[] icons) {
        repository.saveSecondPageApps(CarouselLayout.getAppInfos(layout, icons));
        layout.refreshLists();
    }
}
