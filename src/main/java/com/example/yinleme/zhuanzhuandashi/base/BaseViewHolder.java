/*
 * Holds one row's views and finds each by id on first request, then returns it from a cache keyed
 * by that id.
 */
package com.example.yinleme.zhuanzhuandashi.base;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of BaseRVAdapter: finds the row's views by id, once each.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        // A lookup that finds nothing stores null, so the next request for that id searches the
        // row again.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }
}
