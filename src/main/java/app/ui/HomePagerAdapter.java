/*
 * Feeds a ViewPager2 from the given fragment list, kept by reference: the page count is the list
 * size, and each position returns the fragment at that index, so positions outside 0 to size-1
 * make List.get throw.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

public final class HomePagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final List fragments;

    public HomePagerAdapter(List list, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(list, "mFragments");
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        this.fragments = list;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) this.fragments.get(position);
    }
}
