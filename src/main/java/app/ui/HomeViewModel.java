package app.ui;

import app.runtime.PropertyRef;
import app.runtime.ReflectionFactory;
import app.reflection.PropertyDescriptor;

import android.os.Bundle;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

import app.pages.PageFragment;
import app.base.BaseFragment;
import app.collections.Collections;
import app.prefs.PrefsDelegate;

import java.util.List;

public final class HomeViewModel extends ViewModel {
    public static final PropertyDescriptor[] propertyDelegates;

    public boolean finishAfterCamera;
    public boolean finishAfterPick;
    public final List pageFragments;
    public final D_2 selectedTab;
    public final PrefsDelegate localSortType;
    public final D_2 fileItems;
    public final D_2 loading;

    static {
        PropertyRef propertyRef =
                new PropertyRef(
                        HomeViewModel.class, "localSortType", "getLocalSortType()Ljava/lang/String;",
                        0);
        ReflectionFactory.factory.getClass();
        propertyDelegates = new PropertyDescriptor[] {propertyRef};
    }

    public HomeViewModel() {
        Bundle bundle = new Bundle();
        bundle.putInt("PAGE_TYPE", 0);
        PageFragment pageFragment1 = new PageFragment();
        pageFragment1.setArguments(bundle);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("PAGE_TYPE", 1);
        PageFragment pageFragment2 = new PageFragment();
        pageFragment2.setArguments(bundle2);
        Bundle bundle3 = new Bundle();
        bundle3.putInt("PAGE_TYPE", 2);
        PageFragment pageFragment3 = new PageFragment();
        pageFragment3.setArguments(bundle3);
        this.pageFragments =
                Collections.listOf(
                        new BaseFragment[] {
                            pageFragment1, pageFragment2, pageFragment3, new HomeToolsFragment()
                        });
        this.selectedTab = new D_2(0);
        this.localSortType = com.bumptech.glide.d_2.x("sort_type", "Newest");
        this.fileItems = new D_2();
        this.loading = new D_2();
    }
}
