/*
 * ViewPager2 adapter that serves pages from a fixed list of fragments, one page per entry, in list
 * order.
 */
package app.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class TabPagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;

    public TabPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position runs from 0 to fragments.size() - 1, because getItemCount reports the list
        // size. The stored instance is returned as it is, not a new fragment.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
