/*
 * Serves a list of fragments to a ViewPager through FragmentStatePagerAdapter; the page count and
 * each page come straight from the list.
 */
package com.draletra.xpark.bbs.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;


import java.util.List;

public class BBSPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> list;
    public BBSPagerAdapter(@NonNull FragmentManager fm,List<Fragment> mList) {
        super(fm);
        this.list = mList;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the ViewPager treat every page as gone on notifyDataSetChanged, so
        // all pages are rebuilt from the current list.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }
}
