/*
 * Posts ActionClick to the toolbar event bus on each click, ignoring which view was clicked;
 * ToolbarController attaches it to tbBack.
 */
package toolbar;

import android.view.View;

import app.toolbar.ToolbarEvent;
import app.toolbar.ToolbarEventBus;

public final class BackClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        ToolbarEventBus toolbarEventBus = ToolbarEventBus.INSTANCE;
        ToolbarEvent.ActionClick event = ToolbarEvent.ActionClick.INSTANCE;
        toolbarEventBus.post(event);
    }
}
