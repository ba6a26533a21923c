/*
 * Shows up to two public courses, each with price, viewer count, thumbnail and title read from
 * getData(). onCreateViewHolder builds an OpenHolder from a single layout, and onBindViewHolder
 * casts back to it before bindOpenItem fills the row. A tap starts VideoPlayerActivity with the
 * item's id as the "id" extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.bean.HomeEnglishBean;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.ui.activity.VideoPlayerActivity;

import java.util.List;

/**
 *  公开列表
 */
public class HomeOpenAdapter extends BaseRecyclerAdapter<HomeEnglishBean.DataBean, RecyclerView.ViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only returns an OpenHolder.
        bindOpenItem((OpenHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public HomeOpenAdapter(Context context) {
        super(context);
    }

    /**
     * The adapter reports at most 2 rows, fewer when the data holds fewer. With null data, both
     * rows stay as inflated.
     */
    @Override
    public int getItemCount() {
        // Example: 5 items give 2 rows, 1 item gives 1, an empty list gives 0.
        return getData() == null ? 2 : Math.min(2, getData().size());
    }

    @NonNull
    public OpenHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new OpenHolder(parent, R.layout.adapter_homerecyopen);
    }

    public void bindOpenItem(@NonNull OpenHolder holder, int position) {
        //数据
        final List<HomeEnglishBean.DataBean> datas = getData();
        // This early return is what leaves the two rows counted for null data with their inflated
        // content.
        if (datas == null) {
            return;
        }
        holder.priceView.setText("￥" + datas.get(position).getPrice());
        // The prefix "观看人数 " is five characters, so the span from 5 to 5 plus the pnum length
        // colours only the count: pnum "1200" gives 5 to 9.
        SpannableString cs = new SpannableString("观看人数 " + datas.get(position).getPnum());
        cs.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colord325187)), 5,
                datas.get(position).getPnum().length() + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.countView.setText(cs);
        // Passes 30.0F where the other adapters here pass 20.0F.
        ImageLoader.loadThumbnail(holder.iconView, datas.get(position).getPrint(), 30.0F);
        holder.titleView.setText("" + datas.get(position).getTitle());
        // The listener reads the item at the position captured on this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
                intent.putExtra("id", "" + datas.get(position).getId());
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Row views looked up after super(group, resId) returns, since field initializers run after
     * the superclass constructor.
     */
    final class OpenHolder extends BaseViewHolder {
        private final TextView countView = (TextView) findViewById(R.id.adapterHomeOpenTvCount);
        private final TextView priceView = (TextView) findViewById(R.id.adapterHomeOpenTvPrice);
        private final TextView titleView = (TextView) findViewById(R.id.adapterHomeOpenTvTitle);
        private final ImageView iconView = (ImageView) findViewById(R.id.adapterHomeOpenIvIcon);

        OpenHolder(ViewGroup group, int resId) {
            super(group, resId);
        }
    }
}
