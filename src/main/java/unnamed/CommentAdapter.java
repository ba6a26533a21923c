/*
 * Shows a list of comments, each row with avatar, name, text, timestamp and a nested list of
 * replies. RecyclerView calls onCreateViewHolder and onBindViewHolder, which hand off to
 * createHolder and bindComment. bindComment reads the comment beans from the base adapter's data
 * and builds a fresh ReplyAdapter for each row. Taps on a row's comment-count view go to the
 * listener set through setOnCommentClickListener, which must be set before any row is tapped.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.bean.CommunityDetailBean;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class CommentAdapter extends BaseRecyclerAdapter {
  /**
   * Receives the row position and comment id when a comment-count view is tapped; onClick calls it
   * without a null check.
   */
  private OnCommentClickListener listener;

  public CommentAdapter(Context context) {
    super(context);
  }

  @Override public int getItemCount() {
    return getData() == null ? 0 : getData().size();
  }

  @NonNull
  public CommentHolder createHolder(@NonNull ViewGroup parent, int viewType) {
    return new CommentHolder(parent, R.layout.adapter_communitydetail);
  }

  /**
   * Does nothing when StringUtils.isNotEmpty rejects the list. Each call installs a new layout
   * manager and ReplyAdapter, so a recycled holder never keeps the reply list of the comment it
   * showed before.
   */
  public void bindComment(@NonNull final CommentHolder holder, final int position) {
    final List<CommunityDetailBean.ArrBean.CommentBean> list = getData();
    if (StringUtils.isNotEmpty(list)) {
      holder.replyRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
      final ReplyAdapter replyAdapter = new ReplyAdapter(getContext());
      holder.replyRecycler.setAdapter(replyAdapter);
      replyAdapter.setData(list.get(position).getReply());
      ImageLoader.load(holder.iconImage, list.get(position).getHeadimg());
      // Concatenating with "" turns whatever getContent returns into text for setText.
      holder.contentText.setText("" + list.get(position).getContent());
      holder.nameText.setText("" + list.get(position).getName());
      if (StringUtils.isNotEmpty(list.get(position).getCreated_at())) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Created_at is in seconds and Date takes milliseconds, so 90 becomes 90000 ms; the long
        // literal keeps the product in long arithmetic, and the pattern formats in the device's
        // default time zone.
        String date = sdf.format(new Date(list.get(position).getCreated_at() * 1000L));
        holder.timeText.setText(date);
      }
      holder.commentCountText.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // Position is the one captured when the row was bound, and the list is read again at tap
          // time.
          listener.onCommentAction(position, list.get(position).getId());
        }
      });
    }
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    bindComment((CommentHolder) holder, position);
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return createHolder(parent, viewType);
  }

  public void setOnCommentClickListener(OnCommentClickListener listener) {
    this.listener = listener;
  }

  final class CommentHolder extends BaseRecyclerAdapter.BaseViewHolder {

    private final TextView timeText;
    private final TextView nameText;
    private final TextView contentText;
    private final ImageView iconImage;
    private final TextView commentCountText;
    private final RecyclerView replyRecycler;

    /**
     * Looks up each child view once, so bindComment only has to set values.
     */
    CommentHolder(ViewGroup parent, int layoutId) {
      super(parent, layoutId);
      timeText = (TextView) findView(R.id.adapterCommTime);
      nameText = (TextView) findView(R.id.adapterCommName);
      contentText = (TextView) findView(R.id.adapterCommComment);
      iconImage = (ImageView) findView(R.id.adapterCommIcon);
      commentCountText = (TextView) findView(R.id.adapterTvComment);
      replyRecycler = (RecyclerView) findView(R.id.adapterCommRecy);
    }
  }

  public interface OnCommentClickListener {
    void onCommentAction(int position, int id);
  }
}
