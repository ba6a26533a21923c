/*
 * Builds a bottom-anchored dialog for buying an item with a quantity stepper: a points label,
 * minus and plus buttons around a number, and a buy button. One click handler serves all three
 * buttons; plus and minus rewrite the number text, and buy passes the dialog and that text to the
 * ShopBuyListener.
 */
package unnamed;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.base.BaseDialog;
import com.garmevan.base.DialogHelper;

public final class ShopDetailHelper {
    public interface ShopBuyListener {
        void onBuy(Dialog dialog, String num);
    }
    public static final class ShopDetailDialogBuilder extends DialogHelper.DialogBuilder<ShopDetailDialogBuilder> implements View.OnClickListener {
        private final TextView pointsText;
        private final TextView delText;
        private final TextView numText;
        private final TextView addText;
        private final TextView buyText;
        private ShopBuyListener listener;
        public ShopDetailDialogBuilder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_shopdetail);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            setGravity(Gravity.BOTTOM);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

            pointsText = (TextView) findViewById(R.id.tvDialogFen);
            delText = (TextView) findViewById(R.id.tvDialogDel);
            numText = (TextView) findViewById(R.id.tvDialogNum);
            addText = (TextView) findViewById(R.id.tvDialogAdd);
            buyText = (TextView) findViewById(R.id.tvDialogBuy);

            buyText.setOnClickListener(this);
            addText.setOnClickListener(this);
            delText.setOnClickListener(this);
        }
        public ShopDetailDialogBuilder setPointsText(String points) {
            pointsText.setText(points + "");
            return this;
        }
        public ShopDetailDialogBuilder setListener(ShopBuyListener listener) {
            this.listener = listener;
            return this;
        }
        @Override
        public void onClick(View view) {
            // With no listener set, every click is ignored, plus and minus included.
            if (listener == null) {
                return;
            }
            if (view == buyText) {
                // The quantity is handed over as text; the dialog is passed along and not
                // dismissed here.
                listener.onBuy(getDialog(), numText.getText().toString());
            } else if (view == addText) {
                // The count is parsed from the label itself, so it must hold a plain integer or
                // parseInt throws NumberFormatException.
                int num = Integer.parseInt(numText.getText().toString());
                // The count stays within 1 to 5: plus on 5 stays 5, minus on 1 stays 1, and 3 goes
                // to 4 or 2.
                num = num < 5 ? num + 1 : 5;
                numText.setText(num + "");
            } else if (view == delText) {
                int num = Integer.parseInt(numText.getText().toString());
                num = num > 1 ? num - 1 : 1;
                numText.setText(num + "");
            }
        }
    }

}
