/*
 * Shows the right column of category names from HomeClassLeftBean.ArrBean items and reports taps
 * to a listener with the item's id, pid and position. onBindViewHolder hands off to bindItem,
 * which sets the text and a click listener that reads the list again when tapped.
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

import java.util.List;

public class HomeClassRightAdapter extends BaseRecyclerAdapter {

    private OnRightItemSelectedListener listener;

    public HomeClassRightAdapter(Context context) {
        super(context);
    }


    @Override
    public int getItemCount() {
        return getData()==null?0:getData().size();
    }

    @NonNull
    public HomeClassRightHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeClassRightHolder(parent, R.layout.adapter_homeclassright);
    }

    /**
     * Returns without binding when the base adapter has no data, though getItemCount already
     * yields zero rows then.
     */
    public void bindItem(@NonNull HomeClassRightHolder holder, final int position) {
        final List<HomeClassLeftBean.ArrBean> list = getData();
        if (list==null) {
            return;
        }
        holder.contentText.setText(list.get(position).getCname());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check here, so setOnItemSelectedListener must run before the first tap;
                // position is the one captured at bind.
                listener.onItemSelected(list.get(position).getId(),list.get(position).getPid(),position);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((HomeClassRightHolder) holder,position);
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setOnItemSelectedListener(OnRightItemSelectedListener itemSelectedListener) {
        this.listener = itemSelectedListener;
    }

    public interface OnRightItemSelectedListener {
        void onItemSelected(int id, int pid,int position);
    }

    final class HomeClassRightHolder extends BaseRecyclerAdapter.BaseViewHolder {

        private final TextView contentText;

        HomeClassRightHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            contentText = (TextView) findView(R.id.adapterTvContent);
        }
    }
}
