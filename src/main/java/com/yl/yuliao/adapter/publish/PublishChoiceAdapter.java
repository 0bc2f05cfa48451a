/*
 * Adapter that reports zero items, so RecyclerView never asks it to create or bind a row.
 * PublishViewHolder only wraps the item view it is given.
 */
package com.yl.yuliao.adapter.publish;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class PublishChoiceAdapter extends RecyclerView.Adapter<PublishChoiceAdapter.PublishViewHolder> {
    @NonNull
    @Override
    public PublishViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull PublishViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class PublishViewHolder extends RecyclerView.ViewHolder{
        public PublishViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
