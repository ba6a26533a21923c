/*
 * Shows at most eight RecommendShopBean.DataBean entries as cells from adapter_shop_two, each with
 * an icon and a name. getItemCount caps the count so bindItem only sees positions below eight.
 * Every cell opens ShopClassActivity with no extras, so the target page is not told which entry
 * was tapped.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.bean.RecommendShopBean;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.ui.activity.ShopClassActivity;
import com.garmevan.utils.StringUtils;

import java.util.List;

public final class ShopGridAdapter extends BaseRecyclerAdapter {

    public ShopGridAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Shows at most 8 items
        List<RecommendShopBean.DataBean>list= getData();
        // Example: 12 entries give 8 cells, 5 give 5, and a null list gives 0.
        return list==null?0:getData().size()<8?getData().size():8;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ShopGridViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public ShopGridViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopGridViewHolder(parent, R.layout.adapter_shop_two);
    }

    public void bindItem(@NonNull ShopGridViewHolder holder, int position) {
        final List<RecommendShopBean.DataBean> list = getData();
        // When StringUtils.hasItems reports no items, the cell is left unbound.
        if (!StringUtils.hasItems(list))
            return;
        // The entry's img value goes to ImageLoader.preload along with the icon view.
        ImageLoader.preload(holder.iconView,list.get(position).getImg());
        // Concatenating with "" shows a null name as "null" instead of passing null to setText.
        holder.nameView.setText(""+list.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same plain intent is built for every position.
                getContext().startActivity(new Intent(getContext(),ShopClassActivity.class));
            }
        });
    }

    /**
     * Caches the icon and name views found in the constructor.
     */
    final class ShopGridViewHolder extends BaseViewHolder {

        private final ImageView iconView;

        private final TextView nameView;

        ShopGridViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            iconView = (ImageView) findView(R.id.adapterImgIcon);
            nameView = (TextView) findView(R.id.adapterTvName);
        }

    }

}
