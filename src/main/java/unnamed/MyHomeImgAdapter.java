/*
 * Binds a list of image URL strings to square image views and turns a tap on any of them into a
 * launch of PhotoActivity. createHolder builds every holder as a MoreImgHolder, so
 * onBindViewHolder can cast to it. bindHolder then loads the thumbnail and attaches the click
 * handler. The handler reads getData() at the moment of the tap, not when the row was bound.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.garmevan.R;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.ui.activity.PhotoActivity;
import com.garmevan.utils.StringUtils;
import com.garmevan.widget.square.SquareImageView;

/**
 * Shows one image URL per row. Tapping an image opens PhotoActivity on all the URLs.
 */
public final class MyHomeImgAdapter
        extends BaseRecyclerAdapter
{
    /**
     * Starts at 9 and changes only through setImageCount; bindHolder does not read it.
     */
    int imageCount = 9;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        bindHolder((MoreImgHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return createHolder(parent, viewType);
    }

    public MyHomeImgAdapter(Context context)
    {
        super(context);
    }

    @Override
    public int getItemCount()
    {
        return getData() == null ? 0 : getData().size();
    }

    @NonNull
    public MoreImgHolder createHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new MoreImgHolder(parent, R.layout.adapter_myhome_moreimg_adapter);
    }

    public void bindHolder(@NonNull MoreImgHolder holder, final int position)
    {
        // Returns before any getData().get call when the list is null or has no items, so no view
        // is touched.
        if(!StringUtils.hasItems(getData()))
        {
            return;
        }
        ImageLoader.loadThumbnail(getContext(), holder.image, (String) getData().get(position), 20.0F);
        holder.image.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The intent carries only the joined URLs, not the position of the tapped image.
                Intent intent = new Intent(getContext(), PhotoActivity.class);
                // Every URL of the list is sent under "imgList", joined by commas, so the pager
                // shows them all.
                intent.putExtra("imgList", android.text.TextUtils.join(",", getData()));
                getContext().startActivity(intent);
            }
        });
    }

    public void setImageCount(int imageCount)
    {
        this.imageCount = imageCount;
    }

    final class MoreImgHolder
            extends BaseViewHolder
    {
        private final SquareImageView image = (SquareImageView) findView(R.id.adapterMyHomeMoreImg);

        MoreImgHolder(ViewGroup parent, int layoutId)
        {
            super(parent, layoutId);
        }
    }
}
