/*
 * Attaches a layout manager and an adapter to a RecyclerView in one call, laying items out as a
 * vertical or horizontal list or as a grid. Each method sets the layout manager before the
 * adapter.
 */
package com.yl.yuliao.util;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewMangerUtil<T> {


    /**
     * orientation takes a LinearLayoutManager constant such as LinearLayoutManager.VERTICAL or
     * HORIZONTAL.
     */
    public static void setRecycleViewLl(RecyclerView recyclerView, Context context, int orientation, RecyclerView.Adapter adapter){
        LinearLayoutManager layout = new LinearLayoutManager(context);
        layout.setOrientation(orientation);
        recyclerView.setLayoutManager(layout);
        recyclerView.setAdapter(adapter);
    }
    public static void setRecycleViewLlScroll(RecyclerView recyclerView, Context context, int orientation, RecyclerView.Adapter adapter){
        // The anonymous subclass reports that it cannot scroll horizontally. With a horizontal
        // orientation the list therefore does not scroll by touch, while a vertical list scrolls
        // as usual.
        LinearLayoutManager layout = new LinearLayoutManager(context){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        layout.setOrientation(orientation);
        recyclerView.setLayoutManager(layout);
        recyclerView.setAdapter(adapter);
    }

    public static void setUnNormalRecycleView(RecyclerView recyclerView, Context context){

    }
    public static void setRecycleViewGrid(RecyclerView recyclerView, Context context, int num, RecyclerView.Adapter adapter){
        // num is the span count, which is the number of columns in a vertical grid.
        recyclerView.setLayoutManager(new GridLayoutManager(context,num));
        recyclerView.setAdapter(adapter);
    }
}
