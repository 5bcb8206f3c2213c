package toolbar;

import android.view.View;

import app.toolbar.ToolbarEvent;
import app.toolbar.ToolbarEventBus;

/**
 * Click listener that posts a toolbar event when the settings button is clicked.
 */
public class SettingsClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // Bound to tbRightImage on ShowSettingsButton; a later delete or sound event replaces it.
        ToolbarEventBus toolbarEventBus = ToolbarEventBus.INSTANCE;
        ToolbarEvent.SettingsClick event = ToolbarEvent.SettingsClick.INSTANCE;
        toolbarEventBus.post(event);
    }
}
