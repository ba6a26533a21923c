// Stand-in for the ImmersionBar library's bar-hiding choice (com.gyf.barlibrary), which no registry serves.
package com.gyf.barlibrary;

public enum BarHide {
    FLAG_HIDE_STATUS_BAR
}
