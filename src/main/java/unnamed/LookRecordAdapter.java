/*
 * Displays records in a RecyclerView: the adapter's data list sets the row count, each row
 * inflates adapter_lookrecord, and binding fills the row with a record's title, thumbnail,
 * creation time and k_name. Tapping any row opens VideoPlayerActivity from the adapter's context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.bean.LookRecordBean;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.ui.activity.VideoPlayerActivity;
import com.garmevan.utils.StringUtils;

import java.util.List;

public final class LookRecordAdapter extends BaseRecyclerAdapter<LookRecordBean.DataBean, LookRecordAdapter.LookRecordViewHolder> {

    public LookRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // While no data list has been set, the adapter reports zero rows, so the RecyclerView
        // requests no bindings before data arrives.
        return getData() == null ? 0 : getData().size();
    }

    @NonNull
    @Override
    public LookRecordAdapter.LookRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        return new LookRecordViewHolder(parent, R.layout.adapter_lookrecord);
    }

    @Override
    public void onBindViewHolder(@NonNull LookRecordViewHolder holder, int position) {
        final List<LookRecordBean.DataBean> items = getData();
        // Rows stay unbound when StringUtils.isNotEmpty rejects the list; otherwise position
        // indexes the same list that getItemCount measured.
        if (!StringUtils.isNotEmpty(items)) {
            return;
        }

        // Appending an empty string turns each getter result into a String before it reaches
        // setText or the image loader.
        holder.titleView.setText(items.get(position).getTitle() + "");
        ImageLoader.loadThumbnail(holder.imgIcon, items.get(position).getPrint() + "", 20.0F);
        holder.timeView.setText(items.get(position).getCreated_at() + "");
        holder.historyView.setText(items.get(position).getK_name() + "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries no extras, so every row starts the player in the same way.
                getContext().startActivity(new Intent(getContext(), VideoPlayerActivity.class));
            }
        });
    }

    final class LookRecordViewHolder extends BaseViewHolder {
        private final ImageView imgIcon;
        private final TextView titleView;
        private final TextView timeView;
        private final TextView historyView;

        /**
         * Resolves the four views once per holder so that each later bind only sets content.
         */
        LookRecordViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            imgIcon = (ImageView) findViewById(R.id.adapterImgIcon);
            titleView = (TextView) findViewById(R.id.adapterTvTitle);
            timeView = (TextView) findViewById(R.id.adapterTvTime);
            historyView = (TextView) findViewById(R.id.adapterTvHistory);
        }
    }
}
