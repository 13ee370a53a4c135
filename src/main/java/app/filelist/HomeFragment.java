/*
 * One page of the file list: it shows the files of one file type for one page type (all, opened or
 * bookmarked), read from a HomeViewModel shared with the host activity. The first onResume of each
 * view attaches the list adapter and observes two view-model LiveData values, and a change in
 * either calls refreshFiles, which picks, sorts and type-filters the files, toggles the empty view
 * and hands the result to the adapter. Static state shared by all pages decides which files show a
 * dot: updateDotIndicators picks them while isShowingAd is set, FileClickHandler drops tapped
 * ones, and onResume refreshes when the two disagree.
 */
package app.filelist;

import app.ads.activity.BaseBindingFragment;
import app.ads.activity.CallbackObserver;
import app.binding.ImportBinding;
import app.filewatch.FileType;
import app.filewatch.FileUtils;
import app.ui.HomeViewModel;
import ui.SortType;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.database.FileInfo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.Result;

public final class HomeFragment extends BaseBindingFragment {
    /**
     * Guards the adapter and observer setup in onResume, once per view; onDestroyView clears it.
     */
    public boolean adapterSet;

    /**
     * Shared by every page; while set, file taps go through the ad flow first and a few files get
     * dots.
     */
    public static boolean isShowingAd;

    /**
     * Paths of the files that carry a dot, shared by all pages; null means no set is picked yet or
     * dots are off.
     */
    public static List dottedPaths;

    /**
     * Scoped to the activity through ActivityStoreProvider, so every page in the same activity
     * reads the same HomeViewModel.
     */
    public final ViewModelLazy viewModelLazy$delegate;

    /**
     * Built once per fragment instance, so the same adapter outlives a destroyed view and is
     * attached to the new RecyclerView on that view's first resume.
     */
    public final Lazy adapterLazy$delegate;

    /**
     * Read once from the arguments by HomeLazyProvider mode 1; falls back to ALL when FILE_TYPE is
     * missing.
     */
    public final Lazy fileTypeLazy$delegate;

    /**
     * Read once from the arguments by HomeLazyProvider mode 2; falls back to 0 when PAGE_TYPE is
     * missing.
     */
    public final Lazy pageTypeLazy$delegate;

    public HomeFragment() {
        super(R.layout.fragment_file_list);

        ActivityStoreProvider storeProducer = new ActivityStoreProvider(this, 0);
        ActivityStoreProvider extrasProducer = new ActivityStoreProvider(this, 1);
        ActivityStoreProvider hActivityProvider = new ActivityStoreProvider(this, 2);

        // ViewModelLazy takes the store, then the factory, then the extras producer, which is why
        // the mode 2 provider sits between the other two.
        this.viewModelLazy$delegate =  new ViewModelLazy(
            Reflection.getOrCreateKotlinClass (HomeViewModel.class),
            storeProducer,
            hActivityProvider,
            extrasProducer
        );

        this.adapterLazy$delegate = LazyKt.lazy(new HomeLazyProvider(this, 0));
        this.fileTypeLazy$delegate = LazyKt.lazy(new HomeLazyProvider(this, 1));
        this.pageTypeLazy$delegate = LazyKt.lazy(new HomeLazyProvider(this, 2));
    }

