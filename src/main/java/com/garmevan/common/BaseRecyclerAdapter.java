/*
 * Holds a caller-supplied list and a mode text for RecyclerView subclasses, and turns each list
 * change into the matching change notification. getItemCount treats a missing list as empty,
 * addData creates a list on first use, and removeItem rebinds the rows that shift. BaseViewHolder
 * inflates a row layout and looks views up within it.
 */
package com.garmevan.common;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * A list adapter over a data list (kept as given, so changes go to the caller's list too), with a
 * mode string (the tag) that the subclasses read to choose how they show their rows.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final Context context;
    /**
     * null until setData or addData, and getItemCount reads that as 0 rows.
     */
    private List<T> data;
    /**
     * Stored only; the adapter itself never reads it.
     */
    private String tag;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Resources getResources() {
        return context.getResources();
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
        // A full rebind, with no item animations.
        notifyDataSetChanged();
    }

    public void addData(T item) {
        if (data == null) {
            // Created on first add, so addData works before setData; this new list belongs to the
            // adapter alone.
            data = new java.util.ArrayList<>();
        }
        // A fixed-size or unmodifiable list passed to setData throws here and in removeItem and
        // clearData.
        data.add(item);
        // The new item is last: after adding a third item, size is 3 and position 2 is reported.
        notifyItemInserted(data.size() - 1);
    }

    public void removeItem(int position) {
        // Requires a list and 0 <= position < size; otherwise it throws before any notification.
        // Example: with 5 rows, removing position 1 leaves 4, so rows 1 to 3 are rebound.
        data.remove(position);
        notifyItemRemoved(position);
        // The rows after it moved up: bind them again, so their clicks use their new positions.
        notifyItemRangeChanged(position, data.size() - position);
    }

    public void clearData() {
        if (data != null) {
            // Clears the caller's own list, since the adapter keeps the list it was given.
            data.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /** A row inflated from a layout into its list. */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(ViewGroup parent, int layoutId) {
            // attachToRoot false leaves adding the row to the RecyclerView; the parent only
            // supplies layout params.
            super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }

        public View findView(int id) {
            // null when the row has no view with this id.
            return itemView.findViewById(id);
        }

        public View findViewById(int id) {
            return itemView.findViewById(id);
        }

        /**
         * Throws if the id is missing or names a view that is not a TextView.
         */
        public void setText(int viewId, CharSequence text) {
            ((TextView) findView(viewId)).setText(text);
        }
    }
}
