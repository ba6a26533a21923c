/*
 * Shows the replies under a community comment: one row per CommunityDetailBean reply bean, with
 * the replier's name and the reply text. The RecyclerView callbacks hand off to createHolder and
 * bindHolder, which casts the holder to CommDetailChildHolder.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.bean.CommunityDetailBean;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.utils.StringUtils;

import java.util.List;

public final class ReplyAdapter extends BaseRecyclerAdapter {

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((CommDetailChildHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ReplyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return getData() == null ? 0 : getData().size();
    }

    @NonNull
    public CommDetailChildHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommDetailChildHolder(parent, R.layout.adapter_commdetailchild);
    }

    public void bindHolder(@NonNull CommDetailChildHolder holder, final int position) {
        final List list = getData();

        // Null or empty data leaves the row as inflated. For null data, getItemCount already
        // reports zero rows.
        if (!StringUtils.hasItems(list)) {
            return;
        }

        // The name is followed by a colon and two spaces so the reply text reads straight after
        // it: a name A shows as "A:  ", and a null name shows as "null:  ".
        holder.nameView.setText(((CommunityDetailBean.ArrBean.CommentBean.ReplyBean) list.get(position)).getName() + ":  ");
        holder.contentView.setText(((CommunityDetailBean.ArrBean.CommentBean.ReplyBean) list.get(position)).getComment());


    }

    final class CommDetailChildHolder extends BaseViewHolder {

        private final TextView nameView;
        private final TextView contentView;

        CommDetailChildHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            nameView = ((TextView) findView(R.id.adapterTvName));
            contentView = ((TextView) findView(R.id.adapterTvContent));
        }
    }
}
