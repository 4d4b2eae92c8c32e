/*
 * Robolectric tests that press MainPage's buttons and inspect the intent started, the stored quiz
 * file and the ExamPage text. Each test builds a fresh MainPage. The premium flag is reset after
 * every test so that an offline case does not leak into the others.
 */
package com.soltevel.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DailyQuizTest {

	private final MainPage main = Robolectric.buildActivity(MainPage.class).setup().get();

	@After
	public void resetPremium() {
		Options.mIsPremium = false;
	}

	/**
	 * Returns the next activity intent started by the click, or null when the click started none.
	 */
	private Intent tap(int button) {
		main.findViewById(button).performClick();
		return shadowOf(main).getNextStartedActivity();
	}

	private String storedQuiz() {
		return Utils.readPrivateFile(main, "randomquestions.txt");
	}

	/**
	 * Counts regex matches: split with limit -1 keeps trailing empty pieces, so k matches give k+1
	 * pieces. For example, "xAy" split on "A" gives 2 pieces, a count of 1.
	 */
	private static int occurrences(String text, String part) {
		return text.split(part, -1).length - 1;
	}

	@Test
	public void dailyQuizShowsTwentyQuestionsWithAnswers() {
		ExamPage exam = Robolectric.buildActivity(ExamPage.class, tap(R.id.DailyQuiz)).setup().get();
		assertEquals("Daily Quiz  (20 Questions)", exam.getTitle().toString());
		String shown = ((TextView) exam.findViewById(R.id.Questions)).getText().toString();
		// Html.fromHtml turns each <br> into a newline, so every option line starts with "\n". The
		// dot is escaped because split takes a regex.
		assertEquals(20, occurrences(shown, "\nA\\. "));
		assertEquals(20, occurrences(shown, "\nD\\. "));
		assertEquals(20, occurrences(shown, "\nAns\\. [^\n]"));
		assertFalse(shown.contains("null"));
	}

	@Test
	public void storedQuizIsKeptForSixHoursUnlessNewQuizIsAsked() {
		tap(R.id.DailyQuiz);
		String first = storedQuiz();
		tap(R.id.DailyQuiz);
		assertEquals(first, storedQuiz());

		tap(R.id.NewQuiz);
		String second = storedQuiz();
		assertNotEquals(first, second);

		// The stored file starts with a timestamp in seconds; replacing it with one seven hours
		// old makes the quiz expire.
		long sevenHoursAgo = System.currentTimeMillis() / 1000L - 7 * RandomQuiz.ONE_HOUR;
		Utils.savePrivateFile(main, "randomquestions.txt", second.replaceFirst("^\\d+", String.valueOf(sevenHoursAgo)));
		tap(R.id.DailyQuiz);
		assertNotEquals(second, storedQuiz());
	}

	@Test
	public void offlineOnlyPremiumGetsTheQuiz() {
		ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes Utils.isNetwork report offline.
		shadowOf(cm).setActiveNetworkInfo(null);
		assertNull(tap(R.id.DailyQuiz));
		assertEquals(main.getString(R.string.NoInternet), ShadowToast.getTextOfLatestToast());

		Options.mIsPremium = true;
		assertEquals(ExamPage.class.getName(), tap(R.id.DailyQuiz).getComponent().getClassName());
	}
}
