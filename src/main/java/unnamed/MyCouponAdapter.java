/*
 * Shows coupon records in a RecyclerView: the row count follows the adapter's data list, each row
 * inflates adapter_mycoupon, and binding writes a coupon's price and creation time into its row.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.bean.MyCouponBean;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.utils.StringUtils;

import java.util.List;

public final class MyCouponAdapter extends BaseRecyclerAdapter<MyCouponBean.DataBean, MyCouponAdapter.MyCouponViewHolder> {

    public MyCouponAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // With no list set, the adapter reports zero rows, so binding is never requested before
        // data is supplied.
        return getData() == null ? 0 : getData().size();
    }

    @NonNull
    @Override
    public MyCouponAdapter.MyCouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        return new MyCouponViewHolder(parent,R.layout.adapter_mycoupon);
    }

    @Override
    public void onBindViewHolder(@NonNull MyCouponViewHolder holder, final int position) {
        final List<MyCouponBean.DataBean> items = getData();
        if (!StringUtils.isNotEmpty(items)){
            return;
        }

        // Concatenating with an empty string hands setText a String whatever type the getters
        // return.
        holder.priceView.setText(items.get(position).getPrice() + "");
        holder.timeView.setText(items.get(position).getCreated_at() + "");
    }

    final class MyCouponViewHolder extends BaseViewHolder{
        private final TextView titleView;
        private final TextView timeView;
        private final RelativeLayout backgroundLayout;
        private final TextView priceView;
        /**
         * Looks up all four views once when the holder is built, although binding writes only to
         * priceView and timeView.
         */
        MyCouponViewHolder(ViewGroup parent,int layout){
            super(parent,layout);
            titleView = (TextView) findViewById(R.id.tvTitle);
            timeView = (TextView) findViewById(R.id.tvTime);
            backgroundLayout = (RelativeLayout) findViewById(R.id.rlBg);
            priceView = (TextView) findViewById(R.id.tvPrice);
        }
    }
}
