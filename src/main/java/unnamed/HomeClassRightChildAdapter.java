/*
 * Produces a fixed set of ten rows from adapter_homeclassrightchild whatever data the base adapter
 * holds, and binds nothing into them.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.common.BaseRecyclerAdapter;

public final class HomeClassRightChildAdapter extends BaseRecyclerAdapter {
    public HomeClassRightChildAdapter(Context context) {
        super(context);
    }



    @Override
    public int getItemCount() {
        // Constant, so the list always shows ten rows and never reads getData.
        return 10;
    }

    @NonNull
    public HomeClassRightChildHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeClassRightChildHolder(parent, R.layout.adapter_homeclassrightchild);
    }

    /**
     * Empty, so each row shows its layout as inflated, including the contentText view the holder
     * looks up.
     */
    public void bindItem(@NonNull HomeClassRightChildHolder holder, final int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((HomeClassRightChildHolder) holder,position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    class HomeClassRightChildHolder extends BaseRecyclerAdapter.BaseViewHolder {
        private final TextView contentText;

        public HomeClassRightChildHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            contentText = (TextView) findView(R.id.adapterTvContent);
        }
    }
}
