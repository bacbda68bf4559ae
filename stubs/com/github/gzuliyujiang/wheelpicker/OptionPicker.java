// Stand-in for AndroidPicker's OptionPicker, which no registry here serves: an AlertDialog of provideData().
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import java.util.ArrayList;
import java.util.List;

public class OptionPicker {
    protected final Activity activity;
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) { this.activity = activity; }

    protected List<?> provideData() { return new ArrayList<>(); }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) { this.listener = listener; }

    public void show() {
        List<?> data = provideData();
        String[] items = new String[data.size()];
        for (int i = 0; i < items.length; i++) items[i] = String.valueOf(data.get(i));
        new AlertDialog.Builder(activity).setItems(items, (d, which) -> {
            if (listener != null) listener.onOptionPicked(which, data.get(which));
        }).show();
    }
}
