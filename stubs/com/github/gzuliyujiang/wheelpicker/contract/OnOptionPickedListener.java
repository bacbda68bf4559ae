// Stand-in for AndroidPicker's OnOptionPickedListener, which no registry here serves.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
