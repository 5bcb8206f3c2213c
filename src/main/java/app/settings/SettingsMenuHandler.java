/*
 * Maps a tapped settings item, by its enum ordinal, to an action from the settings screen.
 * Ordinals 2, 4 and 5 navigate with slide animations. Ordinal 3 opens a confirmation dialog for
 * clearing all chats. Ordinals 6, 8 and 9 open web pages, and 7 shares a store link to the app.
 * Other ordinals do nothing. Each call returns Unit so it can serve as a Kotlin function value.
 */
package app.settings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.miterio.chatbot.R;
import com.miterio.chatbot.settings.fragments.settings.SettingsFragment;

import app.chat.ui.SettingsClickListener;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.model.SettingsItemType;
import toolbar.DispatchClickListener;

import java.util.ArrayList;
import java.util.Arrays;

public final class SettingsMenuHandler extends Lambda<Unit> implements Function1<SettingsItemType, Unit> {
    public final SettingsFragment fragment;
    /**
     * Used only for its context, to read the app's package name when building the share link.
     */
    public final RecyclerView recyclerView;

    public SettingsMenuHandler(SettingsFragment fragment, RecyclerView recyclerView) {
        super(1);
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final Unit invoke(SettingsItemType obj) {
        SettingsItemType itemType = (SettingsItemType) obj;
        Intrinsics.checkNotNullParameter(itemType, "type");
        int ordinal = itemType.ordinal();
        SettingsFragment settings = this.fragment;
        // Cases follow SettingsItemType's declaration order, so reordering its constants silently
        // reroutes these actions.
        switch (ordinal) {
            case 2:
                navigateTo(settings, R.id.action_settingsFragment_to_fragmentLanguage);
                break;
            case 3:
                int defaultValue = SettingsFragment.DEFAULT_VALUE;
                // Forces a NullPointerException here if the fragment reference is null.
                settings.getClass();
                AlertDialog.Builder builder =
                        new AlertDialog.Builder(settings.getContext());
                View rootView = LayoutInflater.from(settings.getContext()).
                        inflate(R.layout.alert_dialog_clear_all_chats, null);
                builder.setView(rootView);
                Dialog dialog = builder.create();
                Window window = dialog.getWindow();
                if (window != null) {
                    // A ColorDrawable of color 0 is fully transparent, so only the custom layout's
                    // own background shows.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                // Both lookups return null if the layout lacks these ids, and the listener calls
                // below would then throw.
                View cancelButton = rootView.findViewById(R.id.adcacButtonCancel);
                View clearButton = rootView.findViewById(R.id.adcacButtonClearAllChats);

                cancelButton.setOnClickListener(new DispatchClickListener(1, dialog));
                // The clear listener receives the dialog and the fragment, so it can close the
                // dialog and act on the fragment.
                clearButton.setOnClickListener(
                        new SettingsClickListener(
                                dialog,
                                2,
                                settings)
                );
                dialog.show();
                break;
            case 4:
                navigateTo(settings, R.id.action_settingsFragment_to_fragmentVoice);
                break;
            case 5:
                navigateTo(settings, R.id.action_settingsFragment_to_subscriptionsFragment);
                break;
            case 6:
                // ACTION_VIEW on a web Uri; startActivity throws ActivityNotFoundException if no
                // installed app handles it, and the same holds for the two other link cases below.
                Intent supportIntent = new Intent("android.intent.action.VIEW");
                supportIntent.setData(Uri.parse("https://www.vendor.example/support/"));
                settings.startActivity(supportIntent);
                break;
            case 7:
                Intent shareAppIntent = new Intent();
                shareAppIntent.setAction("android.intent.action.SEND");
                // The link ends with the running app's package name, so for a package "a.b" it
                // ends with "id=a.b".
                shareAppIntent.putExtra(
                        "android.intent.extra.TEXT",
                        "https://play.google.com/store/apps/details?id="
                                + this.recyclerView.getContext().getPackageName());
                shareAppIntent.setType("text/plain");
                // The chooser lets the user pick a target app each time instead of a remembered
                // default.
                Intent chooserIntent =
                        Intent.createChooser(shareAppIntent, "Share To:");
                settings.startActivity(chooserIntent);
                break;
            case 8:
                Intent privacyIntent = new Intent("android.intent.action.VIEW");
                privacyIntent.setData(Uri.parse("https://www.vendor.example/privacy-chatbot/"));
                settings.startActivity(privacyIntent);
                break;
            case 9:
                Intent termsIntent = new Intent("android.intent.action.VIEW");
                termsIntent.setData(Uri.parse("https://www.vendor.example/terms-chatbot/"));
                settings.startActivity(termsIntent);
                break;
            default:
        }
        return Unit.INSTANCE;
    }

    // navigates to the destination with slide animations and no arguments
    private static void navigateTo(SettingsFragment settings, int destinationId) {
        Intrinsics.checkNotNullParameter(settings, "<this>");
        // Throws IllegalStateException if the fragment is not hosted inside a NavHostFragment.
        NavController navController = NavHostFragment.findNavController(settings);
        // Converting an empty list yields zero pairs, so the destination always receives an empty
        // Bundle.
        Pair[] pairs = new ArrayList<>(0).toArray(new Pair[0]);
        Bundle args = BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
        NavOptions.Builder animOptions = new NavOptions.Builder();
        animOptions.setEnterAnim(R.anim.slide_in);
        animOptions.setExitAnim(R.anim.slide_out);
        animOptions.setPopEnterAnim(R.anim.slide_in);
        animOptions.setPopExitAnim(R.anim.slide_out);
        navController.navigate(destinationId, args, animOptions.build());
    }
}
