/*
 * Lists CourseTbDetailBean.ArrBean items from getData, all in one row layout. onCreateViewHolder
 * builds a holder through newViewHolder, and onBindViewHolder hands it to populateHolder.
 * populateHolder writes the title, a thumbnail taken from getPrint and a lecturer label, then sets
 * a click that opens VideoPlayerActivity with the item's id.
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
import com.garmevan.bean.CourseTbDetailBean;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.ui.activity.VideoPlayerActivity;
import com.garmevan.utils.StringUtils;

import java.util.List;

public final class CourseTbDetailAdapter extends BaseRecyclerAdapter {

    public CourseTbDetailAdapter(Context context) {
        super(context);

    }

    @Override
    public int getItemCount() {
        // Returns 0 until data has been set, so a null list gives an empty view rather than an
        // error.
        return getData() == null ? 0 : getData().size();
    }

    @NonNull
    public CourseTbDetailViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored and every row gets this holder type, so the cast in onBindViewHolder
        // always holds.
        return new CourseTbDetailViewHolder(parent, R.layout.adapter_homerecyenglish);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        populateHolder((CourseTbDetailViewHolder) holder, position);
    }
    /**
     * Field initializers run after super returns, so each view is looked up once per holder in the
     * layout passed to the base constructor.
     */
    final class CourseTbDetailViewHolder extends BaseViewHolder {
        private final TextView teacherView = (TextView) findView(R.id.adapterHomeEngTvCount);
        private final TextView titleView = (TextView) findView(R.id.adapterHomeEngTvTitle);
        private final ImageView iconView = (ImageView) findView(R.id.adapterHomeEngIvIcon);
        private final TextView liveView = (TextView) findView(R.id.adapterHomeEngTvLive);
        private final View dividerView=findView(R.id.view);
        private final ImageView deleteView = (ImageView) findView(R.id.adapterCollectionDel);
        CourseTbDetailViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }
    }




    public void populateHolder(@NonNull CourseTbDetailViewHolder holder, int position) {
        List<CourseTbDetailBean.ArrBean> list = getData();
       // On empty data the holder is left as it was, including any click listener set by an
       // earlier bind.
       if (!StringUtils.isNotEmpty(list)) return;
        holder.titleView.setText(list.get(position).getTitle());
        // Concatenating with "" turns the print value into a String; a null value becomes the text
        // "null".
        ImageLoader.loadThumbnail(holder.iconView, "" + list.get(position).getPrint(), 20.0F);
        holder.teacherView.setText("主讲:" + list.get(position).getTname());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
                // The id is sent as a String extra. It is read when the row is clicked, from this
                // list at the position captured during the bind.
                intent.putExtra("id", "" + list.get(position).getId());
                getContext().startActivity(intent);
            }
        });


    }
}
