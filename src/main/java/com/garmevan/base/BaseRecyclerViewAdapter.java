/*
 * Extends BaseRecyclerAdapter with item lookup, drawable loading and row click reporting. The
 * adapter remembers the RecyclerView it is attached to. Each BaseViewHolder forwards a click on
 * its row to the adapter's listener, together with that RecyclerView and the row's current
 * position.
 */
package com.garmevan.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garmevan.common.BaseRecyclerAdapter;

/**
 * A list adapter whose rows report their clicks to an OnItemClickListener.
 */
public abstract class BaseRecyclerViewAdapter<T> extends BaseRecyclerAdapter<T, RecyclerView.ViewHolder> {

    /**
     * Null whenever the adapter is not attached to a list.
     */
    private RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    public BaseRecyclerViewAdapter(Context context) {
        super(context);
    }

    public Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    public T getItem(int position) {
        // Reads straight from getData, so a position outside the list throws instead of returning
        // null.
        return getData().get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View view, int position);
    }

    /** A row that reports a click on itself to the adapter's listener. */
    public class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public BaseViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // getAdapterPosition gives NO_POSITION while a row is being removed or refreshed. Such
            // clicks are dropped, and so is every click while no listener is set.
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(recyclerView, v, position);
            }
        }
    }
}
