/*
 * Renders a feed of community posts in three row layouts chosen from each post's image data, and
 * opens CommunityDetailActivity with the post's id and title when a row is tapped. getItemViewType
 * picks the layout, onCreateViewHolder inflates it into the matching holder, and onBindViewHolder
 * fills that holder from the beans list. The list is supplied by setData and emptied by clear, and
 * both refresh every row. Rows with several images get their own three-column grid adapter, built
 * fresh on every bind.
 */
package unnamed;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.base.BaseActivity;
import com.garmevan.bean.CommRecommendBean;
import com.garmevan.ui.activity.CommunityDetailActivity;
import com.garmevan.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CommunityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * View-type codes returned by getItemViewType and matched in onCreateViewHolder; they only need
   * to differ from each other.
   */
  private static final int TYPE_PLAIN = 1001;
  private static final int TYPE_DEFAULT = 1002;
  private static final int TYPE_IMAGES = 1003;
  /**
   * Serves as inflater context, image-loading context and the launcher for the detail screen.
   */
  private final BaseActivity activity;
  /**
   * Held by reference, so clear empties the caller's list as well.
   */
  private List<CommRecommendBean.ArrBean> beans;
  /**
   * Replaced on each multi-image bind, so only the most recently bound row's paths remain here.
   */
  private ArrayList<String> imagePaths;

  public CommunityAdapter(BaseActivity activity) {
    this.activity = activity;
  }

  /**
   * Checks run in order: a post with no picpath text is TYPE_PLAIN whatever its type; one with
   * picpath and type "1" is TYPE_IMAGES; everything else, including when beans fails
   * StringUtils.isNotEmpty, is TYPE_DEFAULT. For example, picpath "a.jpg,b.jpg" with type "1"
   * gives TYPE_IMAGES, and the same post with type "2" gives TYPE_DEFAULT.
   */
  @Override public int getItemViewType(int position) {
    if (StringUtils.isNotEmpty(beans)) {
      if (!StringUtils.hasText(beans.get(position).getPicpath())) {
        return TYPE_PLAIN;
      }
    }
    if (StringUtils.isNotEmpty(beans)) {
      if (beans.get(position).getType().equals("1")) {
        return TYPE_IMAGES;
      }
    }
    return TYPE_DEFAULT;
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Each type inflates its own layout, and the holder class created here is what
    // onBindViewHolder later dispatches on with instanceof.
    if (viewType == TYPE_PLAIN) {
      View view =
          LayoutInflater.from(activity).inflate(R.layout.adapter_communityc, parent,
              false);
      return new PlainHolder(view);
    }
    if (viewType == TYPE_IMAGES) {
      View view =
          LayoutInflater.from(activity).inflate(R.layout.adapter_communitya, parent, false);
      return new MultiImageHolder(view);
    }
    View view =
        LayoutInflater.from(activity).inflate(R.layout.adapter_community, parent, false);
    return new IconHolder(view);
  }

  /**
   * Returns without touching the holder when beans fails StringUtils.isNotEmpty. Otherwise it
   * branches on the holder's class rather than the view type, so the holder built in
   * onCreateViewHolder decides which fields are filled.
   */
  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (!StringUtils.isNotEmpty(beans)) {
      return;
    }
    if (holder instanceof PlainHolder) {
      // The like icon's selected state is set in both branches so a recycled holder never keeps
      // the previous post's state; the divider after it is hidden only on the last row, so with 5
      // posts only position 4 has none.
      if (StringUtils.hasText(beans.get(position).getIszan())) {
        ((PlainHolder) holder).likeIcon.setSelected(true);
      } else {
        ((PlainHolder) holder).likeIcon.setSelected(false);
      }
      ((PlainHolder) holder).divider.setVisibility(
          position != beans.size() - 1 ? View.VISIBLE : View.GONE);
      // Falls back to the bundled mine_icon drawable when the post has no header image, so every
      // row shows an avatar.
      if (StringUtils.hasText(beans.get(position).getHeadimg())) {
        ImageLoader.preload(((PlainHolder) holder).headerImage,
            beans.get(position).getHeadimg());
      } else {
        ImageLoader.preload(((PlainHolder) holder).headerImage, R.drawable.mine_icon);
      }
      ((PlainHolder) holder).likeCountText.setText("" + beans.get(position).getCheck());
      ((PlainHolder) holder).titleText.setText("" + beans.get(position).getTitle());
      ((PlainHolder) holder).nameText.setText("" + beans.get(position).getName());
      ((PlainHolder) holder).lookCountText.setText(beans.get(position).getCheck() + "万");
      // Updated_at is in seconds; multiplying by 1000L gives milliseconds in long arithmetic, so
      // 3600 becomes 3600000. The short pattern leaves out year and seconds.
      SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
      String date = sdf.format(new Date(beans.get(position).getUpdated_at() * 1000L));
      ((PlainHolder) holder).timeText.setText(date);
      // The listener reads beans at tap time using the position captured at bind.
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          Intent intent = new Intent(activity, CommunityDetailActivity.class);
          intent.putExtra("id", beans.get(position).getId());
          intent.putExtra("title", "" + beans.get(position).getTitle());
          activity.startActivity(intent);
        }
      });
    } else if (holder instanceof MultiImageHolder) {
      // Splitting on commas turns "a.jpg,b.jpg,c.jpg" into three entries; a picpath with no comma
      // gives one entry.
      imagePaths = new ArrayList<>();
      String[] paths = beans.get(position).getPicpath().split(",");
      for (int i = 0; i < paths.length; i++) {
        imagePaths.add(paths[i]);
      }
      ((MultiImageHolder) holder).imageRecycler.setLayoutManager(
          new GridLayoutManager(activity, 3));
      // A new grid adapter and list per bind keep each row's images separate when holders are
      // recycled.
      MyHomeImgAdapter imageGridAdapter = new MyHomeImgAdapter(activity);
      imageGridAdapter.setData(imagePaths);
      ((MultiImageHolder) holder).imageRecycler.setAdapter(imageGridAdapter);

      if (StringUtils.hasText(beans.get(position).getIszan())) {
        ((MultiImageHolder) holder).likeIcon.setSelected(true);
      } else {
        ((MultiImageHolder) holder).likeIcon.setSelected(false);
      }
      ((MultiImageHolder) holder).divider.setVisibility(
          position != beans.size() - 1 ? View.VISIBLE : View.GONE);
      // Same avatar fallback as the plain row, but this overload of preload also takes the
      // activity.
      if (StringUtils.hasText(beans.get(position).getHeadimg())) {
        ImageLoader.preload(activity, ((MultiImageHolder) holder).headerImage,
            beans.get(position).getHeadimg());
      } else {
        ImageLoader.preload(activity, ((MultiImageHolder) holder).headerImage, R.drawable.mine_icon);
      }
      ((MultiImageHolder) holder).likeCountText.setText("" + beans.get(position).getCheck());
      ((MultiImageHolder) holder).titleText.setText("" + beans.get(position).getTitle());
      ((MultiImageHolder) holder).nameText.setText("" + beans.get(position).getName());
      ((MultiImageHolder) holder).lookCountText.setText(beans.get(position).getCheck() + "万");
      SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
      String date = sdf.format(new Date(beans.get(position).getUpdated_at() * 1000L));
      ((MultiImageHolder) holder).timeText.setText(date);
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          Intent intent = new Intent(activity, CommunityDetailActivity.class);
          intent.putExtra("id", beans.get(position).getId());
          intent.putExtra("title", "" + beans.get(position).getTitle());
          // Passes the raw comma-separated picpath, not the split list.
          intent.putExtra("imageList", beans.get(position).getPicpath());
          activity.startActivity(intent);
        }
      });
    } else {
      if (StringUtils.hasText(beans.get(position).getIszan())) {
        ((IconHolder) holder).likeIcon.setSelected(true);
      } else {
        ((IconHolder) holder).likeIcon.setSelected(false);
      }
      ((IconHolder) holder).divider.setVisibility(
          position != beans.size() - 1 ? View.VISIBLE : View.GONE);
      if (StringUtils.hasText(beans.get(position).getHeadimg())) {
        ImageLoader.preload(activity, ((IconHolder) holder).headerImage,
            beans.get(position).getHeadimg());
      } else {
        ImageLoader.preload(activity, ((IconHolder) holder).headerImage, R.drawable.mine_icon);
      }
      // Only rows with picpath text load the thumbnail; 20.0F is passed to loadThumbnail as given.
      if (StringUtils.hasText(beans.get(position).getPicpath())) {
        ImageLoader.loadThumbnail(activity, ((IconHolder) holder).iconImage,
            "" + beans.get(position).getPicpath(), 20.0F);
      }
      ((IconHolder) holder).likeCountText.setText("" + beans.get(position).getCheck());
      ((IconHolder) holder).titleText.setText("" + beans.get(position).getTitle());
      ((IconHolder) holder).nameText.setText("" + beans.get(position).getName());
      ((IconHolder) holder).sNameText.setText(beans.get(position).getName());
      ((IconHolder) holder).lookCountText.setText(beans.get(position).getCheck() + "万");
      SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
      String date = sdf.format(new Date(beans.get(position).getUpdated_at() * 1000L));
      ((IconHolder) holder).timeText.setText(date);
      ((IconHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          Intent intent = new Intent(activity, CommunityDetailActivity.class);
          intent.putExtra("id", beans.get(position).getId());
          intent.putExtra("title", "" + beans.get(position).getTitle());
          // The imageList extra carries the picpath only when model equals 1; otherwise it is the
          // literal text "null".
          intent.putExtra("imageList",
              beans.get(position).getModel() == 1 ? beans.get(position).getPicpath() : "null");
          activity.startActivity(intent);
        }
      });
      // The small icon takes the same header image URL, loaded with load rather than preload.
      ImageLoader.load(activity, ((IconHolder) holder).sIcon,
          "" + beans.get(position).getHeadimg());
    }
  }

  /**
   * Zero rows until setData supplies a list.
   */
  @Override public int getItemCount() {
    return beans == null ? 0 : beans.size();
  }

  /**
   * Stores the list as given and rebinds every row.
   */
  public void setData(List<CommRecommendBean.ArrBean> beans) {
    this.beans = beans;
    this.notifyDataSetChanged();//刷新
  }

  /**
   * Returns early for a null or empty list so no refresh is triggered; otherwise clears the shared
   * list in place.
   */
  public void clear() {
    if (beans == null || beans.size() == 0) return;
    beans.clear();
    this.notifyDataSetChanged();//刷新
  }

  /**
   * Item ids equal positions, so an id follows the slot rather than the post.
   */
  @Override public long getItemId(int position) {
    return position;
  }

  /**
   * Holds the views of a post with several images, including the RecyclerView that lays them out
   * in a grid.
   */
  final class MultiImageHolder extends RecyclerView.ViewHolder {

    private final View divider;
    private final ImageView headerImage;
    private final LinearLayout likeLayout;
    private final LinearLayout lookLayout;
    private final TextView likeCountText;
    private final TextView lookCountText;
    private final TextView nameText;
    private final TextView timeText;
    private final TextView titleText;
    private final ImageView likeIcon;
    private final RecyclerView imageRecycler;

    public MultiImageHolder(@NonNull View itemView) {
      super(itemView);
      divider = itemView.findViewById(R.id.adapterCommViewLine);
      headerImage = (ImageView) itemView.findViewById(R.id.adapterCommImgHeader);
      likeLayout = (LinearLayout) itemView.findViewById(R.id.adapterCommLlLike);
      lookLayout = (LinearLayout) itemView.findViewById(R.id.adapterCommLlLook);
      likeCountText = (TextView) itemView.findViewById(R.id.adapterCommTvLike);
      lookCountText = (TextView) itemView.findViewById(R.id.adapterCommTvLook);
      nameText = (TextView) itemView.findViewById(R.id.adapterCommTvName);
      timeText = (TextView) itemView.findViewById(R.id.adapterCommTvTime);
      titleText = (TextView) itemView.findViewById(R.id.adapterCommTvTitle);
      likeIcon = (ImageView) itemView.findViewById(R.id.imgLike);
      imageRecycler = (RecyclerView) itemView.findViewById(R.id.moreImgRecy);
    }
  }

  /**
   * Holder for the default layout, which adds a single thumbnail plus a second small icon and
   * name.
   */
  final class IconHolder extends RecyclerView.ViewHolder {

    private final View divider;
    private final ImageView headerImage;
    private final ImageView iconImage;
    private final LinearLayout likeLayout;
    private final LinearLayout lookLayout;
    private final TextView likeCountText;
    private final TextView lookCountText;
    private final TextView nameText;
    private final TextView timeText;
    private final TextView titleText;
    private final ImageView likeIcon;
    private final ImageView sIcon;
    private final TextView sNameText;

    public IconHolder(@NonNull View itemView) {
      super(itemView);
      divider = itemView.findViewById(R.id.adapterCommViewLine);
      headerImage = (ImageView) itemView.findViewById(R.id.adapterCommImgHeader);
      iconImage = (ImageView) itemView.findViewById(R.id.adapterCommImgIcon);
      likeLayout = (LinearLayout) itemView.findViewById(R.id.adapterCommLlLike);
      lookLayout = (LinearLayout) itemView.findViewById(R.id.adapterCommLlLook);
      likeCountText = (TextView) itemView.findViewById(R.id.adapterCommTvLike);
      lookCountText = (TextView) itemView.findViewById(R.id.adapterCommTvLook);
      nameText = (TextView) itemView.findViewById(R.id.adapterCommTvName);
      timeText = (TextView) itemView.findViewById(R.id.adapterCommTvTime);
      titleText = (TextView) itemView.findViewById(R.id.adapterCommTvTitle);
      likeIcon = (ImageView) itemView.findViewById(R.id.imgLike);
      sIcon = (ImageView) itemView.findViewById(R.id.imgSIcon);
      sNameText = (TextView) itemView.findViewById(R.id.tvSName);
    }
  }

  /**
   * Holder for posts without images: avatar, title, name, time, counts and like icon only.
   */
  final class PlainHolder extends RecyclerView.ViewHolder {

    private final View divider;
    private final ImageView headerImage;
    private final LinearLayout likeLayout;
    private final LinearLayout lookLayout;
    private final TextView likeCountText;
    private final TextView lookCountText;
    private final TextView nameText;
    private final TextView timeText;
    private final TextView titleText;
    private final ImageView likeIcon;

    public PlainHolder(@NonNull View itemView) {
      super(itemView);
      divider = itemView.findViewById(R.id.adapterCommViewLine);
      headerImage = (ImageView) itemView.findViewById(R.id.adapterCommImgHeader);
      likeLayout = (LinearLayout) itemView.findViewById(R.id.adapterCommLlLike);
      lookLayout = (LinearLayout) itemView.findViewById(R.id.adapterCommLlLook);
      likeCountText = (TextView) itemView.findViewById(R.id.adapterCommTvLike);
      lookCountText = (TextView) itemView.findViewById(R.id.adapterCommTvLook);
      nameText = (TextView) itemView.findViewById(R.id.adapterCommTvName);
      timeText = (TextView) itemView.findViewById(R.id.adapterCommTvTime);
      titleText = (TextView) itemView.findViewById(R.id.adapterCommTvTitle);
      likeIcon = (ImageView) itemView.findViewById(R.id.imgLike);
    }
  }
}
