/*
 * Saves each event of a session as its own UTF-8 JSON file, then trims that session's event files
 * to a limit read from the settings. It also lists session files from three directories in a fixed
 * order. persistEvent encodes the event, names the file from the shared eventCounter and writes
 * it. It then lists the session directory with EventFileFilter, sorts the files with
 * EventFileComparator and deletes from the front of that order.
 */
package app.crashreport;

import android.util.Log;

import encoders.JsonSerializer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import naming.FileNames;

import report.Event;

import reportjson.JsonTransform;

import settings.SettingsController;
import settings.SettingsProvider;

/**
 * Stores the events of a session as individual files on disk and deletes the oldest ones once
 * there are more than the settings allow.
 */
public final class CrashEventStore {

  public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
  public static final int MAX_EVENTS = 15;

  public static final FileComparator FILE_COMPARATOR =
      new FileComparator();

  public static final FileOrdering ORDERING = new FileOrdering();

  public final AtomicInteger eventCounter = new AtomicInteger(0);

  public final FileStore fileStore;
  public final SettingsProvider settingsProvider;

  public CrashEventStore(FileStore filesDirProvider, SettingsController settingsProvider) {
    this.fileStore = filesDirProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Returns the open and finalized session files sorted together, followed by the sorted native
   * session files.
   */
  public final ArrayList getSessionFiles() {
    final ArrayList allSessionFiles = new ArrayList<>();
    final FileStore store = fileStore;

    allSessionFiles.addAll(FileStore.safeArrayToList(store.openSessionsDir.listFiles()));

    allSessionFiles.addAll(FileStore.safeArrayToList(store.finalizedSessionsDir.listFiles()));

    // Open and finalized files are merged before sorting, so they interleave by FILE_COMPARATOR;
    // native files are sorted on their own and appended, so they always come last.
    Collections.sort(allSessionFiles, FILE_COMPARATOR);

    final List nativeSessionFiles = FileStore.safeArrayToList(store.nativeSessionsDir.listFiles());
    Collections.sort(nativeSessionFiles, FILE_COMPARATOR);
    allSessionFiles.addAll(nativeSessionFiles);

    return allSessionFiles;
  }


  /**
   * Writes the event to a new file of the session, then deletes the oldest event files of the
   * session until no more than the configured maximum remain.
   */
  public final void persistEvent(final Event event, final String sessionId, final boolean includeAppData) {
    final FileStore store = fileStore;
    // The cast holds because the constructor only accepts a SettingsController; the limit is read
    // on each call, so a settings change applies to the next event.
    final int maxEventsToKeep = ((SettingsController) settingsProvider).getSettings().config.maxEvents;
    final JsonSerializer serializer = JsonTransform.ENCODER;
    final StringWriter stringWriter = new StringWriter();
    try {
      serializer.encode(event, stringWriter);
    } catch (IOException ignored) {
      // Writing to a StringWriter does not fail.
    }
    final String eventData = stringWriter.toString();

    // Ten-digit zero padding keeps names the same width, e.g. counter 42 gives 0000000042, so text
    // order matches numeric order; getAndIncrement gives concurrent callers distinct values.
    final String generator =
        String.format(Locale.US, "%010d", Integer.valueOf(eventCounter.getAndIncrement()));
    // A trailing underscore marks events saved with app data; others get no suffix.
    final String priority = includeAppData ? "_" : "";
    final String fileName = FileNames.concat("event", generator, priority);

    // A failed write is only logged, and trimming still runs.
    try {
      writeFile(store.getEventFile(sessionId, fileName), eventData);
    } catch (IOException exception) {
      Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, exception);
    }

    final EventFileFilter filter = new EventFileFilter();
    final File sessionDir = new File(store.sessionsDir, sessionId);
    sessionDir.mkdirs();
    final List eventFiles = FileStore.safeArrayToList(sessionDir.listFiles(filter));

    Collections.sort(eventFiles, new EventFileComparator());

    // Deletes from the front of the sorted list until at most maxEventsToKeep remain, e.g. 18
    // files and a limit of 15 remove the first three; a limit of zero or less removes all, and
    // remaining drops even if a delete fails.
    int remaining = eventFiles.size();
    for (File eventFile : (List<File>) eventFiles) {
      if (remaining <= maxEventsToKeep) {
        break;
      }

      FileStore.deleteFile(eventFile);
      remaining--;
    }
  }

  public static final JsonTransform jsonTransform = new JsonTransform();

  public static String readFile(File file) throws IOException {
    final byte[] buffer = new byte[8192];

    try (FileInputStream in = new FileInputStream(file);
        ByteArrayOutputStream out = new ByteArrayOutputStream()) {
      int n = 0;
      // Bytes are decoded only once at the end, so a multi-byte character split across 8 KB chunks
      // still decodes correctly.
      while ((n = in.read(buffer)) > 0) {
        out.write(buffer, 0, n);
      }

      return new String(out.toByteArray(), UTF8_CHARSET);
    }
  }

  public static void writeFile(File file, String data) throws IOException {
    // Overwrites any existing file and closes the writer even if write throws.
    try (OutputStreamWriter writer =
        new OutputStreamWriter(new FileOutputStream(file), UTF8_CHARSET)) {
        writer.write(data);
    }
  }

  /** Deletes the listed files. */
  public static void deleteFiles(List files) {
    // The result of delete is ignored, so files that cannot be removed are skipped silently.
    for (File file : (List<File>) files) {
      file.delete();
    }
  }
}
