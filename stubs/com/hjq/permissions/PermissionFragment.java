// Part of the stand-in for XXPermissions, which no registry here serves: headless fragment that asks for the missing
// ordinary permissions, opens the settings page of each missing special one, then reports and removes itself.
package com.hjq.permissions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class PermissionFragment extends Fragment {
    private XXPermissions request;
    private OnPermissionCallback callback;
    private final List<String> specials = new ArrayList<>();

    static void launch(FragmentActivity activity, XXPermissions request, OnPermissionCallback callback) {
        PermissionFragment f = new PermissionFragment();
        f.request = request;
        f.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(f, "XXPermissions" + f.hashCode()).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (request == null) { // recreated by the system: nothing pending
            finish();
            return;
        }
        List<String> ordinary = new ArrayList<>();
        for (String p : request.permissions) {
            if (!XXPermissions.isGranted(request.context, p)) (XXPermissions.isSpecial(p) ? specials : ordinary).add(p);
        }
        if (ordinary.isEmpty()) nextSpecial();
        else requestPermissions(ordinary.toArray(new String[0]), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { nextSpecial(); }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) { nextSpecial(); }

    private void nextSpecial() {
        if (specials.isEmpty()) {
            finish();
            return;
        }
        try {
            startActivityForResult(XXPermissions.settingsIntent(requireContext(), specials.remove(0)), 2);
        } catch (ActivityNotFoundException e) {
            nextSpecial();
        }
    }

    private void finish() {
        XXPermissions r = request;
        request = null;
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (r != null) r.deliverResult(getActivity(), callback);
    }
}
