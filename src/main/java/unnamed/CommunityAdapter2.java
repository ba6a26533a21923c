/*
 * Lists community posts from a search result. Each row shows the avatar, cover image, title,
 * author name and view count from a HomeSearchBean.ArrBean, and tapping the row opens that post's
 * detail screen. The RecyclerView callbacks hand off to createHolder and bindHolder, which casts
 * the holder to CommunityHolder. The avatar, cover and texts are set on every bind, including the
 * empty cases, so a reused view does not keep the previous row's content.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.bean.HomeSearchBean;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.ui.activity.CommunityDetailActivity;
import com.garmevan.utils.StringUtils;

import java.util.List;

public final class CommunityAdapter2 extends BaseRecyclerAdapter {

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((CommunityHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public CommunityAdapter2(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return getData() == null ? 0 : getData().size();
    }

    @NonNull
    public CommunityHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommunityHolder(parent, R.layout.adapter_community);
    }

    public void bindHolder(@NonNull CommunityHolder holder, final int position) {
        final List list = getData();
        if (!StringUtils.hasItems(list)) {
            return;
        }

        // 位置9的分割线隐藏
        holder.dividerView.setVisibility(position == 9 ? View.GONE : View.VISIBLE);

        // 头像
        if (StringUtils.hasText(((HomeSearchBean.ArrBean) list.get(position)).getHeadimg()))
            ImageLoader.preload(holder.avatar, ((HomeSearchBean.ArrBean) list.get(position)).getHeadimg());
        else
            ImageLoader.preload(holder.avatar, R.drawable.mine_icon);

        // The avatar falls back to a bundled drawable when its URL has no text. The cover has no
        // fallback image.
        if (StringUtils.hasText(((HomeSearchBean.ArrBean) list.get(position)).getPicpath()))
            ImageLoader.load(holder.iconView, "" + ((HomeSearchBean.ArrBean) list.get(position)).getPicpath());
        else
            ImageLoader.load(holder.iconView, (String) null); // 无图：清掉复用行的旧图
        // Adding an empty string turns a null title, name or count into the visible text "null".
        holder.titleView.setText("" + ((HomeSearchBean.ArrBean) list.get(position)).getTitle());
        holder.nameView.setText("" + ((HomeSearchBean.ArrBean) list.get(position)).getName());
        holder.lookCountText.setText("" + ((HomeSearchBean.ArrBean) list.get(position)).getCheck());

        // Every bind replaces the listener. The new one captures this bind's list and position, so
        // the row opens the post that was bound to it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CommunityDetailActivity.class);
                // Extras are keyed "id" and "title". The title gets the same empty-string prefix,
                // so a null title arrives as "null".
                intent.putExtra("id", ((HomeSearchBean.ArrBean) list.get(position)).getId());
                intent.putExtra("title", "" + ((HomeSearchBean.ArrBean) list.get(position)).getTitle());
                getContext().startActivity(intent);
            }
        });

    }

    /**
     * Finds eleven view references once, when the holder is created. The casts require the
     * layout's ids to name views of these types.
     */
    final class CommunityHolder extends BaseViewHolder {

        private final View dividerView;
        private final ImageView avatar;
        private final ImageView iconView;
        private final LinearLayout likeLayout;
        private final LinearLayout lookLayout;
        private final TextView likeCountText;
        private final TextView lookCountText;
        private final TextView nameView;
        private final TextView timeView;
        private final TextView titleView;
        private final ImageView likeImageView;

        CommunityHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            dividerView = findView(R.id.adapterCommViewLine);
            avatar = ((ImageView) findView(R.id.adapterCommImgHeader));
            iconView = ((ImageView) findView(R.id.adapterCommImgIcon));
            likeLayout = ((LinearLayout) findView(R.id.adapterCommLlLike));
            lookLayout = ((LinearLayout) findView(R.id.adapterCommLlLook));
            likeCountText = ((TextView) findView(R.id.adapterCommTvLike));
            lookCountText = ((TextView) findView(R.id.adapterCommTvLook));
            nameView = ((TextView) findView(R.id.adapterCommTvName));
            timeView = ((TextView) findView(R.id.adapterCommTvTime));
            titleView = ((TextView) findView(R.id.adapterCommTvTitle));
            likeImageView = ((ImageView) findView(R.id.imgLike));
        }
    }
}
