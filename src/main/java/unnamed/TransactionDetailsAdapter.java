/*
 * Always shows ten rows inflated from adapter_transationdetails, without reading any data. The
 * holder looks up order, name, price, time and status text views, but bindItem writes nothing to
 * them. Each row therefore shows the layout's own content.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.common.BaseRecyclerAdapter;

public final class TransactionDetailsAdapter extends BaseRecyclerAdapter {

    public TransactionDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Fixed count; getData() is never read, so ten rows appear with or without data.
        return 10;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((TransactionViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public TransactionViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new TransactionViewHolder(parent, R.layout.adapter_transationdetails);
    }

    /**
     * The five looked-up views are left untouched at every position.
     */
    public void bindItem(@NonNull TransactionViewHolder holder, int position) {

    }

    /**
     * Caches five text views found by id at construction, so a binding step can fill them without
     * repeated lookups.
     */
    final class TransactionViewHolder extends BaseViewHolder {

        private final TextView orderView;

        private final TextView nameView;

        private final TextView priceView;

        private final TextView timeView;

        private final TextView statusView;

        TransactionViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            orderView = (TextView) findView(R.id.adapterDetailTvOrder);
            nameView = (TextView) findView(R.id.adapterDetailsTvName);
            priceView = (TextView) findView(R.id.adapterDetailsTvPrice);
            timeView = (TextView) findView(R.id.adapterDetailsTvTime);
            statusView = (TextView) findView(R.id.adapterDetailsTvStatus);
        }

    }

}
