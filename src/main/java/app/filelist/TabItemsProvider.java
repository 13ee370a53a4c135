/*
 * Supplies, by mode, values for AllFilesFragment: mode 0 its PAGE_TYPE argument, and any other
 * mode the five HomeFragment pages of its tabs. The pages come in the order ALL, PDF, Word, Excel,
 * PPT, the same order as the titles in TabTitlesProvider, and each takes the value of
 * AllFilesFragment.getTabCount for this fragment as its page type.
 */
package app.filelist;

import android.os.BaseBundle;

import app.filewatch.FileType;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.ixvoro.pdf.page.file.AllFilesFragment;

public final class TabItemsProvider extends Lambda implements Function0 {
    /**
     * Chooses what invoke returns: 0 for the page-type argument, any other value for the page
     * list.
     */
    public final int pageType;
    public final AllFilesFragment fragment;

    public TabItemsProvider(AllFilesFragment homeTabsFragment, int i) {
        super(0);
        this.pageType = i;
        this.fragment = homeTabsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.pageType) {
            case 0:
                BaseBundle arguments = this.fragment.getArguments();
                // Missing arguments give 0, and getInt also returns 0 when the key is absent.
                return Integer.valueOf(arguments != null ? arguments.getInt("PAGE_TYPE") : 0);
            default:
                HomeFragment[] elements = new HomeFragment[5];
                FileType fileType = FileType.ALL;
                AllFilesFragment homeTabsFragment = this.fragment;
                // Each newInstance call builds a new page, so every invoke of this mode returns
                // five new fragments.
                elements[0] = HomeFragment.newInstance(fileType, AllFilesFragment.getTabCount(homeTabsFragment));
                elements[1] = HomeFragment.newInstance(FileType.PDF, AllFilesFragment.getTabCount(homeTabsFragment));
                elements[2] = HomeFragment.newInstance(FileType.Word, AllFilesFragment.getTabCount(homeTabsFragment));
                elements[3] = HomeFragment.newInstance(FileType.Excel, AllFilesFragment.getTabCount(homeTabsFragment));
                elements[4] = HomeFragment.newInstance(FileType.PPT, AllFilesFragment.getTabCount(homeTabsFragment));
                // The list is fixed-size and backed by the array.
                return ArraysKt.asList(elements);
        }
    }
}
