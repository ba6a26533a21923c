/*
 * Shows orders, one MyOrderBean.ArrBean per row, with a title, a cover image, a price line, a
 * payment-state label and two actions. The adapter's tag is read again on every bind and decides
 * which of the status label and the delete button is visible. Each item's ifpay value picks the
 * texts of the label and the buy button. Delete taps go to the OrderActionListener given to
 * setListener, while buy taps start VideoPlayerActivity directly with the item's pid.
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
import com.garmevan.bean.MyOrderBean;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.ui.activity.VideoPlayerActivity;
import com.garmevan.utils.StringUtils;

import java.util.List;

public class MyOrderAdapter
        extends BaseRecyclerAdapter
{
    /**
     * Holds the tag from the latest bind only; each bindHolder call overwrites it before reading
     * it.
     */
    private String status;
    private OrderActionListener listener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        bindHolder((OrderHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return createHolder(parent, viewType);
    }

    public MyOrderAdapter(Context context)
    {
        super(context);
    }

    @Override
    public int getItemCount()
    {
        return getData() == null ? 0 : getData().size();
    }

    @NonNull
    public OrderHolder createHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new OrderHolder(parent, R.layout.adapter_myorder);
    }

    public void bindHolder(@NonNull OrderHolder holder, final int position)
    {
        final List<MyOrderBean.ArrBean> list = getData();
        if(!StringUtils.hasItems(list))
        {
            return;
        }
        status = getTag();
        if(StringUtils.isNotEmpty(status))
        {
            // "全部" (all) shows the status label and hides delete, "已完成" (completed) does the
            // reverse, and any other non-empty tag is handled like "全部". With an empty tag neither
            // view's visibility is set here, so each keeps what the layout or an earlier bind on
            // this holder gave it.
            if("全部".equals(status))
            {
                holder.statusText.setVisibility(View.VISIBLE);
                holder.deleteButton.setVisibility(View.GONE);
            }
            else if("已完成".equals(status))
            {
                holder.statusText.setVisibility(View.GONE);
                holder.deleteButton.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.statusText.setVisibility(View.VISIBLE);
                holder.deleteButton.setVisibility(View.GONE);
            }

        }

        // An ifpay of 0 gives "支付完成" (paid) with a "再次购买" (buy again) button; any other value
        // gives "等待支付" (awaiting payment) with "立即支付" (pay now).
        if(list.get(position).getIfpay() == 0)
        {
            holder.buyButton.setText("再次购买");
            holder.statusText.setText("支付完成");
        }
        else
        {
            holder.statusText.setText("等待支付");
            holder.buyButton.setText("立即支付");
        }
        holder.deleteButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // listener is used without a null check, so setListener must run before the first
                // delete tap.
                listener.onOrderClick(list.get(position).getOid(), position);
            }
        });
        holder.titleText.setText(list.get(position).getTitle());
        // Appending "" makes the print value a String, and a null print becomes the text "null".
        ImageLoader.load(holder.iconImage, list.get(position).getPrint() + "");
        // The price follows a fixed prefix; for example, a price of 99 makes the line end in
        // "¥99".
        holder.priceText.setText("共一套课程 实付款: ¥" + list.get(position).getPrice() + "");
        holder.contentText.setText(list.get(position).getTitle());
        holder.buyButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
                // pid is sent as a String under "id", so the receiving activity has to read a
                // String extra.
                intent.putExtra("id", list.get(position).getPid() + "");
                getContext().startActivity(intent);
            }
        });
    }

    public void setListener(OrderActionListener listener)
    {
        this.listener = listener;
    }

    public interface OrderActionListener
    {
        void onOrderClick(String oid, int position);
    }

    final class OrderHolder
            extends BaseViewHolder
    {
        private final TextView titleText = (TextView) findView(R.id.tvTitle);
        private final TextView statusText = (TextView) findView(R.id.tvStatus);
        private final TextView priceText = (TextView) findView(R.id.tvPrice);
        private final TextView contentText = (TextView) findView(R.id.tvContent);
        private final ImageView deleteButton = (ImageView) findView(R.id.imgDel);
        private final ImageView iconImage = (ImageView) findView(R.id.imgIcon);
        private final TextView buyButton = (TextView) findView(R.id.tvBuy);

        OrderHolder(ViewGroup parent, int layoutId)
        {
            super(parent, layoutId);
        }
    }
}
