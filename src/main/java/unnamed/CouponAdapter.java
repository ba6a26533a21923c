/*
 * Lists coupons, each with an image and a checkbox whose checked state is kept per position in
 * checkedStates rather than in the views. initCheckStates must be called with at least the item
 * count before any bind, since bindCoupon reads the map for every position it shows.
 * onBindViewHolder hands off to bindCoupon, which restores the box from the map and then installs
 * a listener that flips the map entry.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.garmevan.R;
import com.garmevan.bean.MyCouponBean;
import com.garmevan.common.BaseRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

public class CouponAdapter extends BaseRecyclerAdapter {
    int itemCount=0;
    /**
     * Maps position to checked flag; public, so callers can read which coupons are selected.
     */
    public Map<Integer,Boolean> checkedStates;
    public CouponAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces any existing map, so every box starts unchecked; for count 3 the map holds 0, 1 and
     * 2, each mapped to false.
     */
    public void initCheckStates(int count){
        checkedStates = new HashMap<>();
        for(int i=0;i<count;i++){
            checkedStates.put(i, false);
        }
    }
    @Override
    public int getItemCount() {
        return getData()==null?0:getData().size();
    }

    @NonNull
    public CouponHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponHolder(parent, R.layout.coupon_item);
    }

    public void bindCoupon(@NonNull final CouponHolder holder, final int position) {
        // detach the listener of a recycled holder so restoring the state does not toggle its old position
        holder.checkBox.setOnCheckedChangeListener(null);
        // Compared with == false, so the entry for this position must exist; when it is true the
        // else branch checks the box.
        if (checkedStates.get(position) == false){
            holder.checkBox.setChecked(false);
        }
        else{
            holder.checkBox.setChecked(true);
        }
        // Each data item is cast to MyCouponBean.DataBean; 10.0F is passed to loadThumbnail as
        // given.
        ImageLoader.loadThumbnail(holder.couponImage, ((MyCouponBean.DataBean) getData().get(position)).getImg(), 10.0F);
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The map is flipped from its own value, not from isChecked. Calling setChecked with
                // the value the box already has does not fire the listener again, so this does not
                // recurse.
                if (checkedStates.get(position) == true){
                    checkedStates.put(position, false);
                    holder.checkBox.setChecked(false);
                }
                else {
                    checkedStates.put(position, true);
                    holder.checkBox.setChecked(true);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindCoupon((CouponHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    class CouponHolder extends BaseRecyclerAdapter.BaseViewHolder {
        ImageView couponImage;
        CheckBox checkBox;
        public CouponHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            couponImage = (ImageView) findView(R.id.image);
            checkBox = (CheckBox) findView(R.id.check);
        }
    }
}
