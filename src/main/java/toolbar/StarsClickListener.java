/*
 * Posts StarsClick to the toolbar event bus, then logs it under the "Toolbar" tag;
 * ToolbarController attaches it when ShowStarsButton arrives.
 */
package toolbar;

import android.util.Log;
import android.view.View;

import app.toolbar.ToolbarEvent;
import app.toolbar.ToolbarEventBus;

public class StarsClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        ToolbarEventBus toolbarEventBus = ToolbarEventBus.INSTANCE;
        ToolbarEvent.StarsClick event = ToolbarEvent.StarsClick.INSTANCE;
        toolbarEventBus.post(event);
        Log.d("Toolbar", "StarsClick");
    }
}
