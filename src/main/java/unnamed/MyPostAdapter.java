/*
 * Lists posts, one MyPostBean.ArrBean per row, filling the title, author name and avatar, post
 * image, view count and a like toggle. bindHolder reads each item straight from getData() and
 * wires two click handlers that report through the PostActionListener given to setListener. The
 * like state lives in the button's selected flag. It starts from the item's iszan, and each tap
 * flips it and reports the new value. Nothing here writes that value back to the item, so a later
 * rebind shows iszan again.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.bean.MyPostBean;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.utils.StringUtils;

import java.util.List;

public final class MyPostAdapter
        extends BaseRecyclerAdapter
{
    private PostActionListener listener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        bindHolder((PostHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return createHolder(parent, viewType);
    }

    public MyPostAdapter(Context context)
    {
        super(context);
    }

    @Override
    public int getItemCount()
    {
        return getData() == null ? 0 : getData().size();
    }

    @NonNull
    public PostHolder createHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new PostHolder(parent, R.layout.adapter_mypost);
    }

    public void bindHolder(@NonNull final PostHolder holder, final int position)
    {
        final List<MyPostBean.ArrBean> list = getData();
        if(!StringUtils.hasItems(list))
        {
            return;
        }
        // A post without a title shows an empty title. The other fields are concatenated and show
        // "null".
        holder.titleText.setText(list.get(position).getTitle() == null ? "" : list.get(position).getTitle());
        ImageLoader.load(holder.avatar, list.get(position).getHeadimg() + "");
        holder.nameText.setText(list.get(position).getName() + "");
        // Either branch loads an image, so the slot always gets the post's picture or the bundled
        // fallback drawable.
        if(StringUtils.isNotEmpty(list.get(position).getPicpath()))
        {
            ImageLoader.load(holder.postImage, list.get(position).getPicpath() + "");
        }
        else
        {
            ImageLoader.load(holder.postImage, R.drawable.myhome_a);
        }

        holder.lookText.setText(list.get(position).getCheck() + "");
        // Any nonzero iszan counts as liked; for example, 1 and 2 both select the button.
        holder.likeButton.setSelected(list.get(position).getIszan() == 0 ? false : true);
        holder.likeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The flag is flipped before the callback, so onLike receives the state the button
                // now shows; for example, a selected button turns unselected and onLike gets
                // false.
                if(holder.likeButton.isSelected())
                {
                    holder.likeButton.setSelected(false);
                    // listener has no null check here; setListener must be called before the first
                    // tap on either button.
                    listener.onLike(list.get(position).getId(), false, position);
                }
                else
                {
                    holder.likeButton.setSelected(true);
                    listener.onLike(list.get(position).getId(), true, position);
                }
            }
        });
        holder.replyText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Replies always pass true as the second argument; it carries no like state.
                listener.onReply(list.get(position).getId(), true, position);
            }
        });
    }

    public void setListener(PostActionListener listener)
    {
        this.listener = listener;
    }


    public interface PostActionListener
    {
        void onReply(int id, boolean like, int position);
        void onLike(int id, boolean like, int position);
    }

    final class PostHolder
            extends BaseViewHolder
    {
        private final ImageView avatar = (ImageView) findView(R.id.adapterLikeImgIcon);
        private final TextView nameText = (TextView) findView(R.id.adapterLikeTvName);
        private final TextView timeText = (TextView) findView(R.id.adapterLikeTvTime);
        private final TextView titleText = (TextView) findView(R.id.adapterLikeTvContentTitle);
        private final ImageView postImage = (ImageView) findView(R.id.adapterMyPostImg);
        private final TextView contentName = (TextView) findView(R.id.adapterLikeTvContentName);
        private final TextView contentText = (TextView) findView(R.id.adapterLikeTvContent);
        private final TextView replyText = (TextView) findView(R.id.adapterLikeTvReply);
        private final TextView lookText = (TextView) findView(R.id.adapterCommTvLook);
        private final ImageView likeButton = (ImageView) findView(R.id.adapterImgLike);

        PostHolder(ViewGroup parent, int layoutId)
        {
            super(parent, layoutId);
        }
    }
}
