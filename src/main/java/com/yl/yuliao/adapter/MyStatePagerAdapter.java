/*
 * Feeds a ViewPager with fragments and tab titles from two parallel lists, read at the same
 * position. It builds on FragmentStatePagerAdapter, which destroys off-screen fragments and keeps
 * only their saved state. setData and setTitles only replace references, with no notify call.
 */
package com.yl.yuliao.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class MyStatePagerAdapter extends FragmentStatePagerAdapter {

    ArrayList<Fragment> datas;
    ArrayList<String> titles;

    public MyStatePagerAdapter(@NonNull FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
        super(fm);
        this.datas = fragments;
        this.titles = titles;
    }

    public void setData(ArrayList<Fragment> fragments) {
        this.datas = fragments;
    }

    public void setTitles(ArrayList<String> strings) {
        this.titles = strings;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return datas == null ? null : datas.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list reports zero pages.
        return datas == null ? 0 : datas.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles list, every page has a null title.
        return titles == null ? null : titles.get(position);
    }
}
