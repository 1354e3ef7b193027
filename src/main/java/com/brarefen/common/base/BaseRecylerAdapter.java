/*
 * Keeps items in mDatas and inflates mLayoutRes for every row; onBindViewHolder lets convert fill
 * a row, then sets a click listener that finds the row's current position at click time and passes
 * the item to the item listener. addAllAndClear replaces all content and redraws every row.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over one item layout; subclasses fill each row in convert.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {

    protected Context mContext;
    protected List<T> mDatas;
    protected int mLayoutRes;
    private OnItemClickLitener<T> mOnItemClickLitener;

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutRes) {
        mContext = context;
        // A null list becomes an empty one, so getItemCount and clicks never meet null; a non-null
        // list is kept as given and shared with the caller.
        mDatas = datas != null ? datas : new ArrayList<T>();
        mLayoutRes = layoutRes;
    }

    public abstract void convert(MyRecylerViewHolder holder, int pos);

    public void setOnItemClickLitener(OnItemClickLitener<T> listener) {
        mOnItemClickLitener = listener;
    }

    /** Replaces the items; list may be the very list handed to the constructor. */
    public void addAllAndClear(List<T> list) {
        // The copy comes first because list may be mDatas itself: without it, clearing would also
        // empty the source, so a call with mDatas holding 3 items would leave 0.
        List<T> copy = list != null ? new ArrayList<T>(list) : new ArrayList<T>();
        mDatas.clear();
        mDatas.addAll(copy);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context gives the row the parent's theme; attachToRoot is false because
        // RecyclerView attaches rows itself.
        return new MyRecylerViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyRecylerViewHolder holder, int position) {
        convert(holder, position);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time so it follows moved rows; NO_POSITION while an
            // update is pending and an index past the list both skip the callback.
            int pos = holder.getAdapterPosition();
            if (mOnItemClickLitener != null && pos != RecyclerView.NO_POSITION && pos < mDatas.size()) {
                mOnItemClickLitener.onItemClick(v, pos, mDatas.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public interface OnItemClickLitener<T> {
        void onItemClick(View view, int position, T item);
    }
}
