/*
 * Shows course comments, each row with avatar, name, time, like icon and count, an expandable body
 * and a nested list of replies shown by a ReplyAdapter2. Reply and like taps go to the
 * CommentActionListener set through setListener, which is read when the tap happens. Like taps
 * change the icon and count on screen only; the comment bean keeps its loaded znum and ifsnap, so
 * a later rebind shows the loaded like state again.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.bean.CourseCommentBean;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.utils.StringUtils;
import com.garmevan.widget.ExpandableTextView;

import java.util.List;

public final class CourseCommentAdapter extends BaseRecyclerAdapter {
    private CommentActionListener listener;

    public CourseCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Null data means zero rows.
        return getData() == null ? 0 : getData().size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCommentHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindCommentHolder((CommentViewHolder) holder, position);
    }

    @NonNull
    public CommentViewHolder createCommentHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentViewHolder(parent, R.layout.adapter_videocomment);
    }

    public void bindCommentHolder(@NonNull CommentViewHolder holder, final int position) {
        final List<CourseCommentBean.ArrBean> list = getData();
        // Only a null list is checked; position comes from RecyclerView and is expected to be
        // within the list.
        if (list == null) {
            return;
        }
        holder.contentText.setText(list.get(position).getComment(), list.get(position).isCollapsed());
        //保存是否展开，避免复用的情况
        holder.contentText.setListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onCollapsedChanged(boolean collapsed) {
                list.get(position).setCollapsed(collapsed);
            }
        });
        ImageLoader.load(holder.avatar, list.get(position).getHeadimg());//头像
        // Concatenating with an empty string turns the number into text before it reaches setText.
        holder.likeCountText.setText(list.get(position).getZnum() + "");
        // The icon's selected state starts from ifsnap, where any non-zero value counts as liked
        // by this user.
        holder.likeIcon.setSelected(list.get(position).getIfsnap() != 0);
        holder.nameText.setText(list.get(position).getName() + "");
        holder.timeText.setText(list.get(position).getCreated_at());

        holder.replyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the row's bind-time position with the comment's id and uid; the listener
                // must be set before a reply tap.
                listener.onReply(position, list.get(position).getId(), list.get(position).getUid());
            }
        });
        holder.replyRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // A fresh reply adapter per bind; when the reply list is empty it is given no data, so a
        // recycled row shows no replies left over from another comment.
        ReplyAdapter2 adapter = new ReplyAdapter2(getContext());
        holder.replyRecycler.setAdapter(adapter);
        final List<CourseCommentBean.ArrBean.ReplyBean> reply = list.get(position).getReply();
        if (StringUtils.isNotEmpty(reply))
            adapter.setData(reply);

        holder.likeIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The icon's selected state decides the request: selected sends type 2, unselected
                // sends type 1. The count is the loaded znum, less or plus the user's own like as
                // the loaded ifsnap of this row shows it.
                if (holder.likeIcon.isSelected()) {
                    // Worked example with znum 10: if ifsnap is 1 the icon starts selected, a tap
                    // sends type 2 and shows 9, the next sends type 1 and shows 10; if ifsnap is 0
                    // a tap sends type 1 and shows 11, the next sends type 2 and shows 10.
                    // Repeated taps only toggle between the two values.
                    listener.onLike(position, list.get(position).getId(), 2);
                    holder.likeIcon.setSelected(false);
                    holder.likeCountText.setText(list.get(position).getIfsnap() != 0 ? (list.get(position).getZnum() - 1 + "") : (list.get(position).getZnum() + ""));
                } else {
                    listener.onLike(position, list.get(position).getId(), 1);
                    holder.likeIcon.setSelected(true);
                    holder.likeCountText.setText(list.get(position).getIfsnap() != 0 ? (list.get(position).getZnum() + "") : (list.get(position).getZnum() + 1 + ""));
                }
            }
        });
    }

    public void setListener(CommentActionListener listener) {
        this.listener = listener;
    }

    /**
     * commentId and uid are the comment's getId and getUid. type is 1 when the icon was unselected
     * at click time and 2 when it was selected.
     */
    public interface CommentActionListener {
        void onReply(int position, int commentId, int uid);

        void onLike(int position, int commentId, int type);
    }

    final class CommentViewHolder extends BaseViewHolder {

        private final ExpandableTextView contentText;
        private final ImageView avatar;
        private final ImageView likeIcon;
        private final TextView nameText;
        private final TextView timeText;
        private final TextView replyText;
        private final TextView likeCountText;
        private final RecyclerView replyRecycler;

        CommentViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            contentText = (ExpandableTextView) findViewById(R.id.expandableTextView);
            avatar = (ImageView) findViewById(R.id.imgIcon);
            likeIcon = (ImageView) findViewById(R.id.imgLike);
            nameText = (TextView) findViewById(R.id.tvName);
            timeText = (TextView) findViewById(R.id.tvTime);
            replyText = (TextView) findViewById(R.id.tvComment);
            likeCountText = (TextView) findViewById(R.id.tvLike);
            replyRecycler = (RecyclerView) findViewById(R.id.commRecy);
        }
    }
}
