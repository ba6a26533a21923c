/*
 * Lists course search results, one HomeSearchBean.ArrBean per row, with the teacher name, course
 * title and cover image. createHolder makes every holder a SearchHolder, which lets
 * onBindViewHolder cast to it before bindHolder fills the views. A tap anywhere on a row starts
 * VideoPlayerActivity with the course id.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.bean.HomeSearchBean;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.ui.activity.VideoPlayerActivity;
import com.garmevan.utils.StringUtils;

import java.util.List;

public final class SearchAdapter
        extends BaseRecyclerAdapter {

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((SearchHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public SearchAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return getData() == null ? 0 : getData().size();
    }

    @NonNull
    public SearchHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchHolder(parent, R.layout.adapter_search);
    }

    public void bindHolder(@NonNull SearchHolder holder, final int position) {
        final List<HomeSearchBean.ArrBean> list = getData();
        // Returns before reading the list when it is null or empty, so the holder keeps what it
        // showed before.
        if (!StringUtils.hasItems(list)) {
            return;
        }
        // Concatenating "" shows a null as "null".
        holder.teacherText.setText(list.get(position).getTname() + "");
        holder.titleText.setText(list.get(position).getTitle() + "");
        ImageLoader.load(holder.icon, list.get(position).getPrint() + "");

        // The handler keeps the list and position captured at this bind and reads the id only when
        // tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
                // The id is sent as a String under "id", the same key and type MyOrderAdapter uses
                // for its buy button.
                intent.putExtra("id", list.get(position).getId() + "");
                getContext().startActivity(intent);
            }
        });
    }

    final class SearchHolder
            extends BaseViewHolder {
        private final ImageView icon = (ImageView) findView(R.id.adapterHomeEngIvIcon);
        private final TextView titleText = (TextView) findView(R.id.adapterHomeEngTvTitle);
        private final TextView teacherText = (TextView) findView(R.id.adapterHomeEngTvCount);

        SearchHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
    }
}
