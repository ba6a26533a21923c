/*
 * Shows the replies under one comment as rows of a name followed by ": " and the reply text;
 * CourseCommentAdapter creates one per comment row and hands it that comment's reply list.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.bean.CourseCommentBean;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.utils.StringUtils;

import java.util.List;

public final class ReplyAdapter2 extends BaseRecyclerAdapter {
    public ReplyAdapter2(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Null data yields zero rows.
        return getData() == null ? 0 : getData().size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createReplyHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindReplyHolder((ReplyViewHolder) holder, position);
    }

    @NonNull
    public ReplyViewHolder createReplyHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReplyViewHolder(parent, R.layout.adapter_videocommentchild);
    }

    /**
     * Rows only display text; no click handling is attached here.
     */
    public void bindReplyHolder(@NonNull ReplyViewHolder holder, final int position) {
        List<CourseCommentBean.ArrBean.ReplyBean> list = getData();
        // Binding stops unless StringUtils.isNotEmpty accepts the list.
        if (!StringUtils.isNotEmpty(list)) {
            return;
        }
        // Concatenation means a null name shows as "null: ".
        holder.nameText.setText(list.get(position).getName() + ": ");
        holder.contentText.setText(list.get(position).getComment());
    }

    final class ReplyViewHolder extends BaseViewHolder {
        private final TextView nameText;
        private final TextView contentText;

        ReplyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            nameText = (TextView) findViewById(R.id.adapterTvName);
            contentText = (TextView) findViewById(R.id.adapterTvContent);
        }
    }
}
