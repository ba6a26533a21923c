/*
 * Lists collected items in a RecyclerView with an optional selection mode for picking several at
 * once. Selection state lives on each ArrBean through setSelected, not on the views. Binding
 * copies it onto the row's select button, a tap on the button flips both the button and the bean,
 * and selectAll rewrites every bean before rebinding. setEditMode shows or hides the buttons, and
 * after each button tap the SelectionListener is told whether the whole list is now selected.
 * Tapping the row itself opens VideoPlayerActivity with the item's id.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.bean.MyCollectBean;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.ui.activity.VideoPlayerActivity;
import com.garmevan.utils.StringUtils;

import java.util.List;

public final class MyCollectAdapter extends BaseRecyclerAdapter<MyCollectBean.ArrBean, MyCollectAdapter.MyCollectViewHolder> {

    // 是否显示选择按钮
    private boolean selectMode = false;
    /**
     * Set through setListener and called after every select-button tap, so it has to be registered
     * before selection mode lets the user tap.
     */
    private SelectionListener listener;

    public MyCollectAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return getData() == null ? 0 : getData().size();
    }

    @NonNull
    @Override
    public MyCollectAdapter.MyCollectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        return new MyCollectViewHolder(parent,R.layout.adapter_mycollection);
    }

    @Override
    public void onBindViewHolder(@NonNull MyCollectViewHolder holder, final int position) {
        final List<MyCollectBean.ArrBean> items = getData();
        if (!StringUtils.isNotEmpty(items)){
            return;
        }

        // The select button shows only in selection mode. setEditMode rebinds every row to apply
        // a change.
        holder.selectedView.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        // The handler captures this bind's position and list, so a tap updates the bean at the
        // index bound here.
        holder.selectedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.selectedView.isSelected()){
                    holder.selectedView.setSelected(false);
                    items.get(position).setSelected(false);
                }else {
                    holder.selectedView.setSelected(true);
                    items.get(position).setSelected(true);
                }
                // Reports false and stops at the first unselected item; otherwise it reports true
                // once for each item scanned. With three items where only the second is
                // unselected, the listener gets true and then false; with all three selected it
                // gets true three times.
                for (int i = 0; i < items.size(); i++) {
                    if (!items.get(i).isSelected()){
                        listener.onSelectionChanged(false);
                        return;
                    }else {
                        listener.onSelectionChanged(true);
                    }
                }
            }
        });
        holder.titleView.setText(items.get(position).getTitle());
        holder.countView.setText(items.get(position).getPnum() + "万人购买");
        holder.teacherView.setText("讲师:" + items.get(position).getTname());
        ImageLoader.load(holder.iconView,items.get(position).getPrint() + "");
        // Reapplies the bean's state because a recycled holder may still show the selection of the
        // row it last displayed.
        if (items.get(position).isSelected()) {
            holder.selectedView.setSelected(true);
            items.get(position).setSelected(true);
        } else {
            holder.selectedView.setSelected(false);
            items.get(position).setSelected(false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
                // The id is converted to a String before it is stored, so the receiving screen
                // must read "id" as a String extra.
                intent.putExtra("id",items.get(position).getId() + "");
                getContext().startActivity(intent);
            }
        });
    }

    public void setEditMode(Boolean editMode) {
        this.selectMode = editMode;
        notifyDataSetChanged();
    }
    /**
     * Marks every bean selected or cleared and rebinds so the buttons follow; unlike a button tap,
     * it does not notify the SelectionListener.
     */
    public void selectAll(boolean select) {
        if (select) {
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setSelected(true);
            }
        } else {
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public interface SelectionListener{
        void onSelectionChanged(boolean isSelected);
    }

    final class MyCollectViewHolder extends BaseViewHolder{
        private final TextView teacherView;
        private final TextView titleView;
        private final TextView countView;
        private final View dividerView;
        private final ImageView selectedView, iconView;
        /**
         * Resolves the row's views once per holder so each bind only sets text, images and
         * selection state.
         */
        MyCollectViewHolder(ViewGroup parent,int layout){
            super(parent,layout);
            teacherView = (TextView) findViewById(R.id.adapterHomeEngTvCount);
            titleView = (TextView) findViewById(R.id.adapterHomeEngTvTitle);
            countView = (TextView) findViewById(R.id.adapterHomeEngTvLive);
            dividerView = findViewById(R.id.view);
            selectedView = (ImageView) findViewById(R.id.adapterCollImgSelected);
            iconView = (ImageView) findViewById(R.id.adapterCollIvIcon);
        }
    }
}
