/*
 * Ties a live camera preview to the fragment's resumed period. onResume opens the camera and adds
 * a fresh SurfaceView, whose surface callbacks attach the camera to it. onPause detaches the view
 * and releases the camera. The camera field is shared between the lifecycle methods and the
 * surface callbacks, so the surface callbacks only work while the fragment is resumed.
 */
package com.jalriren.protect.ui;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jalriren.protect.R;

/**
 * The camera preview shown in CameraActivity's cameraContainer: the camera is opened and its
 * preview view added when the fragment resumes, both released when it pauses.
 */
public class CameraFragment extends Fragment implements SurfaceHolder.Callback {

    public Camera camera;
    public SurfaceView preview;

    @Override
    public void onResume() {
        super.onResume();
        camera = Camera.open();
        preview = new SurfaceView(requireContext());
        preview.getHolder().addCallback(this);
        ((ViewGroup) requireActivity().findViewById(R.id.cameraContainer)).addView(preview);
    }

    @Override
    public void onPause() {
        ((ViewGroup) preview.getParent()).removeView(preview);
        if (camera != null) {
            camera.release();
            // Clearing the field after release means a later pause does not release the same
            // camera a second time.
            camera = null;
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Reuses surfaceChanged with zero format and size, since that method ignores those
        // arguments and only rebinds the preview to the holder.
        surfaceChanged(holder, 0, 0, 0);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        try {
            // Preview is stopped before the display is set, so a changed surface can be rebound.
            // Any exception here is printed and leaves the preview as it was.
            camera.stopPreview();
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
