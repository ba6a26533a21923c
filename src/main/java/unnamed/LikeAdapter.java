/*
 * Shows a fixed ten rows from a single layout, their text set by the tag from getTag() and never
 * by getData(). bindLikeItem reads the tag into mode on every bind. Under "Evaluate" it clears the
 * drawables around one text view and sets a reply label, and any other tag leaves the inflated
 * layout as it is.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.common.BaseRecyclerAdapter;

/**
 * 你的列表
 */
public final class LikeAdapter extends BaseRecyclerAdapter<String, RecyclerView.ViewHolder> {
    /**
     * Tag from the latest bind; a null tag skips all binding.
     */
    private String mode;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindLikeItem((LikeHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public LikeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Always ten rows, whatever the data holds or whether it is null.
        return 10;
    }

    @NonNull
    public LikeHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new LikeHolder(parent, R.layout.adapter_like);
    }

    public void bindLikeItem(@NonNull LikeHolder holder, int position) {
        // A null tag returns at once, so the row keeps its layout content.
        mode = getTag();
        if (mode == null) {
            return;
        }

        if ("Evaluate".equals(mode)) {
            // Passing null for all four sides removes any drawables the layout put around the
            // text.
            holder.andEvaluateView.setCompoundDrawables(null, null, null, null);
            holder.andEvaluateView.setText("回复@示例用户");
        } else if ("like".equals(mode)) {

        }

    }

    /**
     * Row views looked up after super(group, resId) returns, since field initializers run after
     * the superclass constructor. bindLikeItem writes only andEvaluateView.
     */
    final class LikeHolder extends BaseViewHolder {
        private final TextView contentView = (TextView) findViewById(R.id.adapterLikeTvContent);
        private final TextView contentTitleView = (TextView) findViewById(R.id.adapterLikeTvContentTitle);
        private final ImageView iconView = (ImageView) findViewById(R.id.adapterLikeImgIcon);
        private final LinearLayout contentLayout = (LinearLayout) findViewById(R.id.adapterLikeLlContent);
        private final ImageView contentIconView = (ImageView) findViewById(R.id.adapterLikeImgContentIcon);
        private final TextView contentNameView = (TextView) findViewById(R.id.adapterLikeTvContentName);
        private final TextView nameView = (TextView) findViewById(R.id.adapterLikeTvName);
        private final TextView replyView = (TextView) findViewById(R.id.adapterLikeTvReply);
        private final TextView timeView = (TextView) findViewById(R.id.adapterLikeTvTime);
        private final TextView andEvaluateView = (TextView) findViewById(R.id.adapterLikeAndEvaluate);

        LikeHolder(ViewGroup group, int resId) {
            super(group, resId);
        }
    }
}
