/*
 * Lists CourseActivityBean.CurriculaBean items in one row layout, binding the title, a thumbnail
 * from getPrint and a lecturer label. onCreateViewHolder goes through newViewHolder, and
 * onBindViewHolder passes the holder to populateHolder. The row's click opens VideoPlayerActivity
 * with the item id, unless the adapter tag read at bind time equals "live". In that case the click
 * does nothing, so the tag must be set before rows are bound for it to take effect.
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
import com.garmevan.bean.CourseActivityBean;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.ui.activity.VideoPlayerActivity;
import com.garmevan.utils.StringUtils;

import java.util.List;

public final class LiveCourseAdapter extends BaseRecyclerAdapter {

    public LiveCourseAdapter(Context context) {
        super(context);

    }

    @Override
    public int getItemCount() {
        // Zero rows while the data list is null, so nothing is drawn until data is set.
        return getData() == null ? 0 : getData().size();
    }

    @NonNull
    public LiveCourseViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same holder, so the cast in onBindViewHolder always holds.
        return new LiveCourseViewHolder(parent, R.layout.adapter_homerecyenglish);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        populateHolder((LiveCourseViewHolder) holder, position);
    }
    /**
     * Field initializers run after super returns, so each view is looked up once per holder.
     */
    final class LiveCourseViewHolder extends BaseViewHolder {
        private final TextView teacherView = (TextView) findView(R.id.adapterHomeEngTvCount);
        private final TextView titleView = (TextView) findView(R.id.adapterHomeEngTvTitle);
        private final ImageView iconView = (ImageView) findView(R.id.adapterHomeEngIvIcon);
        private final TextView liveView = (TextView) findView(R.id.adapterHomeEngTvLive);
        private final View dividerView=findView(R.id.view);
        private final ImageView deleteView = (ImageView) findView(R.id.adapterCollectionDel);
        LiveCourseViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }
    }




    /**
     * Binds the same fields as the other course rows; only the click behaviour depends on the tag.
     */
    public void populateHolder(@NonNull LiveCourseViewHolder holder, int position) {
        // The tag is read once per bind and captured by the listener, so a tag changed later
        // affects only rows bound afterwards.
        String type = getTag();
        List<CourseActivityBean.CurriculaBean> list = getData();
       // With empty data the method returns before setting a listener, so a recycled row keeps its
       // earlier one.
       if (!StringUtils.isNotEmpty(list)) return;
        holder.titleView.setText(list.get(position).getTitle());
        // Concatenating with "" turns the print value into a String, so null is loaded as "null".
        ImageLoader.loadThumbnail(holder.iconView, "" + list.get(position).getPrint(), 20.0F);
        holder.teacherView.setText("主讲:" + list.get(position).getTname());
        // A listener is set even for live rows, which replaces any earlier listener on a recycled
        // view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // live items do not open the video player
                if (!StringUtils.isNotEmpty(type) || !type.equals("live")) {
                    // Example: with the tag "live" a click does nothing, while a null, empty or
                    // any other tag opens the player with this row's id.
                    Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
                    intent.putExtra("id", "" + list.get(position).getId());
                    getContext().startActivity(intent);
                }
            }
        });


    }
}
