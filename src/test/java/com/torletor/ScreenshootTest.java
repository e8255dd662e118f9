/*
 * Robolectric tests of Screenshoot.takeScreenShot, which here saves numbered PNG shots under
 * /sdcard, shares each through a chooser and keeps the latest number in a counter file. These are
 * real paths on the machine running the test. willWrite notes the ones not yet there before the
 * test, and removeWhatWasWritten deletes them afterwards.
 */
package com.torletor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.galnorex.wewax.WeWax;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenshootTest
{
	private static final File SOURCE = new File("/data/data/com.galnorex.wewax/screenshot.png");
	/**
	 * Holds the latest shot number as text, e.g. "1" after the shot numbered 1.
	 */
	private static final File COUNTER = new File("/sdcard/wewaxfilewewaxfile");

	private final ArrayList<File> m_written = new ArrayList<File>();

	/** Notes the outermost folder or file on the way to p_file that is not there yet, to remove it after. */
	private void willWrite(File p_file)
	{
		File missing = null;
		// Climbs while the path is missing: for /sdcard/a.png with no /sdcard, it notes /sdcard
		// itself. For a file already there it notes nothing, so existing files are kept.
		for (File file = p_file; file != null && !file.exists(); file = file.getParentFile())
			missing = file;
		if (missing != null)
			m_written.add(missing);
	}

	@After
	public void removeWhatWasWritten() throws Exception
	{
		for (File top : m_written)
			if (top.exists())
				try (Stream<Path> paths = Files.walk(top.toPath()))
				{
					// Reverse order deletes entries before their folder, since File.delete fails
					// on a folder that is not empty.
					paths.sorted(Comparator.reverseOrder()).forEach(p_path -> p_path.toFile().delete());
				}
	}

	private static Uri sharedImage(WeWax p_activity)
	{
		// The share intent rides in the chooser's EXTRA_INTENT, and the saved file's Uri in its
		// EXTRA_STREAM.
		Intent chooser = shadowOf(p_activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		return share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
	}

	@Test
	public void shotsAreNumberedSavedAsPngAndShared() throws Exception
	{
		File first = new File("/sdcard/Awesome We Wax photo0.png");
		File second = new File("/sdcard/Awesome We Wax photo1.png");
		// Noted before anything is written, so only paths this test creates are removed.
		for (File file : new File[] { SOURCE, new File("/sdcard/wewaxfile"), COUNTER, first, second })
			willWrite(file);
		WeWax activity = Robolectric.buildActivity(WeWax.class).setup().get();
		SOURCE.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(SOURCE))
		{
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}

		Screenshoot.takeScreenShot("");
		assertEquals(Uri.fromFile(first), sharedImage(activity));
		Screenshoot.takeScreenShot("");
		assertEquals(Uri.fromFile(second), sharedImage(activity));
		assertNotNull(BitmapFactory.decodeFile(first.getPath()));
		assertNotNull(BitmapFactory.decodeFile(second.getPath()));

		// a counter holding no number counts as 0, so the next shot is number 1
		try (FileWriter out = new FileWriter(COUNTER))
		{
			out.write("none");
		}
		Screenshoot.takeScreenShot("");
		assertEquals("1", new String(Files.readAllBytes(COUNTER.toPath())));
	}
}
