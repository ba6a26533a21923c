/*
 * Always reports six rows inflated from adapter_shopclassrightchild, without reading any data.
 * bindItem does nothing, so every row shows the layout's own content. ShopClassRightAdapter
 * creates one of these for each of its rows as the content of a three-column grid.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.garmevan.R;
import com.garmevan.common.BaseRecyclerAdapter;

public final class ShopClassChildAdapter extends BaseRecyclerAdapter {

    public ShopClassChildAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Fixed count; getData() is never read, so six rows appear even when no data has been set.
        return 6;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ShopClassChildViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public ShopClassChildViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopClassChildViewHolder(parent, R.layout.adapter_shopclassrightchild);
    }

    /**
     * Nothing is bound, so position has no effect on what a row shows.
     */
    public void bindItem(@NonNull ShopClassChildViewHolder holder, int position) {

    }

    /**
     * Holds no view references; it only inflates the given layout.
     */
    class ShopClassChildViewHolder extends BaseViewHolder {

        public ShopClassChildViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
    }

}
