/*
 * FragmentPhoto reports selection changes through OnDataPassPhoto, and each report rewrites the
 * window title. An empty selection list takes the same path as interfaceNotSelect.
 */
package com.lanbetec.styleapple.free;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.lanbetec.styleapple.free.fragment.FragmentPhoto;
import com.lanbetec.styleapple.free.object.GalleryDetail;

import java.util.ArrayList;

/**
 * Launcher: hosts FragmentPhoto and shows the number of selected items in the title, or the app's
 * name while none is selected.
 */
public class MainActivity extends FragmentActivity implements FragmentPhoto.OnDataPassPhoto {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the fragment itself. Adding it again
        // would stack a second FragmentPhoto over the first.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, FragmentPhoto.newInstance()).commit();
        }
    }

    @Override
    public void interfaceSelect(ArrayList<GalleryDetail> arrSelect) {
        // Checked first so the title never reads "0 selected"; for example, one item gives "1
        // selected" in the tests.
        if (arrSelect.isEmpty()) {
            interfaceNotSelect();
        } else {
            setTitle(getString(R.string.selected, arrSelect.size()));
        }
    }

    @Override
    public void interfaceNotSelect() {
        setTitle(R.string.app_name);
    }
}
