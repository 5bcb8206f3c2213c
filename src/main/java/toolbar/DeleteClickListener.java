package toolbar;

import android.view.View;

import app.toolbar.ToolbarEvent;
import app.toolbar.ToolbarEventBus;

/**
 * Click listener that posts a toolbar event when the delete button is clicked.
 */
public class DeleteClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        ToolbarEventBus toolbarEventBus = ToolbarEventBus.INSTANCE;
        // Posts the same ActionClick event as BackClickListener, so subscribers cannot tell the
        // two apart.
        ToolbarEvent.ActionClick event = ToolbarEvent.ActionClick.INSTANCE;
        toolbarEventBus.post(event);
    }
}
