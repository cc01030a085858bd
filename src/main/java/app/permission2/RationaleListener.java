/*
 * Told which rationale dialog button was pressed, before the permission request or denial.
 */
package app.permission2;

public interface RationaleListener {
    void onPositiveClick();

    void onNegativeClick();
}
