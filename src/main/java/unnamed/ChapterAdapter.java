/*
 * Shows a list of chapters, each row holding the chapter name and a nested vertical list of its
 * videos driven by a fresh VideoAdapter. Each bind hands the inner adapter the current hideFreeTag
 * value and a forwarder that passes every video click on to the listener set through
 * setVideoListener. The free-tag flag is read when a row binds, so it should be set before the
 * data is shown; the listener is read only when a video is clicked.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.bean.VideoPathBean;
import com.garmevan.bean.VideoPlayerBean;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class ChapterAdapter extends BaseRecyclerAdapter {
    private boolean hideFreeTag;
    private VideoAdapter.VideoClickListener listener;
    private VideoAdapter videoAdapter;
    private ArrayList<VideoPathBean> videoPaths;
    private int selectedPosition = 0;

    public ChapterAdapter(Context context) {
        super(context);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindChapterHolder((ChapterViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createChapterHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // A null data list counts as zero rows, so no row is bound before data is set.
        return getData() == null ? 0 : getData().size();
    }

    @NonNull
    public ChapterViewHolder createChapterHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChapterViewHolder(parent, R.layout.adapter_videotime);
    }
    @SuppressLint("CheckResult")
    public void bindChapterHolder(@NonNull ChapterViewHolder holder, final int position) {
        List<VideoPlayerBean.CurriculaBean.ChapterBean> list = getData();
        // Binding stops here unless StringUtils.isNotEmpty accepts the chapter list.
        if (!StringUtils.isNotEmpty(list)) return;
        final List<VideoPlayerBean.CurriculaBean.ChapterBean.VideoBean> videoBeans = list.get(position).getVideo();

        holder.titleText.setText(list.get(position).getZ_name());
        holder.videoRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new inner adapter is built on every bind, so a recycled row never keeps the previous
        // chapter's videos; the field only holds the most recent one.
        videoAdapter = new VideoAdapter(getContext());
        holder.videoRecycler.setAdapter(videoAdapter);
        videoAdapter.setHideFreeTag(hideFreeTag);
        videoAdapter.setData(videoBeans);
        videoAdapter.setListener(new VideoAdapter.VideoClickListener() {
            @Override
            public void onVideoClick(String videoPath, String name, int position, boolean use) {
                // The position passed on is the video's index inside this chapter, not the
                // chapter's index; the outer listener field is read at click time, so it must be
                // set by then.
                listener.onVideoClick(videoPath, name, position, use);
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

    public void setVideoListener(VideoAdapter.VideoClickListener listener) {
        this.listener = listener;
    }


    final class ChapterViewHolder extends BaseViewHolder {
        private final TextView titleText;
        private final RecyclerView videoRecycler;

        ChapterViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            titleText = (TextView) findViewById(R.id.title);
            videoRecycler = (RecyclerView) findViewById(R.id.adapterRecy);
        }
    }

    public interface ChapterSelectListener {
        void onSelect(String s, int pos);
    }
}
