/*
 * Shows community posts in three row layouts, chosen for each row from the post's picture path and
 * type field: a single picture, no picture, or a nested three-column grid of pictures.
 * getItemViewType picks the row type, onCreateViewHolder inflates the matching layout through
 * newViewHolder, and onBindViewHolder passes the holder to populateHolder. populateHolder works
 * out the same type again to decide which views to fill. Each row's click opens
 * CommunityDetailActivity with the post id, a title and the raw picture path string.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.bean.MyPostBean;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.ui.activity.CommunityDetailActivity;
import com.garmevan.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class CommunityPostAdapter extends BaseRecyclerAdapter {

    /**
     * Holds the split paths of the multi-picture row bound most recently. Each such bind assigns a
     * new list, so lists already given to earlier inner adapters are not changed.
     */
    private ArrayList<String> imagePaths;


    /**
     * These row type codes are returned by getItemViewType and compared in newViewHolder and
     * populateHolder, so the three values must stay distinct.
     */
    private static int viewTypeA = 0;// A单图
    private static int viewTypeB = 1;// B无图动态
    private static int viewTypeC = 2;// C多图动态

    public CommunityPostAdapter(Context context) {
        super(context);

    }

    @Override
    public int getItemCount() {
        return getData() == null ? 0 : getData().size();
    }

    @NonNull
    public PostViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Besides choosing the layout, this sets the adapter-wide tag to the type of the most
        // recently created holder. populateHolder branches on the bound row's own type instead.
        if (viewType == viewTypeA) {
            setTag("TYPEA");
            return new PostViewHolder(parent, R.layout.adapter_homepage);
        } else if (viewType == viewTypeB) {
            setTag("TYPEB");
            return new PostViewHolder(parent, R.layout.adapter_homepagea);
        } else {
            setTag("TYPEC");
            return new PostViewHolder(parent, R.layout.adapter_homepagec);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }


    @Override
    public int getItemViewType(int position) {
        // The order of checks matters because an empty picture path wins over the type field. For
        // example, picpath "" gives B even with type "1", picpath "a.jpg" with type "1" gives C,
        // and with type "0" it gives A. On empty data both checks are skipped and A is returned.
        if (StringUtils.isNotEmpty(getData()) && !StringUtils.isNotEmpty(((MyPostBean.ArrBean) getData().get(position)).getPicpath())) return viewTypeB;
        if (StringUtils.isNotEmpty(getData()) && ((MyPostBean.ArrBean) getData().get(position)).getType().equals("1")) return viewTypeC;
        return viewTypeA;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder is built by newViewHolder, so this cast always holds.
        populateHolder((PostViewHolder) holder, position);
    }

    /**
     * Field initializers run after super(parent, layoutResId) returns, so each lookup happens once
     * per holder; all three row types share these fields.
     */
    final class PostViewHolder extends BaseViewHolder {
        private final ImageView imageView = (ImageView) findView(R.id.adapterImg);
        private final TextView contentView = (TextView) findView(R.id.adapterTvContent);
        private final TextView lookNumView = (TextView) findView(R.id.adapterTvLookNum);
        private final TextView commentNumView = (TextView) findView(R.id.adapterTvCommentNum);
        private final RecyclerView imageListView = (RecyclerView) findView(R.id.recy);

        PostViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }
    }


    public void populateHolder(@NonNull PostViewHolder holder, int position) {
        List<MyPostBean.ArrBean> list = getData();
        // On empty data the bind returns at once, and a recycled holder keeps its earlier text,
        // image and click listener.
        if (!StringUtils.isNotEmpty(list)) return;

        // The branch follows getItemViewType(position), the type the holder was created for.
        if (getItemViewType(position) == viewTypeA) {
            ImageLoader.loadThumbnail(holder.imageView, list.get(position).getPicpath(), 20.0F);
            // The title is shown, or the content when the title is empty; the title extra uses the
            // same rule.
            holder.contentView.setText(StringUtils.isEmpty(list.get(position).getTitle()) ? list.get(position).getContent() : list.get(position).getTitle());
            // The listener captures list and the position from this bind, and on click it reads
            // whatever element sits at that index.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), CommunityDetailActivity.class);
                    intent.putExtra("id", list.get(position).getId());
                    intent.putExtra("title", StringUtils.isEmpty(list.get(position).getTitle()) ? list.get(position).getContent().toString() : list.get(position).getTitle());
                    intent.putExtra("imageList", StringUtils.isEmpty(list.get(position).getPicpath()) ? "" : list.get(position).getPicpath());
                    // Only the single-picture branch sends isme.
                    intent.putExtra("isme", true);
                    getContext().startActivity(intent);
                }
            });
        } else if (getItemViewType(position) == viewTypeB) {
            holder.contentView.setText(StringUtils.isEmpty(list.get(position).getTitle()) ? list.get(position).getContent() : list.get(position).getTitle());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), CommunityDetailActivity.class);
                    intent.putExtra("id", list.get(position).getId());
                    intent.putExtra("title", StringUtils.isEmpty(list.get(position).getTitle()) ? list.get(position).getContent().toString() : list.get(position).getTitle());
                    intent.putExtra("imageList", StringUtils.isEmpty(list.get(position).getPicpath()) ? "" : list.get(position).getPicpath());
                    getContext().startActivity(intent);
                }
            });


        } else {// 多图动态

            imagePaths = new ArrayList<>();
            // The paths are stored as one comma-separated string. For example,
            // "a.jpg,b.jpg,c.jpg,d.jpg" gives four entries, which fill two rows of the
            // three-column grid. split drops trailing empty pieces, so "a.jpg,b.jpg," yields two
            // entries.
            String paths[] = list.get(position).getPicpath().split(",");
            for (int i = 0; i < paths.length; i++) {
                imagePaths.add(paths[i]);
            }
            // A new grid manager and inner adapter are built on every bind, replacing whatever a
            // recycled holder showed.
            holder.imageListView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            holder.imageListView.setHasFixedSize(false);
            // The inner grid is kept out of nested scrolling with the outer list. Of the two
            // setHasFixedSize calls, the later one (true) is the one that stays in effect.
            holder.imageListView.setNestedScrollingEnabled(false);
            holder.imageListView.setHasFixedSize(true);
            holder.imageListView.setFocusable(false);
            MyHomeImgAdapter imageAdapter = new MyHomeImgAdapter(getContext());
            imageAdapter.setData(imagePaths);
            holder.imageListView.setAdapter(imageAdapter);
            holder.contentView.setText(StringUtils.isEmpty(list.get(position).getTitle()) ? list.get(position).getContent() : list.get(position).getTitle());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), CommunityDetailActivity.class);
                    intent.putExtra("id", list.get(position).getId());
                    intent.putExtra("title", StringUtils.isEmpty(list.get(position).getTitle()) ? list.get(position).getContent().toString() : list.get(position).getTitle());
                    intent.putExtra("imageList", StringUtils.isEmpty(list.get(position).getPicpath()) ? "" : list.get(position).getPicpath());
                    getContext().startActivity(intent);
                }
            });


        }

    }

}
