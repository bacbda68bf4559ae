// Stand-in for NiceSpinner, which no registry here serves: a TextView; a click shows an AlertDialog of the entries, and a
// choice selects it and calls the listener (view = the spinner, id = position).
package org.angmarch.views;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class NiceSpinner extends TextView {
    private final List<Object> items = new ArrayList<>();
    private int selectedIndex = -1;
    private OnSpinnerItemSelectedListener listener;

    public NiceSpinner(Context context) { this(context, null); }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    // Replaces the entries and shows the first one.
    public <T> void attachDataSource(List<T> list) {
        items.clear();
        items.addAll(list);
        setSelectedIndex(0);
    }

    // An index outside the list selects nothing and clears the text.
    public void setSelectedIndex(int i) {
        selectedIndex = i >= 0 && i < items.size() ? i : -1;
        setText(selectedIndex < 0 ? "" : String.valueOf(items.get(i)));
    }

    public int getSelectedIndex() { return selectedIndex; }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener l) { listener = l; }

    @Override
    public boolean performClick() {
        super.performClick();
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        new AlertDialog.Builder(getContext()).setItems(labels, (d, which) -> {
            setSelectedIndex(which);
            if (listener != null) listener.onItemSelected(this, this, which, which);
        }).show();
        return true;
    }
}
