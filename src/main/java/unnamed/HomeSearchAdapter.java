/*
 * Lists search entries, one string per row from getData(), and a tap on a row opens CourseActivity
 * with that string as the "title" extra. onCreateViewHolder builds a SearchHolder, and
 * onBindViewHolder casts back to it before bindSearchItem sets the text, the click listener and
 * the divider.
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
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.ui.activity.CourseActivity;

/**
 * 搜索列表
 */
public class HomeSearchAdapter extends BaseRecyclerAdapter<String, RecyclerView.ViewHolder> {
    /**
     * Set through setListener.
     */
    private OnTextClickListener listener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindSearchItem((SearchHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public HomeSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Both branches return the size, so the result is just the list size; getData() must not
        // be null here or size() throws.
        return getData().size() == 0 ? 0 : getData().size();
    }

    @NonNull
    public SearchHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchHolder(parent, R.layout.adapter_homerecysearch);
    }

    public void bindSearchItem(@NonNull SearchHolder holder, int position) {
        //数据
        final String title = getData().get(position);
        holder.titleView.setText(title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CourseActivity.class);
                intent.putExtra("title", title);
                getContext().startActivity(intent);
            }
        });

        // Hides the divider under the last row only: with 3 items, position 2 has none and
        // positions 0 and 1 show it.
        holder.dividerImage.setVisibility((position == getData().size() - 1) ? View.GONE : View.VISIBLE);
    }

    final class SearchHolder extends BaseViewHolder {
        private final ImageView dividerImage = (ImageView) findViewById(R.id.adapterHomeTvView);
        private final TextView titleView = (TextView) findViewById(R.id.adapterHomeTvTitle);

        SearchHolder(ViewGroup group, int resId) {
            super(group, resId);
        }
    }

    public void setListener(OnTextClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives a TextView and its position.
     */
    public interface OnTextClickListener {
        void onTextClick(TextView v, int position);
    }
}
