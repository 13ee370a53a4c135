/*
 * Supplies, on demand, one piece of the host activity's view-model setup, chosen by mode, so a
 * fragment can get a view model owned by its activity rather than by itself.
 */
package app.filelist;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    public final int mode;
    public final Fragment fragment;

    public ActivityStoreProvider(Fragment fragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke () {
        // Mode 0 gives the activity's ViewModelStore, 1 its default creation extras, and any other
        // value its default factory; requireActivity throws if the fragment is not attached when
        // this runs.
        switch (this.mode) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
