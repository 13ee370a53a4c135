/*
 * Holds the home screen state: four page fragments, the selected tab, a stored sort type, live
 * data for the file list and for a loading flag, and two flags that MainActivityResultHandler
 * reads and clears when the camera permission or picker returns. The fragments are built once in
 * the constructor, so they live as long as the ViewModel.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;

import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;
import app.ads.activity.BaseBindingFragment;
import com.bumptech.glide.PrefDelegate;
import com.ixvoro.pdf.page.file.AllFilesFragment;

import java.util.List;

public final class HomeViewModel extends ViewModel {
    /**
     * One entry, describing the localSortType property for its preference delegate.
     */
    public static final KProperty[] propertyDelegates;

    /**
     * When true, a granted camera permission also shows the Finish ad; the flag is reset after
     * every permission result.
     */
    public boolean finishAfterCamera;
    public boolean finishAfterPick;
    public final List pageFragments;
    public final MutableLiveData selectedTab;
    public final PrefDelegate localSortType;
    public final MutableLiveData fileItems;
    public final MutableLiveData loading;

    static {
        MutablePropertyReference1Impl propertyRef =
                new MutablePropertyReference1Impl(
                        HomeViewModel.class, "localSortType", "getLocalSortType()Ljava/lang/String;",
                        0);
        Reflection.mutableProperty1(propertyRef);
        propertyDelegates = new KProperty[] {propertyRef};
    }

    public HomeViewModel() {
        Bundle bundle = new Bundle();
        bundle.putInt("PAGE_TYPE", 0);
        AllFilesFragment pageFragment1 = new AllFilesFragment();
        pageFragment1.setArguments(bundle);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("PAGE_TYPE", 1);
        AllFilesFragment pageFragment2 = new AllFilesFragment();
        pageFragment2.setArguments(bundle2);
        Bundle bundle3 = new Bundle();
        bundle3.putInt("PAGE_TYPE", 2);
        AllFilesFragment pageFragment3 = new AllFilesFragment();
        pageFragment3.setArguments(bundle3);
        // Three AllFilesFragment pages with PAGE_TYPE 0, 1 and 2, followed by the tools page as
        // the fourth entry.
        this.pageFragments =
                CollectionsKt.listOf(
                        new BaseBindingFragment[] {
                            pageFragment1, pageFragment2, pageFragment3, new HomeToolsFragment()
                        });
        // The first tab (0) is selected at start.
        this.selectedTab = new MutableLiveData(0);
        // Stored under the key sort_type; reads Newest when nothing has been saved.
        this.localSortType = com.bumptech.glide.PrefProperties.stringPref("sort_type", "Newest");
        // Created without a value, so getValue returns null until something is set.
        this.fileItems = new MutableLiveData();
        this.loading = new MutableLiveData();
    }
}
