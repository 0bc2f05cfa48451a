/*
 * Feeds a ViewPager with fragments and tab titles kept in two parallel lists, where the title for
 * a page is read at the same position as its fragment. setData and setTitles only swap the list
 * references; nothing here calls notifyDataSetChanged.
 */
package com.yl.yuliao.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MyPagerAdapter extends FragmentPagerAdapter {

    ArrayList<Fragment> datas;
    ArrayList<String> titles;

    public MyPagerAdapter(@NonNull FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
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
        // With no titles list, every page has a null title; with a shorter list than the
        // fragments, get throws for the extra positions.
        return titles == null ? null : titles.get(position);
    }
}