    /**
     * A page of the given file type for the page type (0 all, 1 opened, 2 bookmarked files).
     */
    public static HomeFragment newInstance(FileType fileType, int pageType) {
        HomeFragment fragment = new HomeFragment();
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("FILE_TYPE", fileType.name());
        bundle.putInt("PAGE_TYPE", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets the showDot flag of each file in list from the shared dot state, changing the FileInfo
     * objects in place.
     */
    public static void updateDotIndicators(ArrayList list) {
        // With the ad flag off the pick is forgotten and every dot cleared, so turning the flag
        // back on later picks a new set.
        if (!HomeFragment.isShowingAd) {
            HomeFragment.dottedPaths = null;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((FileInfo) it.next()).setShowDot(false);
            }
            return;
        }
        if (HomeFragment.dottedPaths == null) {
            // Up to three files, picked at random from the first seven, get a dot
            List listTake;
            // Example: with 2 files both are picked; with 10 files the first 7 are shuffled and 3
            // of them kept.
            if (list.size() <= 3) {
                listTake = list;
            } else {
                List shuffled = CollectionsKt.toMutableList((Iterable) CollectionsKt.take(list, 7));
                Collections.shuffle(shuffled);
                listTake = CollectionsKt.take(shuffled, 3);
            }
            Iterable iterable = (Iterable) listTake;
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                arrayList.add(((FileInfo) it2.next()).getFilePath());
            }
            // An empty pick leaves the shared list null, so the next call tries again instead of
            // keeping an empty choice.
            HomeFragment.dottedPaths = arrayList.isEmpty() ? null : CollectionsKt.toList (arrayList);
        }
        Collection collection = (Collection) HomeFragment.dottedPaths;
        if (collection == null || collection.isEmpty()) {
            return;
        }
        // Every file is set from the list, so files outside it lose any dot left from an earlier
        // call.
        Iterator it3 = list.iterator();
        while (it3.hasNext()) {
            FileInfo fileInfo = (FileInfo) it3.next();
            List list2 = HomeFragment.dottedPaths;
            fileInfo.setShowDot(list2 != null ? list2.contains(fileInfo.getFilePath()) : false);
        }
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModelLazy$delegate.getValue();
    }

    /**
     * Rebuilds the shown list; any exception along the way shows the empty view and leaves the
     * adapter's previous items in place.
     */
    public final void refreshFiles() {
        Object objCreateFailure;
        try {
            int iIntValue = ((Number) this.pageTypeLazy$delegate.getValue()).intValue();
            Object obj = EmptyList.INSTANCE;
            try {
                // Page type 1 lists opened files, 2 bookmarked ones, any other all files
                if (iIntValue != 0) {
                    if (iIntValue != 1) {
                        if (iIntValue != 2) {
                            // The view model's list is used as it is, or an empty list while it
                            // has no value yet.
                            objCreateFailure = getViewModel().loading.getValue();
                            if (objCreateFailure != null) {
                                obj = objCreateFailure;
                            }
                        } else {
                            // A missing value counts as empty; only files marked bookmarked are
                            // kept.
                            List list = (List) getViewModel().loading.getValue();
                            if (list == null) {
                                list = EmptyList.INSTANCE;
                            }
                            ArrayList bookmarked = new ArrayList();
                            for (Object obj2 : list) {
                                if (((FileInfo) obj2).isBookMarked()) {
                                    bookmarked.add(obj2);
                                }
                            }
                            obj = bookmarked;
                        }
                    } else {
                        // A missing value counts as empty; only files marked actioned, as a file
                        // tap marks them, are kept.
                        List list2 = (List) getViewModel().loading.getValue();
                        if (list2 == null) {
                            list2 = EmptyList.INSTANCE;
                        }
                        ArrayList actioned = new ArrayList();
                        for (Object obj3 : list2) {
                            if (((FileInfo) obj3).isActioned()) {
                                actioned.add(obj3);
                            }
                        }
                        obj = actioned;
                    }
                } else {
                    objCreateFailure = getViewModel().loading.getValue();
                    if (objCreateFailure != null) {
                        obj = objCreateFailure;
                    }
                }
                HomeViewModel viewModel = getViewModel();
                KProperty kProperty = HomeViewModel.propertyDelegates[0];
                // The sort type is stored as an enum name; a name SortType does not define makes
                // valueOf throw, which ends in the empty view.
                SortType type = SortType.valueOf((String) viewModel.localSortType.getValue(viewModel, kProperty));

                obj = FileUtils.sortFiles((List) obj, type);
                // Ordinal 0 keeps every type; 1 to 4 keep only PDF, Word, Excel or PPT files; a
                // higher ordinal throws and the page shows as empty.
                int ordinal = ((FileType) this.fileTypeLazy$delegate.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                Iterable iterableFilter = (Collection) obj;
                                ArrayList pptFiles = new ArrayList();
                                for (Object obj4 : iterableFilter) {
                                    if (((FileInfo) obj4).getFileType() == FileType.PPT) {
                                        pptFiles.add(obj4);
                                    }
                                }
                                obj = pptFiles;
                            } else {
                                Iterable iterableFilter2 = (Collection) obj;
                                ArrayList excelFiles = new ArrayList();
                                for (Object obj5 : iterableFilter2) {
                                    if (((FileInfo) obj5).getFileType() == FileType.Excel) {
                                        excelFiles.add(obj5);
                                    }
                                }
                                obj = excelFiles;
                            }
                        } else {
                            Iterable iterableFilter3 = (Collection) obj;
                            ArrayList wordFiles = new ArrayList();
                            for (Object obj6 : iterableFilter3) {
                                if (((FileInfo) obj6).getFileType() == FileType.Word) {
                                    wordFiles.add(obj6);
                                }
                            }
                            obj = wordFiles;
                        }
                    } else {
                        Iterable iterableFilter4 = (Collection) obj;
                        ArrayList pdfFiles = new ArrayList();
                        for (Object obj7 : iterableFilter4) {
                            if (((FileInfo) obj7).getFileType() == FileType.PDF) {
                                pdfFiles.add(obj7);
                            }
                        }
                        obj = pdfFiles;
                    }
                }
                // Copied into a new ArrayList so updateDotIndicators and the adapter get an
                // ArrayList whatever list type the filtering produced.
                ArrayList arrayList = new ArrayList();
                arrayList.addAll((Collection) obj);

