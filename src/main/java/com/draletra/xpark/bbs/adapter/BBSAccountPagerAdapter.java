/*
 * Serves a fixed list of account fragments and their tab titles to a ViewPager through
 * FragmentStatePagerAdapter. The fragments list and the titles array share the same positions, so
 * titles needs at least as many entries as fragments.
 */
package com.draletra.xpark.bbs.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class BBSAccountPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;

    public BBSAccountPagerAdapter(final FragmentManager fm, final List<Fragment> fragments,final String[] titles) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // Only fragments sets the page count; if titles is shorter, getPageTitle throws for the
        // extra positions.
        return fragments.size();
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
       return titles[position];
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // pages are kept; nothing is destroyed here
    }
}
