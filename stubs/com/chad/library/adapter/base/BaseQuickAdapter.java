// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter (com.chad.library.adapter.base),
// which is not served here: a RecyclerView.Adapter over a list that inflates one row layout and
// hands each row and its item to convert(), with the members the app's adapters call.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private final int mLayoutResId;
    private List<T> mData;

    /** data: shown as it is (the same list object); null: an empty list. */
    public BaseQuickAdapter(int layoutResId, List<? extends T> data) {
        mLayoutResId = layoutResId;
        mData = listOf(data);
    }

    /** Fills one row from its item. */
    protected abstract void convert(K helper, T item);

    /** Shows this list from now on (null: an empty one). */
    public void setNewData(List<? extends T> data) {
        mData = listOf(data);
        notifyDataSetChanged();
    }

    // Kotlin callers pass a MutableList<X> where T is X?: the list is kept as it is, not copied.
    @SuppressWarnings("unchecked")
    private static <T> List<T> listOf(List<? extends T> data) {
        return data == null ? new ArrayList<T>() : (List<T>) data;
    }

    /** The list shown (the same object, so changes to it show after a notify). */
    public List<T> getData() {
        return mData;
    }

    private T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false);
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, getItem(position));
    }
}
