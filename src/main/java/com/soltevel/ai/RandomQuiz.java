/*
 * Builds and serves a 20-question practice quiz drawn at random from the resources in
 * QPConfig.RandPick. randomGenerator writes the current time in seconds as the first line of the
 * private file randomquestions.txt, followed by the chosen questions. getLastTimeStamp reads that
 * line back so newQuizNeeded can tell whether the stored quiz is over six hours old, and
 * showDailyQuiz ties these together before opening ExamPage on the stored file.
 */
package com.soltevel.ai;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import java.util.Random;
import java.util.regex.Pattern;

public class RandomQuiz {

	public static final String LOG_TAG = "RandomQuiz";
	public static final int QCOUNT_RAND_NEEDED = 20;
	public static long ONE_HOUR = 60*60; // seconds
	/**
	 * Running number given to each extracted question; it only increases, so numbering continues
	 * across successive quizzes within the process.
	 */
	static int Q = 0;


	/**
	 * Returns 0 when the file is missing, has fewer than three lines, or its first line starts
	 * with Q, is under three characters or is not a number.
	 */
	public static long getLastTimeStamp(Context context) {
		String lastTxtFull = Utils.readPrivateFile(context, "randomquestions.txt");
		if (lastTxtFull == null) return 0;
		
		long lastFileModTime = 0;
		String[] lines = lastTxtFull.split("\n");
		if (lines.length < 3) return 0;
		// Check if there is time stamp in initial line 
		if (!lines[0].startsWith("Q") && lines[0].length() >= 3) {
			try { // Parse for the timestamp in first line itself
				lastFileModTime = Long.valueOf(lines[0]);
			} catch (NumberFormatException ex) {
				Log.w(LOG_TAG, "RandomQuiz: Probably previous file is NOT of compatibility format ?!");
				lastFileModTime = 0;
			}
		}				    			
		return lastFileModTime;
	}

	public static boolean randomGenerator(Context context) {
		// Clear previous file if any
		context.deleteFile("randomquestions.txt");

		Random rand = new Random();
		long genTime = System.currentTimeMillis() / 1000L;
		String quizText = genTime + "\n";
		int i=0,x=0,y=0, parsedQuesCount = 0;
		while(i < QCOUNT_RAND_NEEDED) {	
			x = rand.nextInt(QPConfig.RandPick.length);
			y = rand.nextInt(QPConfig.RandPick[x].length);
			Log.v(LOG_TAG, "Picking from ["+x+"]["+y+"]"+QPConfig.RandPick[x][y]);
			String nextQ = extractQuestion(context,QPConfig.RandPick[x][y]);
			if (nextQ == null) continue;

			quizText = quizText + nextQ + "\n\n";
			// The whole text is reparsed each time and i takes the number of questions QParse
			// accepts, so a fragment it rejects adds no count and the loop draws again.
			parsedQuesCount = QParse.parseQuestions(quizText);
			Log.v(LOG_TAG, "parsedQues = " + String.valueOf(parsedQuesCount));
			i = parsedQuesCount;
		}

		// Write this question set to one big file
		if (! Utils.savePrivateFile(context, "randomquestions.txt",quizText)) {
			Log.w(LOG_TAG, "randomGenerator : File creation error");
			return false;
		} else {
			Log.i(LOG_TAG, "randomGenerator : File creation success");
			return true;
		}
	}
	
	private static String extractQuestion(Context context, String fileName) {
		if (fileName == null) return null;
		
		int x;
		Random rand = new Random();
		String allQues = Utils.readTxtFromResource(context, fileName);
		if (allQues == null) return null;
		
		// Splitting on a newline followed by Q and digits drops each header, so "\nQ7. text"
		// leaves ". text", which the return statement turns back into "Q<n>. text" for QParse.
		String[] allArray = Pattern.compile("\\nQ+\\d*").split(allQues);
		if (allArray.length <= 0) return null;
		x = rand.nextInt(allArray.length);
		
		// Rejects paragraph-linked items, any containing SD, any lacking A. to D. or an Ans. line,
		// and any with E.; the caller then picks again.
		if (allArray[x].contains("PARA=") || allArray[x].contains("SD") || allArray[x].indexOf("A.") < 0 ||  
	    	allArray[x].indexOf("B.") < 0 || allArray[x].indexOf("C.") < 0 || allArray[x].indexOf("D.") < 0 ||
	    	allArray[x].indexOf("Ans.") < 0 || allArray[x].indexOf("E.") >= 0) return null;  // Exclude questions with option E
		
		Q++;
		return ("Q"+Q+allArray[x]);
	}
	
	public static boolean newQuizNeeded(Context context) {
		long lastSEC = getLastTimeStamp(context);
		long currSEC = System.currentTimeMillis() / 1000L;
		Log.v(LOG_TAG,"DailyQuiz: Last SEC="+lastSEC +"  Curr SEC="+currSEC);
		long diffSEC = currSEC - lastSEC;
		Log.v(LOG_TAG,"DailyQuiz: Diff="+diffSEC);
		// A stored quiz expires after 6 × 3600 = 21600 seconds; with lastSEC 1000 and currSEC
		// 22601 the difference 21601 triggers a new quiz.
		if (lastSEC == 0 || (diffSEC > (ONE_HOUR * 6))) {
			Log.v(LOG_TAG,"DailyQuiz: New Quiz Needed");
			return true;
		} else
			return false;
	}
	
	// Reuse the stored quiz unless the user explicitly asked for one or it has expired
	public static void showDailyQuiz(Context context, boolean userActionExplicit) {
		if (! Options.mIsPremium && ! Utils.isNetwork(context)) {
			Utils.showMsgInternet(context,Toast.LENGTH_LONG);
			return;
		}

		// A fresh stored quiz opens without regeneration. Otherwise a new one is generated, and the
		// page opens only if saving succeeded.
		if (!userActionExplicit && ! newQuizNeeded(context) || randomGenerator(context) ) {
			Intent intent = new Intent (context ,ExamPage.class);
			intent.putExtra("Title", context.getResources().getString(R.string.DailyQuiz)+"  "+context.getResources().getString(R.string.Ques20));
			intent.putExtra("ResourceID", "randomquestions" + ".txt");
			intent.putExtra("AnswerID", "randomquestions" +".txtans");
			intent.putExtra("Mode","Practice");
			context.startActivity(intent);
		} else {
			Toast.makeText(context, context.getResources().getString(R.string.QQNotReady), Toast.LENGTH_SHORT).show();
		}
	}
}
