/*
 * Shows ten recommended-friend rows built from the layout alone, with no data bound per row. The
 * adapter's tag selects one variant: under "followAdapter" each row's follow label becomes "取消关注"
 * (unfollow), and otherwise the layout's label stays.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.garmevan.R;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.utils.StringUtils;

public final class RecommendFriendAdapter
        extends BaseRecyclerAdapter {

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((RecommendHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public RecommendFriendAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Fixed at 10 whatever getData() holds, so this list always has ten rows.
        return 10;
    }

    @NonNull
    public RecommendHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecommendHolder(parent, R.layout.adapter_recommendfriend);
    }

    public void bindHolder(@NonNull RecommendHolder holder, int position) {
        String key = getTag();
        // A tag that StringUtils.isNotEmpty rejects becomes "null", which fails the comparison
        // below and leaves the label as the layout sets it.
        key = StringUtils.isNotEmpty(key) ? key : "null";

        if ("followAdapter".equals(key)) {
            holder.setText(R.id.tvFollow, "取消关注");
        }
    }

    final class RecommendHolder
            extends BaseViewHolder {
        RecommendHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
    }
}
