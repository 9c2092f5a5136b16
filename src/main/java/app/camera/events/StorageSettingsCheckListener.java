/*
 * Reacts to the settings switch on the storage permission screen. Turning the switch off calls
 * updateSwitchState(false) on the activity, and turning it on opens the system screen where the
 * user can let this app modify system settings.
 */
package app.camera.events;

import android.content.Intent;
import android.widget.CompoundButton;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityPermissionStorage;

public final class StorageSettingsCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ActivityPermissionStorage activity;
    public StorageSettingsCheckListener(ActivityPermissionStorage activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            activity.updateSwitchState(false);
        } else {
                activity.startActivity(new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS));
        }
    }
}
