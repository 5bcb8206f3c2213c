/*
 * Posts SoundOnClick to the toolbar event bus; ToolbarController attaches it to the right image
 * when ShowSoundButton reports sound on.
 */
package toolbar;

import android.view.View;

import app.toolbar.ToolbarEvent;
import app.toolbar.ToolbarEventBus;

public class SoundOnClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        ToolbarEventBus toolbarEventBus = ToolbarEventBus.INSTANCE;
        ToolbarEvent.SoundOnClick event = ToolbarEvent.SoundOnClick.INSTANCE;
        toolbarEventBus.post(event);
    }
}
