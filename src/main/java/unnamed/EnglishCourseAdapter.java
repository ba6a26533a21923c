/*
 * Shows CourseActivityBean.CurriculaBean items from getData, all using one shared row layout.
 * newViewHolder creates each holder whatever the view type, and onBindViewHolder sends it to
 * populateHolder. populateHolder fills the title, a thumbnail from getPrint and a lecturer label,
 * and sets a click that starts VideoPlayerActivity with that course's id as a String extra.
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

/**
 * 英语课程列表适配器
 */
public final class EnglishCourseAdapter extends BaseRecyclerAdapter {

    public EnglishCourseAdapter(Context context) {
        super(context);

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the view stays empty until data arrives.
        return getData() == null ? 0 : getData().size();
    }

    @NonNull
    public EnglishCourseViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one holder type exists, which is why the cast in onBindViewHolder cannot fail.
        return new EnglishCourseViewHolder(parent, R.layout.adapter_homerecyenglish);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        populateHolder((EnglishCourseViewHolder) holder, position);
    }
    /**
     * These lookups run as field initializers, after super(parent, layoutResId) has returned, once
     * for each holder.
     */
    final class EnglishCourseViewHolder extends BaseViewHolder {
        private final TextView teacherView = (TextView) findView(R.id.adapterHomeEngTvCount);
        private final TextView titleView = (TextView) findView(R.id.adapterHomeEngTvTitle);
        private final ImageView iconView = (ImageView) findView(R.id.adapterHomeEngIvIcon);
        private final TextView liveView = (TextView) findView(R.id.adapterHomeEngTvLive);
        private final View dividerView=findView(R.id.view);
        private final ImageView deleteView = (ImageView) findView(R.id.adapterCollectionDel);
        EnglishCourseViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }
    }




    public void populateHolder(@NonNull EnglishCourseViewHolder holder, int position) {
        List<CourseActivityBean.CurriculaBean> list = getData();
       // With no data nothing is bound, so a recycled row keeps its previous content and listener.
       if (!StringUtils.isNotEmpty(list)) return;
        holder.titleView.setText(list.get(position).getTitle());
        // The "" prefix converts the print value to a String before loading; null would become
        // "null".
        ImageLoader.loadThumbnail(holder.iconView, "" + list.get(position).getPrint(), 20.0F);
        holder.teacherView.setText("主讲:" + list.get(position).getTname());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
                // The listener captures list and the bind-time position, and builds the String id
                // extra from the element found there when the row is clicked.
                intent.putExtra("id", "" + list.get(position).getId());
                getContext().startActivity(intent);
            }
        });


    }
}
