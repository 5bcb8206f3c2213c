package toolbar;

import android.view.View;

import app.toolbar.ToolbarEvent;
import app.toolbar.ToolbarEventBus;

/**
 * Click listener that posts a toolbar event when the restore button is clicked.
 */
public class RestoreClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // Bound to tbRestore once, in ToolbarController's constructor; RestoreButtonVisibility
        // events only show or hide the view.
        ToolbarEventBus toolbarEventBus = ToolbarEventBus.INSTANCE;
        ToolbarEvent.RestoreClick event = ToolbarEvent.RestoreClick.INSTANCE;
        toolbarEventBus.post(event);
    }
}
