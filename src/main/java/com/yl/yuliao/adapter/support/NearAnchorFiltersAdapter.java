/*
 * Shows one row per filter category, each with a four-column grid of tags run by a child adapter.
 * The chosen tag of every category is kept in one string of cat=tag pairs, each ending in '&'. On
 * bind, the pair whose category matches the row preselects its tag. Each tag choice, including the
 * child's default first-tag pick, rewrites or appends that category's pair.
 */
package com.yl.yuliao.adapter.support;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.bean.NearAnchorFiltersBean;
import com.yl.yuliao.databinding.ItemNearAnchorFiltersRecyclerBinding;

import java.util.List;

public class NearAnchorFiltersAdapter extends RecyclerView.Adapter<NearAnchorFiltersAdapter.ViewHolder> {


    /**
     * Null or empty means nothing is chosen yet; otherwise every pair ends with '&'.
     */
    private String filters;
    private Context mContext;
    private List<NearAnchorFiltersBean.InfoBean> dataList;

    public NearAnchorFiltersAdapter(Context context, List<NearAnchorFiltersBean.InfoBean> list) {
        this.mContext = context;
        this.dataList = list;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_near_anchor_filters_recycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NearAnchorFiltersBean.InfoBean bean = dataList.get(position);
        holder.binding.tvCat.setText(bean.getTitle());
        // The child adapter is recreated on every bind, so its selection comes only from filters
        // via setSelect or from its own first-tag default.
        holder.binding.rvTag.setLayoutManager(new GridLayoutManager(mContext, 4));
        holder.adapter = new NearAnchorFiltersChildAdapter(mContext, bean.getList());
        holder.binding.rvTag.setAdapter(holder.adapter);
        holder.binding.rvTag.setNestedScrollingEnabled(false);
        // filters has the form "cat1=tag1&cat2=tag2&"
        if (!TextUtils.isEmpty(filters)) {
            String[] array = filters.split("&");
            for (String item : array) {
                String[] pair = item.split("=");
                // Each pair must contain "=", or pair[1] throws an index error.
                if (pair[0].equals(bean.getCat())) {
                    holder.adapter.setSelect(pair[1]);
                    break;
                }
            }
        }
        // If the category already appears in filters, the string is rebuilt pair by pair with that
        // pair's value replaced. E.g. "x=1&y=2&" with 3 picked for y becomes "x=1&y=3&". Otherwise
        // a new pair is appended.
        holder.adapter.setOnItemClickListener(tag -> {
            if (!TextUtils.isEmpty(filters)) {
                String[] array = filters.split("&");
                if (filters.contains(bean.getCat())) {
                    filters = "";
                    for (String item : array) {
                        String[] pair = item.split("=");
                        if (pair[0].equals(bean.getCat())) {
                            pair[1] = tag;
                        }
                        filters += pair[0] + "=" + pair[1] + "&";
                    }
                } else {
                    filters += bean.getCat() + "=" + tag + "&";
                }
            } else {
                filters = bean.getCat() + "=" + tag + "&";
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Redraws all rows so each category reselects its tag from the new string.
     */
    public void setFilters(String filters) {
        this.filters = filters;
        notifyDataSetChanged();
    }

    public String getFilters() {
        // Drops the last character, the trailing '&', e.g. "x=1&y=2&" gives "x=1&y=2".
        return filters.substring(0, filters.length() - 1);
    }

    public void reset() {
        // After clearing, each rebound child falls back to its first tag and reports it, which
        // rebuilds filters one pair at a time.
        filters = "";
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemNearAnchorFiltersRecyclerBinding binding;
        private NearAnchorFiltersChildAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
