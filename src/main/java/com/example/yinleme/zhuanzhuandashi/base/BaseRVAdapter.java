/*
 * Adapts a list to a RecyclerView with one row layout per subclass. onCreateViewHolder inflates
 * getLayoutId and attaches a single click listener to each new holder, which looks up the row's
 * current position at tap time and passes that item to onItemClick. Both bind paths funnel into
 * bindData: a full bind gets an empty payload list, and a partial bind gets RecyclerView's
 * payloads.
 */
package com.example.yinleme.zhuanzhuandashi.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * RecyclerView adapter over a list: subclasses give the row layout and bind each item; a click
 * on a row calls onItemClick with that row's item.
 */
public abstract class BaseRVAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Stored as given, so changes made to this list by others must be followed by a notify call.
     */
    protected List<? extends T> mData;

    public BaseRVAdapter(List<? extends T> data) {
        mData = data;
    }

    public abstract int getLayoutId();

    public abstract void bindData(BaseViewHolder holder, T data, int position, List<Object> payloads);

    public void onItemClick(BaseViewHolder holder, T data, int position) {
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        final BaseViewHolder holder = new BaseViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getBindingAdapterPosition();
                // NO_POSITION appears while a row is being removed or laid out. The size check
                // covers a list that shrank before the tap was handled, and either case ignores
                // the click.
                if (position != RecyclerView.NO_POSITION && position < getItemCount()) {
                    onItemClick(holder, mData.get(position), position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // An empty payload list tells bindData to bind the whole row.
        bindData(holder, mData.get(position), position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        bindData(holder, mData.get(position), position, payloads);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are created or bound.
        return mData == null ? 0 : mData.size();
    }
}
