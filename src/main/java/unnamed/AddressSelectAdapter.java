/*
 * Binds a list of ShowAddressBean.DataBean entries, read from the base adapter's getData(), to
 * rows inflated from adapter_selectaddress, each showing name with phone, the address and a
 * default marker. bindItem picks one of two row modes by comparing the base adapter's getTag() to
 * "AddressManageActivity". In management mode a tap opens AddAddressActivity with the entry's
 * fields as extras, while a long press and the default toggle report to the AddressActionListener.
 * In the other mode a tap reports the entry through onDefaultClick. The listener is read only
 * inside click handlers, so setListener must run before the user touches a row.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.bean.ShowAddressBean;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.ui.activity.AddAddressActivity;
import com.garmevan.utils.StringUtils;

import java.util.List;

public final class AddressSelectAdapter extends BaseRecyclerAdapter {

    /**
     * Target of row callbacks; stays null until setListener is called and is used directly in
     * every click handler, so it must be set before rows are tapped.
     */
    private AddressActionListener listener;

    public AddressSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // A null data list gives zero rows, so RecyclerView never asks to bind a position for it.
        return getData() == null ? 0 : getData().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns an AddressViewHolder, built
        // by createHolder.
        bindItem((AddressViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public AddressViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddressViewHolder(parent, R.layout.adapter_selectaddress);
    }

    /**
     * position is final because the anonymous listeners capture it and call list.get(position)
     * when tapped, on the list fetched at bind time.
     */
    public void bindItem(@NonNull AddressViewHolder holder, final int position) {
        final List<ShowAddressBean.DataBean> list = getData();
        // When StringUtils.hasItems reports no items, the holder is left exactly as it was and no
        // listeners are attached.
        if (!StringUtils.hasItems(list))
            return;

        // The address management page allows editing; other pages only pick an address
        String pageName = getTag();
        // Only an exact match of the tag selects management mode; any other tag, or none, falls to
        // the pick-only branch.
        if (StringUtils.isNotEmpty(pageName) && "AddressManageActivity".equals(pageName)) {
            // Each branch sets all three visibilities, the inverse of the other, so a recycled
            // holder never keeps the previous mode's layout.
            holder.selectView.setVisibility(View.GONE);
            holder.backView.setVisibility(View.VISIBLE);
            holder.defaultLayout.setVisibility(View.VISIBLE);
            // Returning true consumes the long press, so the row's click listener does not also
            // fire for it.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onItemLongClick(position, list.get(position).getId());
                    return true;
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The extras carry the entry's current fields plus its id under "aid", so the
                    // opened page can prefill the form and know which address it edits.
                    Intent intent = new Intent(getContext(), AddAddressActivity.class);
                    intent.putExtra("type", "收货地址设置");
                    intent.putExtra("address", list.get(position).getAddress());
                    intent.putExtra("name", list.get(position).getDname());
                    intent.putExtra("phone", list.get(position).getPhone());
                    intent.putExtra("addresses", list.get(position).getDataaddress());
                    intent.putExtra("aid", list.get(position).getId());
                    getContext().startActivity(intent);
                }
            });
            holder.defaultSelectView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDefaultClick(position, list.get(position).getId());
                }
            });
        } else {
            holder.selectView.setVisibility(View.VISIBLE);
            holder.backView.setVisibility(View.GONE);
            holder.defaultLayout.setVisibility(View.GONE);
            // In pick mode a tap anywhere on the row reports the entry's position and id through
            // onDefaultClick.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDefaultClick(position, list.get(position).getId());
                }
            });
        }
        // Name and phone share one TextView, joined by a fixed run of spaces.
        holder.nameView.setText(list.get(position).getDname() + "      " + list.get(position).getPhone());
        holder.addressView.setText(list.get(position).getAddress());
        // Both markers are selected only when getIs_default() is exactly 1; for example 0 or 2
        // leaves them unselected.
        holder.selectView.setSelected(list.get(position).getIs_default() == 1);
        holder.defaultSelectView.setSelected(list.get(position).getIs_default() == 1);
    }

    /**
     * Finds its six views once in the constructor so each rebind reuses them.
     */
    final class AddressViewHolder extends BaseViewHolder {

        private final TextView nameView;

        private final TextView addressView;

        private final ImageView selectView;

        private final ImageView defaultSelectView;

        private final ImageView backView;

        private final LinearLayout defaultLayout;

        AddressViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            nameView = (TextView) findView(R.id.adapterTvName);
            addressView = (TextView) findView(R.id.adapterTvAddress);
            selectView = (ImageView) findView(R.id.imgSelect);
            defaultSelectView = (ImageView) findView(R.id.adapterImgSelect);
            backView = (ImageView) findView(R.id.imgBack);
            defaultLayout = (LinearLayout) findView(R.id.adapterDefault);
        }

    }

    public void setListener(AddressActionListener listener) {
        this.listener = listener;
    }

    /**
     * onDefaultClick fires from the default toggle in management mode and from a row tap in pick
     * mode; onItemLongClick fires only in management mode. Both receive the adapter position and
     * the entry's id.
     */
    public interface AddressActionListener {
        void onDefaultClick(int position, int id);

        void onItemLongClick(int position, int id);
    }

}
