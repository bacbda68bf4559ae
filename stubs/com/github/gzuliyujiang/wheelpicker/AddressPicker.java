// Stand-in for AndroidPicker's AddressPicker, which no registry here serves: AlertDialogs of the asset's provinces, then
// the chosen one's cities; the listener gets (province, city, null).
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.*;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;

public class AddressPicker {
    private final Activity activity;
    private String assetPath;
    private AddressParser parser;
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) { this.activity = activity; }

    public void setAddressMode(String assetPath, int addressMode, AddressParser parser) {
        this.assetPath = assetPath;
        this.parser = parser;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) { this.listener = listener; }

    public void show() {
        List<ProvinceEntity> provinces;
        try (InputStream in = activity.getAssets().open(assetPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
            provinces = parser.parseData(out.toString("UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException("cannot load addresses from " + assetPath, e);
        }
        dialog(provinces, p -> {
            List<CityEntity> cities = p.getCityList();
            if (cities.isEmpty()) picked(p, null);
            else dialog(cities, c -> picked(p, c));
        });
    }

    private void picked(ProvinceEntity province, CityEntity city) {
        if (listener != null) listener.onAddressPicked(province, city, null);
    }

    private <E extends AddressEntity> void dialog(List<E> list, java.util.function.Consumer<E> onPick) {
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) names[i] = list.get(i).getName();
        new AlertDialog.Builder(activity).setItems(names, (d, which) -> onPick.accept(list.get(which))).show();
    }
}
