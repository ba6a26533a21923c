/*
 * Displays ShopStatusBean.DataBean entries from adapter_shopstatus, filling a name, a title, a
 * quantity, two price lines and a thumbnail for each row. No click handlers are attached, so the
 * rows are display-only. Every value comes from the entry at the bound position.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.bean.ShopStatusBean;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.utils.StringUtils;

import java.util.List;

public final class ShopStatusAdapter extends BaseRecyclerAdapter {


    public ShopStatusAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // A null data list gives zero rows.
        return getData() == null ? 0 : getData().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ShopStatusViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public ShopStatusViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopStatusViewHolder(parent, R.layout.adapter_shopstatus);
    }

    public void bindItem(@NonNull ShopStatusViewHolder holder, int position) {
        List<ShopStatusBean.DataBean>list=getData();
        // When StringUtils.hasItems reports no items, the row is left unbound.
        if (!StringUtils.hasItems(list))
            return;
        // The total line and the unit price line both show the same getPrice() value, wrapped in
        // different fixed text; a price of 50 puts 50 in both.
        holder.pointsView.setText("合计: "+list.get(position).getPrice()+"积分");
        holder.priceView.setText(""+list.get(position).getPrice()+"积分");
        // The quantity text is a fixed prefix followed directly by getNumber(), with no separator.
        holder.numView.setText("数量"+list.get(position).getNumber());
        holder.titleView.setText(""+list.get(position).getName());
        // titleView and nameView receive the same name.
        holder.nameView.setText(""+list.get(position).getName());
        // The img value is made into a string first, so a null becomes "null", and is passed with
        // a fixed 20.0F argument.
        ImageLoader.loadThumbnail(holder.iconView,""+list.get(position).getImg(),20.0F);
    }

    /**
     * Finds its six views once in the constructor so rebinding reuses them.
     */
    final class ShopStatusViewHolder extends BaseViewHolder {

        private final TextView nameView;

        private final TextView titleView;

        private final TextView numView;

        private final ImageView iconView;

        private final TextView priceView;

        private final TextView pointsView;

        ShopStatusViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            nameView = (TextView) findView(R.id.adapterTvName);
            titleView=(TextView) findView(R.id.adapterTvTitle);
            numView=(TextView) findView(R.id.adapterTvNum);
            iconView = (ImageView) findView(R.id.adapterImgIcon);
            priceView=(TextView) findView(R.id.adapterTvPrice);
            pointsView=(TextView) findView(R.id.adapterTvFen);
        }

    }

}
