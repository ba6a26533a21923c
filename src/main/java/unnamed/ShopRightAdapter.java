/*
 * Lists ShopRightClassBean.DataBean entries as product cards from adapter_shop_three, each with an
 * image, a name and two text fields filled from getPrice(). A tap on a card opens
 * ShopDetailActivity with the entry id as the "pid" extra. A ShopItemListener can be stored with
 * setListener.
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
import com.garmevan.bean.ShopRightClassBean;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.ui.activity.ShopDetailActivity;
import com.garmevan.utils.StringUtils;

import java.util.List;

public final class ShopRightAdapter extends BaseRecyclerAdapter {

    /**
     * Holds the ShopItemListener passed to setListener.
     */
    private ShopItemListener listener;

    public ShopRightAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // A null data list gives zero cards.
        return getData()==null?0:getData().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ShopRightViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public ShopRightViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopRightViewHolder(parent, R.layout.adapter_shop_three);
    }

    public void bindItem(@NonNull ShopRightViewHolder holder, final int position) {
        final List<ShopRightClassBean.DataBean>list=getData();
        // When StringUtils.hasItems reports no items, the card is left unbound.
        if (!StringUtils.hasItems(list))
            return;
        // Prefixing "" turns a null img into the string "null" before it reaches ImageLoader.load.
        ImageLoader.load(holder.iconView,""+list.get(position).getImg());
        // The points field and the price field both receive the same getPrice() value.
        holder.pointsView.setText(list.get(position).getPrice());
        holder.priceView.setText(list.get(position).getPrice());
        holder.nameView.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read at tap time from the list captured when the card was bound.
                Intent intent=new Intent(getContext(),ShopDetailActivity.class);
                intent.putExtra("pid",list.get(position).getId());
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Finds the name, price, points and icon views once so each rebind reuses them.
     */
    final class ShopRightViewHolder extends BaseViewHolder {

        private final TextView nameView;

        private final TextView priceView;

        private final TextView pointsView;

        private final ImageView iconView;

        ShopRightViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            nameView = (TextView) findView(R.id.tvName);
            priceView = (TextView) findView(R.id.tvPrice);
            pointsView = (TextView) findView(R.id.tvFen);
            iconView = (ImageView) findView(R.id.imgIcon);
        }

    }

    public void setListener(ShopItemListener listener) {
        this.listener = listener;
    }

    public interface ShopItemListener {

        /**
         * Takes no arguments, so the callback gets no position or id.
         */
        void onMoreClick();

    }

}
