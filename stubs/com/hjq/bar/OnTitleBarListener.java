// Stand-in for the com.hjq TitleBar library's click listener, which no registry serves: the three callbacks its callers override.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {

    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
