/*
 * Small helpers for app-private file I/O, raw-resource text, a connectivity check and the
 * no-internet toast. Both text readers share readStream, which decodes the whole stream as UTF-8.
 * They return null instead of throwing, so callers must check for null.
 */
package com.soltevel.ai;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Utils {

	private static final String LOG_TAG = "Utils";

	private static String readStream(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		// Copies in 4 KB chunks until read returns -1 at the end of the stream.
		for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
		in.close();
		return out.toString("UTF-8");
	}

	/**
	 * Returns the text of the app-private file, or null when there is none.
	 */
	public static String readPrivateFile(Context context, String fileName) {
		try {
			return readStream(context.openFileInput(fileName));
		} catch (IOException ex) { // FileNotFoundException when there is none
			return null;
		}
	}

	public static boolean savePrivateFile(Context context, String fileName, String text) {
		// MODE_PRIVATE replaces any earlier content, and try-with-resources closes the stream on
		// both the success and failure paths.
		try (OutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
			out.write(text.getBytes("UTF-8"));
			return true;
		} catch (IOException ex) {
			Log.w(LOG_TAG, "savePrivateFile: " + fileName, ex);
			return false;
		}
	}

	/**
	 * Returns the text of res/raw/resName, or null when there is no such resource.
	 */
	public static String readTxtFromResource(Context context, String resName) {
		// getIdentifier returns 0 when no raw resource has this name.
		int id = context.getResources().getIdentifier(resName, "raw", context.getPackageName());
		if (id == 0) return null;
		try {
			return readStream(context.getResources().openRawResource(id));
		} catch (IOException ex) {
			Log.w(LOG_TAG, "readTxtFromResource: " + resName, ex);
			return null;
		}
	}

	public static boolean isNetwork(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network gives null, which counts as offline, just like a network that is
		// present but not connected.
		return info != null && info.isConnected();
	}

	// duration is a Toast length
	public static void showMsgInternet(Context context, int duration) {
		// The message text comes from R.string.NoInternet, which DailyQuizTest compares against
		// the latest toast.
		Toast.makeText(context, context.getResources().getString(R.string.NoInternet), duration).show();
	}
}
