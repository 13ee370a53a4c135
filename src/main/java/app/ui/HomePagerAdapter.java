package app.ui;

import app.runtime.Checks;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public final class HomePagerAdapter extends androidx.viewpager2.adapter.h {
    public final List fragments;

    public HomePagerAdapter(List list, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Checks.checkNotNullParameter(list, "mFragments");
        Checks.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        this.fragments = list;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