                ImportBinding binding = (ImportBinding) getBinding();
                // Visibility 0 is VISIBLE and 8 is GONE: the image and text show only when no file
                // is left.
                if (arrayList.isEmpty()) {
                    binding.imageView.setVisibility(0);
                    binding.textView.setVisibility(0);
                } else {
                    binding.imageView.setVisibility(8);
                    binding.textView.setVisibility(8);
                }

                // Dots are set before the items reach the adapter, so the first bind already shows
                // them.
                HomeFragment.updateDotIndicators(arrayList);
                ((FileListAdapter) this.adapterLazy$delegate.getValue()).setItems(arrayList);
                objCreateFailure = Unit.INSTANCE;
            } catch (Throwable th2) {
                objCreateFailure = ResultKt.createFailure(th2);
            }
        } catch (Throwable th3) {
            objCreateFailure = ResultKt.createFailure(th3);
        }
        // The failure value only marks that the block threw; the error itself is dropped.
        if (objCreateFailure instanceof Result.Failure) {

            ImportBinding binding = (ImportBinding) getBinding();
            binding.imageView.setVisibility(0);
            binding.textView.setVisibility(0);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // The first resume of each view attaches the adapter and the observers on the view
        // lifecycle, then sets adapterSet. Later resumes take only the check below.
        if (!this.adapterSet) {
            ImportBinding binding = (ImportBinding) getBinding();
            Lazy lazy = this.adapterLazy$delegate;
            FileListAdapter fileListAdapter = (FileListAdapter) lazy.getValue();

            binding.recyclerView.setAdapter(fileListAdapter);

            LiveData fileItems = getViewModel().fileItems;
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            FileClickHandler observer = new FileClickHandler(this, 1);

            fileItems.observe(lifecycleOwner, new CallbackObserver(2, observer));

            LiveData loading = getViewModel().loading;
            LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
            FileClickHandler observer2 = new FileClickHandler(this, 2);

            loading.observe(lifecycleOwner2, new CallbackObserver(2, observer2));
            this.adapterSet = true;
            return;
        }
        // Refreshes only when the dot state disagrees with the ad flag: dots held while the flag
        // is off, or none picked while it is on.
        if ((!this.isShowingAd && dottedPaths != null) || (this.isShowingAd && dottedPaths == null)) {
            refreshFiles();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // LiveData removes the observers tied to the old view lifecycle when that view is
        // destroyed, so clearing the flag lets the next view attach the adapter and fresh
        // observers.
        this.adapterSet = false;
    }
}
