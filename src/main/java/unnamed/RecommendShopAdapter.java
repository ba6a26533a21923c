/*
 * Shows at most ten RecommendShopBean.DataBean entries, each with an image and a name shortened
 * for display, using adapter_shop_one. getItemCount caps the row count, so bindItem only sees
 * positions below ten even when the list is longer. A tap opens ShopDetailActivity with the
 * entry's id as the "pid" extra.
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
import com.garmevan.ui.activity.ShopDetailActivity;
import com.garmevan.utils.StringUtils;

import java.util.List;

public final class RecommendShopAdapter extends BaseRecyclerAdapter {

    public RecommendShopAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Shows at most 10 items
        List<RecommendShopBean.DataBean>list= getData();
        // Example: a list of 25 gives 10 rows, a list of 4 gives 4, and a null list gives 0.
        return list==null?0:getData().size()<10?getData().size():10;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((RecommendShopViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public RecommendShopViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecommendShopViewHolder(parent, R.layout.adapter_shop_one);
    }

    public void bindItem(@NonNull RecommendShopViewHolder holder, final int position) {
        final List<RecommendShopBean.DataBean> list = getData();
        if (!StringUtils.hasItems(list))
            return;
        // The entry's img value goes to ImageLoader.preload along with the icon view.
        ImageLoader.preload(holder.iconView,list.get(position).getImg());
        // Names longer than 6 characters are cut to 6
        if (list.get(position).getName().length()>6){
            String name=list.get(position).getName();
            String title=name.substring(0,6);
            holder.titleView.setText(""+title);
        }else {
            holder.titleView.setText(""+list.get(position).getName());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read at tap time from the list captured when the row was bound.
                Intent intent=new Intent(getContext(),ShopDetailActivity.class);
                intent.putExtra("pid",list.get(position).getId());
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Caches the icon and title views found in the constructor.
     */
    final class RecommendShopViewHolder extends BaseViewHolder {

        private final ImageView iconView;

        private final TextView titleView;

        RecommendShopViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            iconView = (ImageView) findView(R.id.adapterImgIcon);
            titleView = (TextView) findView(R.id.adapterTvTitle);
        }

    }

}
