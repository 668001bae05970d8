/*
 * Serves a fixed list of fragments to a ViewPager in list order, taking the page count from the
 * list's size.
 */
package com.draletra.xpark.product.adapter.home;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ProductPagerAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments;


    public ProductPagerAdapter(@NonNull FragmentManager fm,List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * The body is empty and the base removal is not called, so pages scrolled away keep their
     * fragments and no state is saved for them.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }
}
