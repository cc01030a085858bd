/*
 * Hosts a single CameraFragment in the activity_camera container. It adds the fragment on first
 * setup, or shows the one the fragment manager already holds under tag "0".
 */
package com.jalriren.protect.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalriren.protect.R;
import com.jalriren.protect.databinding.ActivityCameraBinding;
import com.wzq.mvvmsmart.base.BaseActivityMVVM;

import java.util.ArrayList;

public class CameraActivity extends BaseActivityMVVM<ActivityCameraBinding, CameraAcViewModel> {
    /**
     * Holds the fragments this activity can show; only index 0 is used.
     */
    public ArrayList<Fragment> fragments;

    @Override
    public final void initData() {
        // shows the camera fragment, reusing one already attached under tag "0"
        fragments = new ArrayList<>();
        fragments.add(new CameraFragment());
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Looking the fragment up by tag first keeps a recreated activity from adding a second
        // copy on top of the fragment the manager restored.
        final Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag(String.valueOf(0));
        if (fragmentByTag != null) {
            transaction.show(fragmentByTag);
        } else {
            transaction.add(R.id.activity_camera, fragments.get(0), String.valueOf(0));
        }
        // This commits even after state has been saved, accepting that the change may then be
        // lost.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public final void initParam() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_camera;
    }
}
