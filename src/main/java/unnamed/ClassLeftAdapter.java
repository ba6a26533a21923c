/*
 * Shows ShopLeftClassBean.DataBean names as a single-choice category list from
 * adapter_homeclassleft. The chosen row is not held in the adapter but in SpHelper preferences, so
 * it outlives the adapter; bindItem paints that row white and the others colorEfefef. A tap stores
 * the tapped position, redraws every row with notifyDataSetChanged, and passes the category id to
 * the ClassSelectListener.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.bean.ShopLeftClassBean;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.utils.SpHelper;
import com.garmevan.utils.StringUtils;

import java.util.List;

public class ClassLeftAdapter extends BaseRecyclerAdapter {

    private ClassSelectListener listener;

    public ClassLeftAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return getData() == null ? 0 : getData().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ClassLeftViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public ClassLeftViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassLeftViewHolder(parent, R.layout.adapter_homeclassleft);
    }

    public void bindItem(@NonNull ClassLeftViewHolder holder, final int position) {
        final List<ShopLeftClassBean.DataBean> list = getData();
        if (!StringUtils.hasItems(list))
            return;
        // The selected position is kept in preferences under "isChecked"
        int checkedPosition = SpHelper.getInstance().getInt("isChecked",0);
        if (checkedPosition==position){
            holder.titleView.setBackgroundColor(getResources().getColor(R.color.white));
        }else {
            holder.titleView.setBackgroundColor(getResources().getColor(R.color.colorEfefef));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is saved before notifyDataSetChanged so the rebind reads the new
                // choice; the listener is called last and must already be set through setListener.
                SpHelper.getInstance().putInt("isChecked",position);
                notifyDataSetChanged();
                listener.onItemClick(list.get(position).getId());
            }
        });
        // Concatenating with "" shows a null name as the text "null" rather than handing null to
        // setText.
        holder.titleView.setText(""+list.get(position).getName());
    }

    /**
     * Finds the title view once so every rebind reuses it.
     */
    final class ClassLeftViewHolder extends BaseViewHolder {

        private final TextView titleView;

        ClassLeftViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            titleView = (TextView) findView(R.id.adapterHomeClassTvTitle);
        }
    }

    public void setListener(ClassSelectListener listener) {
        this.listener = listener;
    }

    public interface ClassSelectListener {

        void onItemClick(int id);
    }

}
