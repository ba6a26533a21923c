/*
 * Shows the left column of category names and highlights one row, whose position is stored in
 * SpHelper under "isChecked" so it outlives the adapter. Tapping a row stores its position,
 * refreshes all rows and reports the category id and name to the listener set through
 * setOnItemSelectedListener.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.bean.HomeClassLeftBean;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.utils.SpHelper;

import java.util.List;

public class HomeClassLeftAdapter extends BaseRecyclerAdapter {
    private OnLeftItemSelectedListener listener;

    public HomeClassLeftAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return getData()==null?0:getData().size();
    }

    @NonNull
    public HomeClassLeftHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeClassLeftHolder(parent, R.layout.adapter_homeclassleft);
    }

    public void bindItem(@NonNull HomeClassLeftHolder holder, final int position) {
        final List<HomeClassLeftBean.ArrBean> list = getData();
        if (list==null) {
            return;
        }
        // The default of 0 highlights the first row until a row is tapped; if the stored position
        // is 3, row 3 is white and the others use colorEfefef.
        if (SpHelper.getInstance().getInt("isChecked",0) == position){
            holder.nameText.setBackgroundColor(getResources().getColor(R.color.white));
        }
        else{
            holder.nameText.setBackgroundColor(getResources().getColor(R.color.colorEfefef));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpHelper.getInstance().putInt("isChecked", position);
                // Rebinding every row is what clears the old row's white background, since each
                // bind sets the color in both branches.
                notifyDataSetChanged();
                // Called without a null check, so the listener must be set before any tap.
                listener.onItemSelected(list.get(position).getId(),list.get(position).getCname());
            }
        });
        holder.nameText.setText(list.get(position).getCname());
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((HomeClassLeftHolder) holder,position);
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setOnItemSelectedListener(OnLeftItemSelectedListener itemSelectedListener) {
        this.listener = itemSelectedListener;
    }

    public interface OnLeftItemSelectedListener {
        void onItemSelected(int id,String name);
    }

    final class HomeClassLeftHolder extends BaseRecyclerAdapter.BaseViewHolder {
        private final TextView nameText;
        HomeClassLeftHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            nameText = (TextView) findView(R.id.adapterHomeClassTvTitle);
        }
    }
}
