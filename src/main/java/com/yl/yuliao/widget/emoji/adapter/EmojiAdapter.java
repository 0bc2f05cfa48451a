/*
 * Backs a list or grid of emoji, with one row per item showing the emoji's value as text, and rows
 * recycled through a holder stored in each row's tag.
 */
package com.yl.yuliao.widget.emoji.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yl.yuliao.R;
import com.yl.yuliao.widget.emoji.Emojicon;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EmojiAdapter extends BaseAdapter {
	private List<Emojicon> mDatas;
	private Context context;
	
	/**
	 * Copies the collection, so later changes by the caller are not seen; rows are inflated with
	 * the list view's context.
	 */
	public EmojiAdapter(AbsListView v,Collection<Emojicon> data) {
		mDatas = new ArrayList<Emojicon>(data);
		context = v.getContext();
	}

	@Override
	public int getCount() {
		return mDatas == null ? 0 : mDatas.size();
	}
	
	@Override
	public Object getItem(int position) {
		return mDatas.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		
		// Only a newly inflated row looks up its text view; a recycled one reuses the holder kept
		// in its tag.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.chat_item_emoji, null);
			holder = new ViewHolder();
			holder.itemTvEmoji = (TextView) convertView.findViewById(R.id.itemEmoji);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.itemTvEmoji.setText(mDatas.get(position).getValue());
		
		return convertView;
	}
	
	private static class ViewHolder {
		TextView itemTvEmoji;
	}
}
