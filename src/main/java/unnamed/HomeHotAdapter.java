/*
 * Shows a list of hot courses, one row per item in getData(), each with price, buyer count,
 * thumbnail and title. onCreateViewHolder builds a HotHolder from a single layout, and
 * onBindViewHolder casts back to it before bindHotItem fills the row. A tap starts
 * VideoPlayerActivity with the item's id as the "id" extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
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
 * hot列表
 */
public class HomeHotAdapter extends BaseRecyclerAdapter<HomeEnglishBean.DataBean, RecyclerView.ViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only returns a HotHolder.
        bindHotItem((HotHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public HomeHotAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Null data gives an empty list instead of rows.
        return getData() == null ? 0 : getData().size();
    }

    @NonNull
    public HotHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new HotHolder(parent, R.layout.adapter_homerecyhot);
    }

    public void bindHotItem(@NonNull HotHolder holder, int position) {
        //数据
        final List<HomeEnglishBean.DataBean> datas = getData();
        if (datas == null) {
            return;
        }
        // Logs each bound item through its toString.
        Log.d("tester", "onBindViewHolder: " + datas.get(position).toString());
        holder.priceView.setText("￥" + datas.get(position).getPrice());
        // The prefix "购买人数 " is four characters plus a space, so the span from 5 to 5 plus the
        // pnum length colours only the count: pnum "320" gives 5 to 8.
        SpannableString cs = new SpannableString("购买人数 " + datas.get(position).getPnum());
        cs.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colord325187)), 5,
                datas.get(position).getPnum().length() + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.countView.setText(cs);
        ImageLoader.loadThumbnail(holder.iconView, datas.get(position).getPrint(), 20.0F);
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
    final class HotHolder extends BaseViewHolder {
        private final TextView countView = (TextView) findViewById(R.id.adapterHomeHotTvCount);
        private final TextView priceView = (TextView) findViewById(R.id.adapterHomeHotTvPrice);
        private final TextView titleView = (TextView) findViewById(R.id.adapterHomeHotTvTitle);
        private final ImageView iconView = (ImageView) findViewById(R.id.adapterHomeHotIvIcon);

        HotHolder(ViewGroup group, int resId) {
            super(group, resId);
        }
    }
}
