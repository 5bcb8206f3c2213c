/*
 * Drives the toolbar and bottom navigation of one activity from events on ToolbarEventBus. The
 * constructor registers a listener that maps each event type to a view change: visibility of the
 * crown, settings, restore and stars buttons, the right image's icon and click listener, the back
 * icon, the bottom bar, the title and the elevation. It also wires click listeners that post
 * events back onto the same bus, so a button click and the UI change it causes can travel through
 * one channel. Events of a type the listener does not match are ignored.
 */
package toolbar;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.core.SwipeGestureDetector;
import app.rating.MultiClickListener;
import app.toolbar.ToolbarEvent;
import app.toolbar.ToolbarEventBus;

import bottombarbinding.BottomBarBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.miterio.chatbot.R;

import lifecycleextensions.ViewUtils;

import toolbarbinding.ToolbarBinding;

public final class ToolbarController {
    public final AppCompatActivity activity;
    public final ToolbarBinding binding;
    public final BottomBarBinding bottomBar;
    /**
     * The instance registered on the bus in the constructor; it reads binding and bottomBar from
     * the enclosing controller.
     */
    public final ToolbarEventBus.ToolbarListener<ToolbarEvent> eventListener;

    /**
     * binding and bottomBar must be non-null: the constructor reads binding's views at once, and
     * the listener reads bottomBar on bottom bar events.
     */
    public ToolbarController(AppCompatActivity activity, ToolbarBinding binding, BottomBarBinding bottomBar) {
        this.activity = activity;
        this.binding = binding;
        this.bottomBar = bottomBar;
        this.eventListener = new ToolbarEventBus.ToolbarListener<ToolbarEvent>() {
            @Override
            public void onEvent(ToolbarEvent event) {
                if (event instanceof ToolbarEvent.ChangeElevation) {
                    // Every ChangeElevation event, whatever it carries, leads to the same fixed
                    // elevation.
                    updateElevation(ToolbarController.this, 1);
                } else if (event instanceof ToolbarEvent.ChangeTitle) {
                    Toolbar toolbar = binding.toolbar;
                    // The title is cleared, not replaced: nothing from the event is read.
                    toolbar.setTitle(null);
                } else if (event instanceof ToolbarEvent.OverrideBackClickCallback) {
                    ToolbarEvent.OverrideBackClickCallback overrideBackClickCallback = (ToolbarEvent.OverrideBackClickCallback) event;
                    kotlin.jvm.functions.Function0<kotlin.Unit> unitProvider = overrideBackClickCallback.click;
                    // Replaces the toolbar's navigation click listener; the callback runs through
                    // DispatchClickListener kind 0, so each later navigation click invokes it
                    // until another override arrives.
                    binding.toolbar.setNavigationOnClickListener(new DispatchClickListener(0, unitProvider));
                } else if (event instanceof ToolbarEvent.PremiumButtonVisibility) {
                    // The premium button is the crown on the left.
                    ViewUtils.setVisible(binding.tbLeftImage, ((ToolbarEvent.PremiumButtonVisibility) event).isVisible);
                } else {
                    // Holds the isVisible flag of whichever visibility event matched.
                    boolean requiredVisibility;
                    if (event instanceof ToolbarEvent.SettingsButtonVisibility) {
                        ImageView tbRightImage = binding.tbRightImage;
                        requiredVisibility = ((ToolbarEvent.SettingsButtonVisibility) event).isVisible;
                        ViewUtils.setVisible(tbRightImage, requiredVisibility);
                    } else if (event instanceof ToolbarEvent.RestoreButtonVisibility) {
                        View tbRestore = binding.tbRestore;
                        requiredVisibility = ((ToolbarEvent.RestoreButtonVisibility) event).isVisible;
                        ViewUtils.setVisible(tbRestore, requiredVisibility);
                    } else if (event instanceof ToolbarEvent.StarsButtonVisibility) {
                        View tbStars = binding.tbStars;
                        requiredVisibility = ((ToolbarEvent.StarsButtonVisibility) event).isVisible;
                        ViewUtils.setVisible(tbStars, requiredVisibility);
                    } else if (event instanceof ToolbarEvent.ShowStarsButton) {
                        ToolbarEvent.ShowStarsButton showStarsButton = (ToolbarEvent.ShowStarsButton) event;
                        View tbStars = binding.tbStars;
                        tbStars.setVisibility(View.VISIBLE);
                        View tbStars2 = tbStars;
                        tbStars2.setVisibility(View.VISIBLE);
                        StarsClickListener l = new StarsClickListener();
                        tbStars.setOnClickListener(l);
                        // The count is shown as decimal text, e.g. 12 becomes "12".
                        binding.tbStarsCount.setText(String.valueOf(showStarsButton.count));
                    } else if (event instanceof ToolbarEvent.ShowDeleteButton) {
                        // Delete, settings and sound all reuse tbRightImage; each swaps both the
                        // drawable and the click listener, so the last such event decides what a
                        // click on the right image posts.
                        ImageView tbRightImage2 = binding.tbRightImage;
                        tbRightImage2.setImageResource(R.drawable.ic_toolbar_delete);
                        DeleteClickListener l = new DeleteClickListener();
                        tbRightImage2.setOnClickListener(l);
                    } else if (event instanceof ToolbarEvent.ShowSettingsButton) {
                        ImageView tbRightImage3 = binding.tbRightImage;
                        tbRightImage3.setImageResource(R.drawable.ic_toolbar_settings);
                        SettingsClickListener l = new SettingsClickListener();
                        tbRightImage3.setOnClickListener(l);
                    } else if (event instanceof ToolbarEvent.ShowSoundButton) {
                        ToolbarEvent.ShowSoundButton showSoundButton = (ToolbarEvent.ShowSoundButton) event;
                        ImageView tbRightImage4 = binding.tbRightImage;
                        // The icon and listener follow the current state: when sound is on a click
                        // posts SoundOnClick, otherwise SoundOffClick.
                        if (showSoundButton.isOn) {
                            tbRightImage4.setImageResource(R.drawable.ic_toolbar_sound_on);
                            tbRightImage4.setOnClickListener(new SoundOnClickListener());
                        } else {
                            tbRightImage4.setImageResource(R.drawable.ic_toolbar_sound_off);
                            tbRightImage4.setOnClickListener(new SoundOffClickListener());
                        }
                    } else if (event instanceof ToolbarEvent.VoiceStateChanged) {
                        // The chat reports the sound state: the same icon and listener as
                        // ShowSoundButton.
                        onEvent(new ToolbarEvent.ShowSoundButton(((ToolbarEvent.VoiceStateChanged) event).isOn));
                    } else if (event instanceof ToolbarEvent.ShowBackIcon) {
                        // Only the icon changes; a navigation click listener set by an earlier
                        // override stays in place.
                        binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
                    } else if (event instanceof ToolbarEvent.HideBackIcon) {
                        // A null icon removes the navigation button from the toolbar.
                        binding.toolbar.setNavigationIcon(null);
                    } else if (event instanceof ToolbarEvent.HideBottomBar) {
                        // HideBottomBar and HideBottomNav both hide bnbBottomNav; ShowBottomBar is
                        // the only event that shows it again.
                        BottomNavigationView bnbBottomNav = (BottomNavigationView) bottomBar.bnbBottomNav;
                        ViewUtils.setVisible(bnbBottomNav, false);
                    } else if (event instanceof ToolbarEvent.ShowBottomBar) {
                        BottomNavigationView bnbBottomNav2 = (BottomNavigationView) bottomBar.bnbBottomNav;
                        ViewUtils.setVisible(bnbBottomNav2, true);
                    } else if (event instanceof ToolbarEvent.HideBottomNav) {
                        BottomNavigationView bnbBottomNav3 = (BottomNavigationView) bottomBar.bnbBottomNav;
                        ViewUtils.setVisible(bnbBottomNav3, false);
                    }
                }
            }
        };
        // Registers the listener built above with the shared bus so events posted elsewhere reach
        // this controller.
        ToolbarEventBus.INSTANCE.register(eventListener);
        // tbBack and tbRestore get their listeners once here, while tbRightImage and tbStars get
        // theirs only when the matching Show events arrive.
        binding.tbBack.setOnClickListener(new BackClickListener());
        binding.tbRestore.setOnClickListener(new RestoreClickListener());
        // The secret button gets its click listener here, while its visibility is driven by the
        // swipe callback below.
        binding.tbSecretButton.setOnClickListener(new MultiClickListener(2, this));
        Toolbar root = binding.root;
        // The detector itself is not kept; only its listener field is set, to a callback that
        // shows or hides tbSecretButton when a swipe sequence completes.
        new SwipeGestureDetector(root).listener = new SecretButtonCallback(binding);
    }

    /**
     * Sets a fixed elevation of 2dp, converted to pixels; the int argument is not used.
     */
    public static void updateElevation(ToolbarController controller, int elevationDp) {
        View toolbar = controller.binding.toolbar;
        AppCompatActivity hostActivity = controller.activity;
        // densityDpi divided by 160 gives the dp-to-pixel factor: at 480 dpi, 480 / 160 = 3.0, so
        // 2dp becomes 6px; at 160 dpi it stays 2px.
        float dpi = hostActivity.getResources().getDisplayMetrics().densityDpi;
        float density = dpi / 160;
        float elevationPx = density * 2.0f;
        toolbar.setElevation(elevationPx);
    }

    /** The same, called on the controller itself. */
    public final void updateElevation(int elevationDp) {
        updateElevation(this, elevationDp);
    }
}
