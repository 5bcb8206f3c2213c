/*
 * Posts SoundOffClick to the toolbar event bus; ToolbarController attaches it to the right image
 * when ShowSoundButton reports sound off.
 */
package toolbar;

import android.view.View;

import app.toolbar.ToolbarEvent;
import app.toolbar.ToolbarEventBus;

public class SoundOffClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        ToolbarEventBus toolbarEventBus = ToolbarEventBus.INSTANCE;
        ToolbarEvent.SoundOffClick event = ToolbarEvent.SoundOffClick.INSTANCE;
        toolbarEventBus.post(event);
    }
}
