/*
 * Feeds a FragmentPagerAdapter from two parallel lists, where index i of titles labels fragment i.
 */
package com.yl.yuliao.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MyPageAdapter extends FragmentPagerAdapter {
    ArrayList<Fragment>datas;
    ArrayList<String> titles;

    public MyPageAdapter(FragmentManager fm, ArrayList<Fragment> datas, ArrayList<String> titles) {
        super(fm);
        this.datas = datas;
        this.titles = titles;
    }

    /**
     * Only swaps the reference, and the pager shows the new list only after notifyDataSetChanged
     * is called. The titles list must be at least as long as the fragment list, or getPageTitle
     * goes out of bounds.
     */
    public void setData(ArrayList<Fragment> datas) {
        this.datas = datas;
    }

    public void setTitles(ArrayList<String> titles) {
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return datas==null?null:datas.get(position);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so the pager asks getItem for no position.
        return datas==null?0:datas.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles==null?null:titles.get(position);
    }
}
