/*
 * Handles button clicks on the permission rationale dialog. The positive button notifies the
 * listener and then requests the permissions through the host; any other button notifies the
 * listener and reports every requested permission as denied to the callbacks. Host and request
 * data are fixed at construction.
 */
package app.permission2;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.Arrays;

import app.permission.ActivityPermissionHost;
import app.permission.AppCompatPermissionHost;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.RationaleDialogFragmentCompat;

public final class RationaleClickListener implements DialogInterface.OnClickListener {
    public Object host;
    public RationaleListener listener;
    public EasyPermissions.PermissionCallbacks callbacks;
    public DialogArguments args;

    public RationaleClickListener(RationaleDialogFragmentCompat dialogFragment, DialogArguments args, EasyPermissions.PermissionCallbacks target, RationaleListener listener) {
        Fragment fragment = dialogFragment.getParentFragment();
        // A parent fragment takes priority so its onRequestPermissionsResult gets the result;
        // otherwise the dialog's activity hosts the request.
        this.host = fragment != null ? fragment : dialogFragment.getActivity();
        this.args = args;
        this.callbacks = target;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int requestCode = this.args.requestCode;
        // Every button other than the positive one, including neutral, takes the negative branch.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            String[] perms = this.args.permissions;
            if (this.listener != null) this.listener.onPositiveClick();
            if (host instanceof Fragment) {
                Fragment fragment = (Fragment) this.host;
                fragment.requestPermissions(perms, requestCode);
                return;
            }
            if (host instanceof Activity) {
                Activity activity = (Activity) this.host;
                (activity instanceof AppCompatActivity ? new AppCompatPermissionHost((AppCompatActivity) activity)
                        : new ActivityPermissionHost(activity)).requestPermissions(requestCode, perms);
                return;
            }
            // Reached when host is neither type, such as a null activity from a detached dialog.
            throw new RuntimeException("Host must be an Activity or Fragment!");
        } else {
            if (this.listener != null) {
                this.listener.onNegativeClick();
            }
            if (this.callbacks != null) {
                // Reports the whole requested array as denied, so two permissions give a
                // two-element list.
                this.callbacks.onPermissionsDenied(requestCode, Arrays.asList(this.args.permissions));
            }
        }
    }
}
