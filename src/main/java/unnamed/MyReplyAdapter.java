/*
 * Shows replies, one MyReplyBean.ArrBean per row. Each row holds the reply text behind a colored
 * "回复:" prefix and a card for the post that was replied to, with its author, title, view count,
 * time and image. The avatar at the top of every row comes from the adapter-wide avatarUrl, not
 * from the item, so setAvatarUrl has to run before binding for it to appear. Tapping a row opens
 * CommunityDetailActivity for the post. userName and count are only stored and returned by their
 * accessors; bindHolder reads neither.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.bean.MyReplyBean;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.ui.activity.CommunityDetailActivity;
import com.garmevan.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class MyReplyAdapter
        extends BaseRecyclerAdapter
{
    /**
     * Shared by every row; null until setAvatarUrl is called.
     */
    private String avatarUrl;
    private String userName;
    private int count;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        bindHolder((ReplyHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return createHolder(parent, viewType);
    }

    public MyReplyAdapter(Context context)
    {
        super(context);
    }

    @Override
    public int getItemCount()
    {
        return getData() == null ? 0 : getData().size();
    }

    @NonNull
    public ReplyHolder createHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new ReplyHolder(parent, R.layout.adapter_myreply);
    }

    public void bindHolder(@NonNull ReplyHolder holder, final int position)
    {
        if(!StringUtils.hasItems(getData()))
        {
            return;
        }
        final MyReplyBean.ArrBean item = (MyReplyBean.ArrBean) getData().get(position);
        // The item's name fills both this row header and the author line on the post card further
        // down.
        holder.nameText.setText(item.getName());
        ImageLoader.load(holder.avatarImage, getAvatarUrl());
        // "回复" plus ":" is 3 characters, so the span over indices 0 to 2 colors the whole prefix
        // and leaves the reply text plain.
        final SpannableString styledText = new SpannableString("回复" + ":" + item.getContent());
        styledText.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.color325187)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.replyContent.setText(styledText);

        ImageLoader.load(holder.headerImage, item.getHeadimg());
        holder.userNameText.setText(item.getName());
        holder.titleText.setText(item.getTitle());
        holder.lookText.setText(item.getCheck() + "");
        // A new formatter is built on each bind and uses the device's default time zone and
        // locale.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        // created_at is in seconds and is scaled to milliseconds for Date; for example, 90 becomes
        // 90000.
        String time = format.format(new Date(item.getCreated_at() * 1000));
        holder.timeText.setText(time);
        ImageLoader.load(holder.iconImage, item.getPicpath());

        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(getContext(), CommunityDetailActivity.class);
                // pid goes in under "id" as whatever type getPid returns, next to the title under
                // "title".
                intent.putExtra("id", item.getPid());
                intent.putExtra("title", item.getTitle());
                getContext().startActivity(intent);
            }
        });
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public String getAvatarUrl()
    {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl)
    {
        this.avatarUrl = avatarUrl;
    }

    public int getCount()
    {
        return count;
    }

    public void setCount(int count)
    {
        this.count = count;
    }

    final class ReplyHolder
            extends BaseViewHolder
    {
        private final TextView replyContent = (TextView) findView(R.id.adapterTvReply);
        private final TextView nameText = (TextView) findView(R.id.adapterLikeTvName);
        private final ImageView avatarImage = (ImageView) findView(R.id.adapterLikeImgIcon);
        private final ImageView headerImage = (ImageView) findView(R.id.adapterCommImgHeader);
        private final TextView userNameText = (TextView) findView(R.id.adapterCommTvName);
        private final TextView titleText = (TextView) findView(R.id.adapterCommTvTitle);
        private final TextView lookText = (TextView) findView(R.id.adapterCommTvLook);
        private final TextView timeText = (TextView) findView(R.id.adapterCommTvTime);
        private final ImageView iconImage = (ImageView) findView(R.id.adapterCommImgIcon);

        ReplyHolder(ViewGroup parent, int layoutId)
        {
            super(parent, layoutId);
        }
    }
}
