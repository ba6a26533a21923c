/*
 * Lists ShopRightClassBean.DataBean entries from adapter_shopclassright, each row showing the
 * entry name above a nested RecyclerView. bindItem sets a row tap that opens ShopDetailActivity
 * with the entry id as "pid". It then gives the nested list a three-column GridLayoutManager and a
 * new ShopClassChildAdapter, which always shows six fixed rows.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.bean.ShopRightClassBean;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.ui.activity.ShopDetailActivity;

import java.util.List;

public class ShopClassRightAdapter extends BaseRecyclerAdapter {

    /**
     * Stores the RightClassListener passed to setListener.
     */
    private RightClassListener listener;

    public ShopClassRightAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // A null data list gives zero rows.
        return getData() == null ? 0 : getData().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ShopClassRightViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public ShopClassRightViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopClassRightViewHolder(parent, R.layout.adapter_shopclassright);
    }

    public void bindItem(@NonNull ShopClassRightViewHolder holder, final int position) {
        // The entry at position is read directly; since getItemCount equals the list size,
        // positions RecyclerView asks for are within range.
        final List<ShopRightClassBean.DataBean> list = getData();
        holder.contentView.setText(list.get(position).getName());
        // The id is read at tap time from the list captured when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ShopDetailActivity.class);
                intent.putExtra("pid", list.get(position).getId());
                getContext().startActivity(intent);
            }
        });
        // A new layout manager and child adapter are created on each bind, so a recycled row gets
        // a fresh grid each time it is rebound.
        holder.childRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ShopClassChildAdapter adapter = new ShopClassChildAdapter(getContext());
        holder.childRecyclerView.setAdapter(adapter);

    }

    /**
     * Finds the content text and the nested RecyclerView once per holder.
     */
    final class ShopClassRightViewHolder extends BaseViewHolder {

        private final TextView contentView;

        private final RecyclerView childRecyclerView;

        ShopClassRightViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            contentView = (TextView) findView(R.id.adapterTvContent);
            childRecyclerView = (RecyclerView) findView(R.id.adapterShopClassRightRecy);
        }

    }

    public void setListener(RightClassListener listener) {
        this.listener = listener;
    }

    public interface RightClassListener {

        /**
         * Carries three positions: group, child and item.
         */
        void onChildClick(final int groupPosition, final int childPosition, final int itemPosition);
    }

}
