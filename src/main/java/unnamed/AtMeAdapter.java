/*
 * Supplies RecyclerView rows inflated from adapter_atme. Each holder looks up an avatar, a name, a
 * time and a content block made of a title, icon, name and text. The RecyclerView callbacks hand
 * off to createHolder and bindHolder, casting the holder to AtMeHolder.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.common.BaseRecyclerAdapter;

public final class AtMeAdapter extends BaseRecyclerAdapter {

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((AtMeHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public AtMeAdapter(Context context) {
        super(context);
    }

    @NonNull
    public AtMeHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new AtMeHolder(parent, R.layout.adapter_atme);
    }

    public void bindHolder(@NonNull AtMeHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 10;
    }

    final class AtMeHolder extends BaseViewHolder {

        private final ImageView avatar;
        private final TextView nameView;
        private final TextView timeView;
        private final TextView contentTitleView;
        private final ImageView contentIconView;
        private final TextView contentNameView;
        private final TextView contentView;

        /**
         * Looks up all seven views once per holder. Each findView result is cast, so the layout
         * ids must name views of exactly these types or building the holder throws
         * ClassCastException.
         */
        AtMeHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            avatar = (ImageView) findView(R.id.adapterLikeImgIcon);
            nameView = (TextView) findView(R.id.adapterLikeTvName);
            timeView = (TextView) findView(R.id.adapterLikeTvTime);
            contentTitleView = (TextView) findView(R.id.adapterLikeTvContentTitle);
            contentIconView = (ImageView) findView(R.id.adapterLikeImgContentIcon);
            contentNameView = (TextView) findView(R.id.adapterLikeTvContentName);
            contentView = (TextView) findView(R.id.adapterLikeTvContent);
        }
    }
}
