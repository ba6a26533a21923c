/*
 * Always shows ten rows inflated from adapter_shop_list, without reading any data. bindItem does
 * nothing, so each row keeps the layout's own content.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.garmevan.R;
import com.garmevan.common.BaseRecyclerAdapter;

public final class ShopListAdapter extends BaseRecyclerAdapter {

    public ShopListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Fixed count; getData() is never consulted, so ten rows appear even with no data.
        return 10;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ShopListViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public ShopListViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopListViewHolder(parent, R.layout.adapter_shop_list);
    }

    /**
     * Nothing is bound, so every position looks the same.
     */
    public void bindItem(@NonNull ShopListViewHolder holder, int position) {

    }

    /**
     * Only inflates the layout; it finds no child views.
     */
    final class ShopListViewHolder extends BaseViewHolder {

        ShopListViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

    }

}
