package ads;

import config.PageConfig;

/** A screen that says which page it is and how its ads are placed (the complete screens). */
public interface PageConfigProvider {
    PageConfig getPageConfig();
}
