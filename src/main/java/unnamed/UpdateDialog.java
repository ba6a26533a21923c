/*
 * Builds an update prompt in code instead of from a layout: a vertical column with the version
 * name, size and change log, then a row with a later and an update button. The setters fill those
 * views and can be chained, and the force flag hides the later button and turns off cancelling.
 * Tapping update hands the stored address to whatever app can view it.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmevan.base.DialogHelper;

/**
 * Tells of a new version: its name, size and change log. "Update" opens the download address;
 * a forced update has no "later" button and cannot be cancelled.
 */
public final class UpdateDialog {

    private UpdateDialog() {
    }

    /**
     * The views are made once in the constructor, so the setters can be called in any order before
     * or after the dialog is shown.
     */
    public static final class Builder extends DialogHelper.DialogBuilder<Builder> {

        private final TextView nameView;
        private final TextView sizeView;
        private final TextView logView;
        private final TextView laterView;
        /**
         * Stays null until setDownloadUrl is called; download() then returns without doing
         * anything.
         */
        private String downloadUrl;

        public Builder(FragmentActivity activity) {
            super(activity);
            int padding = dp(16);
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            // The bottom padding is half the others, since the button row sits right below the
            // log.
            root.setPadding(padding, padding, padding, padding / 2);
            nameView = new TextView(activity);
            nameView.setTextColor(0xFF333333);
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            root.addView(nameView);
            sizeView = new TextView(activity);
            sizeView.setTextColor(0xFF999999);
            root.addView(sizeView);
            logView = new TextView(activity);
            logView.setTextColor(0xFF666666);
            logView.setPadding(0, padding / 2, 0, padding / 2);
            root.addView(logView);
            laterView = button("以后再说", 0xFF999999);
            TextView updateView = button("立即更新", 0xFFFE8674);
            root.addView(buttonRow(laterView, updateView));
            // The later button only closes the dialog; it runs no other action.
            dismissOnClick(laterView, null);
            updateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    download();
                }
            });
            // The root column is handed to the builder once every child and listener is in place.
            setContent(root, false);
        }

        public Builder setVersionName(CharSequence name) {
            // The name is appended after a fixed prefix; a null name shows as the text "null"
            // through string concatenation.
            nameView.setText("发现新版本 " + name);
            return this;
        }

        public Builder setFileSize(String size) {
            sizeView.setText("大小：" + size);
            return this;
        }

        public Builder setUpdateLog(String log) {
            logView.setText(log);
            return this;
        }

        public Builder setDownloadUrl(String url) {
            downloadUrl = url;
            return this;
        }

        public Builder setForceUpdate(boolean force) {
            // GONE removes the later button from the row's layout instead of leaving an empty gap.
            laterView.setVisibility(force ? View.GONE : View.VISIBLE);
            setCancelable(!force);
            return this;
        }

        private void download() {
            // A missing or empty address makes the update tap do nothing.
            if (downloadUrl == null || downloadUrl.isEmpty()) {
                return;
            }
            try {
                // ACTION_VIEW lets the system pick an app for the address; the dialog is not
                // dismissed here.
                getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
            } catch (ActivityNotFoundException ignored) {
                // No browser to hand the address to; the dialog stays open.
            }
        }
    }
}
