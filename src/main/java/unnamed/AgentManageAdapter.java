/*
 * Binds a list of agents to RecyclerView rows. Each row shows the agent's head image, name and
 * order repayment total, taken from that row's AgentManageBean.DataBean. The RecyclerView
 * callbacks hand off to createHolder and bindHolder, which casts the holder to AgentManageHolder
 * and reads rows from the base class's getData list.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.bean.AgentManageBean;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.utils.StringUtils;

import java.util.List;

public final class AgentManageAdapter extends BaseRecyclerAdapter {

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((AgentManageHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public AgentManageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return getData() == null ? 0 : getData().size();
    }

    @NonNull
    public AgentManageHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new AgentManageHolder(parent, R.layout.adapter_agentmanager);
    }

    public void bindHolder(@NonNull AgentManageHolder holder, int position) {
        List list = getData();
        // A null or empty list leaves the row as inflated. Otherwise each element must be a
        // DataBean, or the casts below throw.
        if (!StringUtils.hasItems(list)) {
            return;
        }

        // The empty-string prefix turns a null head image into the text "null" rather than passing
        // a null argument.
        ImageLoader.load(holder.avatar, "" + ((AgentManageBean.DataBean) list.get(position)).getHeadimg());
        holder.nameView.setText("" + ((AgentManageBean.DataBean) list.get(position)).getName());
        // The total follows a fixed label, so a total of 300 reads "订单回款: 300".
        holder.priceView.setText("订单回款: " + ((AgentManageBean.DataBean) list.get(position)).getTotal());
    }

    final class AgentManageHolder extends BaseViewHolder {

        private final ImageView avatar;
        private final TextView nameView;
        private final TextView priceView;

        AgentManageHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            avatar = (ImageView) findView(R.id.imgIcon);
            nameView = (TextView) findView(R.id.tvName);
            priceView = (TextView) findView(R.id.tvPrice);
        }
    }
}
