/*
 * Lists the videos of one chapter, showing each title and a free tag for videos whose is_mf is 1.
 * A row tap reports the video path, name, index and whether it is free to the VideoClickListener
 * set through setListener. setHideFreeTag hides the tag on every row but is read only while
 * binding, so it must be set before rows bind to affect them.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.bean.VideoPlayerBean;
import com.garmevan.common.BaseRecyclerAdapter;

import java.util.List;

public final class VideoAdapter extends BaseRecyclerAdapter {
    private VideoClickListener listener;
    private boolean hideFreeTag;

    public VideoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Null data yields zero rows.
        return getData() == null ? 0 : getData().size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createVideoHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindVideoHolder((VideoViewHolder) holder, position);
    }

    @NonNull
    public VideoViewHolder createVideoHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoViewHolder(parent, R.layout.adapter_videotimechild);
    }

    public void bindVideoHolder(@NonNull VideoViewHolder holder, final int position) {
        final List<VideoPlayerBean.CurriculaBean.ChapterBean.VideoBean> list =getData();
        if (list == null){
            return;
        }
        holder.titleText.setText(list.get(position).getK_name());
        // Example: is_mf 1 with hideFreeTag false shows the tag; any other is_mf value, or
        // hideFreeTag true, hides it with GONE so it takes no space.
        if (hideFreeTag) {
            holder.lookText.setVisibility(View.GONE);
        } else {
            holder.lookText.setVisibility(list.get(position).getIs_mf() == 1 ? View.VISIBLE : View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time and must be set by then; concatenation turns a
                // null path into the text "null", and the last argument is true only when is_mf is
                // 1.
                listener.onVideoClick(
                        list.get(position).getVideopath()+"",
                        list.get(position).getK_name(),
                        position,
                        list.get(position).getIs_mf()==1);
            }
        });
    }

    /**
     * 隐藏免费标签
     *
     * @param hideFreeTag true：隐藏
     */
    public void setHideFreeTag(boolean hideFreeTag) {
        this.hideFreeTag = hideFreeTag;
    }

    public void setListener(VideoClickListener listener) {
        this.listener = listener;
    }

    final class VideoViewHolder extends BaseViewHolder {
        private final TextView titleText;
        private final TextView lookText;

        VideoViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            titleText = (TextView) findViewById(R.id.adapterVideoTimeTvTitle);
            lookText = (TextView) findViewById(R.id.adapterVideoTimeTvLook);
        }
    }

    public interface VideoClickListener {
        void onVideoClick(String path, String name, int position, boolean play);
    }
}
