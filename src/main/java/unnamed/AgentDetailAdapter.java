/*
 * Lists one agent's orders in a RecyclerView. Each row repeats the avatar and name set on the
 * adapter and shows that row's own order amount. RecyclerView calls onCreateViewHolder and
 * onBindViewHolder, which hand off to createHolder and bindHolder with the holder cast to
 * AgentDetailHolder. Call setIconUrl and setName before the list is drawn, because bindHolder
 * reads those fields on every bind.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.bean.AgentDetailBean;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.utils.StringUtils;

import java.util.List;

public final class AgentDetailAdapter extends BaseRecyclerAdapter {

    /**
     * Shared by every row. bindHolder puts an empty string in front of it, so a null value reaches
     * the loader as the text "null".
     */
    private String iconUrl;
    private String name;
    private int sortOrder;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((AgentDetailHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public AgentDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Null data counts as zero rows.
        return getData() == null ? 0 : getData().size();
    }

    @NonNull
    public AgentDetailHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new AgentDetailHolder(parent, R.layout.adapter_agentdetail);
    }

    public void bindHolder(@NonNull AgentDetailHolder holder, int position) {
        List list = getData();
        if (!StringUtils.hasItems(list)) {
            return;
        }

        ImageLoader.preload(holder.avatar, "" + iconUrl);
        holder.nameView.setText("" + name);
        // Each list element must be an OrderBean, or the cast throws. The amount gets a yuan
        // suffix, so a money value of 25 shows as 25元.
        holder.priceView.setText(((AgentDetailBean.DataBean.OrderBean) list.get(position)).getMoney() + "元");
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    final class AgentDetailHolder extends BaseViewHolder {

        private final ImageView avatar;
        private final TextView nameView;
        private final TextView timeView;
        private final TextView priceView;

        AgentDetailHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            avatar = (ImageView) findView(R.id.adapterIcon);
            nameView = (TextView) findView(R.id.adapterName);
            timeView = (TextView) findView(R.id.adapterTime);
            priceView = (TextView) findView(R.id.adapterPrice);
        }
    }
}
