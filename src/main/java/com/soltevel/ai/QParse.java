package com.soltevel.ai;

import android.content.Context;
import android.util.Log;

/**
 * Results go into shared static arrays indexed from 1; slot 0 is never written. The arrays are not
 * cleared between calls, so a slot keeps an earlier parse's value until overwritten.
 */
public class QParse {

	private static final String LOG_TAG = "QParse";
	/**
	 * With MAX_ALLOWED_Q + 1 slots, one parse may complete at most 201 questions.
	 */
	private static int MAX_ALLOWED_Q = 201;
	static String [] para  	    = new String[MAX_ALLOWED_Q + 1];
	static String [] explanation  	= new String[MAX_ALLOWED_Q + 1];
	static String [] questions  = new String[MAX_ALLOWED_Q + 1];
	private static String [] category   = new String[MAX_ALLOWED_Q + 1];
	private static String [] mediapath  = new String[MAX_ALLOWED_Q + 1];
	static String [] answerA	= new String[MAX_ALLOWED_Q + 1];
	static String [] answerB	= new String[MAX_ALLOWED_Q + 1];
	static String [] answerC	= new String[MAX_ALLOWED_Q + 1];
	static String [] answerD	= new String[MAX_ALLOWED_Q + 1];
	static String [] answerE	= new String[MAX_ALLOWED_Q + 1];
	static String [] answer_actual   = new String[MAX_ALLOWED_Q + 1];
	/**
	 * Set when the first question of a call has an option E. Once true, every later question in
	 * that call needs an E line to be counted.
	 */
	private static boolean foundOptionE = false;
	private static String   textImgMissing = "";

	private static Context thisContext      = null;
	private static String  thisFilename     = null;
	private static boolean ENABLE_LOGGING   = false;

	/**
	 * Enables the image-resource check for the next parseQuestions call only; that call switches
	 * it off at its end. _context must be non-null.
	 */
	public static void parserEnableLogging(Context _context, String _filename) {
		thisContext = _context;
		thisFilename = _filename;
		textImgMissing = "";
		ENABLE_LOGGING = true;
	}

	public static String getMissingFilesDetails() {
		return textImgMissing;
	}
	
	/*
	 * Text format read by parseQuestions:
	 *   ** CAT=category          ** PARA=common paragraph
	 *   Q1. question text        Img. mediafile.ext
	 *   A. .. D. options         E. optional fifth option
	 *   Exp. explanation of the previous question
	 *   Key. D   or   Ans. D
	 */

	public static int parseQuestions(String runText1)
	{
		// Slot being filled. It advances only when a Key./Ans. line completes a question, so the
		// result is count - 1.
		int count = 1;

		if (runText1 == null)  {
			Log.w(LOG_TAG, "parseQuestions: Empty runtext1 passed");
			return 0;
		}
		
		String [] lines = runText1.split("\n");
		if (lines.length < 3) {
			Log.w(LOG_TAG, "parseQuestions: Empty runtext1 passed");
			return 0;
		}
		
		String   paraText = "";
		textImgMissing = "";
		foundOptionE = false;
		String categoryText = ""; 
		boolean inQuestion = false;
		boolean inPara     = false;
		boolean inExplanation = false;
		for(int i = 0;i < lines.length; i++)  {
			char [] linechar = lines[i].toCharArray();
			// Lines under 3 characters never match a marker and are appended to the active block.
			// This also keeps linechar[0] and [1] in range for every later branch.
			if (linechar.length < 3) { // This may be blank line
				if (inQuestion) {
					questions[count] = questions[count] + "<br>";
					questions[count] = questions[count] + lines[i]; 
				} else if (inPara) {
					paraText = paraText + "<br>";
					paraText = paraText + lines[i];
				} else if (inExplanation) {
					if (count > 1) {
						explanation[count - 1] = explanation[count - 1] + "<br>";
						explanation[count - 1] = explanation[count - 1] + lines[i]; 
					}
				}
			} else if (lines[i].regionMatches(0, "** CAT=", 0, 7)) { // CATEGORY MARKER
				categoryText = lines[i].substring(7).trim();
			} else if (lines[i].regionMatches(0, "** PARA=", 0, 8)) { // PARAGRAPH MARKER
				paraText = lines[i].substring(8).trim();
				inQuestion = false;
				inPara     = true;
				inExplanation = false;
			} else if (((lines[i].length() > 5) && linechar[0] == 'Q') &&
					    ((linechar[1] > 47) && (linechar[1] < 58))) 
			{
				// Skip the "Qn.", "Qnn." or "Qnnn." prefix
				int skipChars = 3;
				// Characters between 47 and 58 exclusive are ASCII digits. "Q7. x" skips 3, "Q12.
				// x" skips 4 and "Q123. x" skips 5; any other shape skips 3. The text is not
				// trimmed. The length > 5 test keeps linechar[4] in range.
				if ((linechar[2] == '.') || (linechar[2] == ':')) {
					skipChars = 3;
				} else if (((linechar[2] > 47) && (linechar[2] < 58)) && ((linechar[3] == '.') || (linechar[3] == ':'))) {
					skipChars = 4;
				} else if (((linechar[2] > 47) && (linechar[2] < 58)) &&((linechar[3] > 47) && (linechar[3] < 58)) && ((linechar[4] == '.') || (linechar[4] == ':'))) {
					skipChars = 5;
				} else {
					skipChars = 3;
				}
				// A new Q line reuses the current slot, so a question without a completing key
				// line is replaced by the next one.
				questions[count] = lines[i].substring(skipChars).toString(); 
				answerE[count] = null; // E is optional, so none may stay from an earlier parse
				inQuestion = true;
				inPara     = false;
				inExplanation = false;
				 
			} else if (lines[i].regionMatches(0, "Img.", 0, 4)) { // IMAGE MEDIA MARKER
				mediapath[count]   = lines[i].substring(4).trim().toString();
				int lcount = mediapath[count].length();
				if (lcount > 5) {
					// Strip the file extension
					mediapath[count]   = mediapath[count].substring(0,lcount - 4).toString();
					if (ENABLE_LOGGING) {
						if (thisContext.getResources().getIdentifier(mediapath[count], "raw", thisContext.getPackageName()) == 0) {
							// i is the zero-based index into the split lines.
							textImgMissing = textImgMissing + "<br><font color=\"gray\">"+"File: "+ thisFilename + " Line " + String.valueOf(i) +" </font><br>";
							textImgMissing = textImgMissing + "<font color=\"red\">"+"Img. " + mediapath[count] +"</font><br>";
						} else {
							XpressTest.markThisFileAsRequired(mediapath[count]);
						}
					}
				}
				inQuestion = false;
				inPara     = false;
				inExplanation = false;
			} else if (((linechar[0] == 'A') || (linechar[0] == 'a')) && ((linechar[1] == '.') || (linechar[1] == ':')) ) {
				answerA[count] =  lines[i].substring(2).trim().toString();
                inQuestion = false;
                inExplanation = false;
			} else if (((linechar[0] == 'B') || (linechar[0] == 'b')) && ((linechar[1] == '.') || (linechar[1] == ':'))) {
				answerB[count] =  lines[i].substring(2).trim().toString();
			} else if (((linechar[0] == 'C') || (linechar[0] == 'c')) && ((linechar[1] == '.') || (linechar[1] == ':'))) {
				answerC[count] =  lines[i].substring(2).trim().toString();
			} else if (((linechar[0] == 'D') || (linechar[0] == 'd')) && ((linechar[1] == '.') || (linechar[1] == ':'))) {
				answerD[count]  =  lines[i].substring(2).trim().toString();
			} else if (((linechar[0] == 'E') || (linechar[0] == 'e')) && ((linechar[1] == '.') || (linechar[1] == ':'))) {
                if (count == 1) foundOptionE = true; // JUST ONCE WOULD BE ENOUGH TO REMEMBER THE STATUS
                answerE[count]  =  lines[i].substring(2).trim().toString();
			} else if (lines[i].trim().startsWith("Exp.") && count > 1) { // EXPLANATION MARKER
				// Exp. follows the key line, which has already advanced count, so it belongs to
				// question count - 1. After Q1's key, count is 2 and the text goes to
				// explanation[1].
				explanation[count - 1] = lines[i].trim().substring(4).trim().toString();
				inQuestion = false;
				inPara     = false;
				inExplanation = true;
			} else if (lines[i].regionMatches(0, "Key.", 0, 4) || lines[i].regionMatches(0, "Ans.", 0, 4)) // KEY ANSWER MARKER
			{
                // FIELDS OF A SINGLE QUESTION COMPLETED
                // NOW CALCULATE AND ENSURE IF ALL DATA ALREADY SET ?

                if (answerA[count] == null || answerB[count] == null || answerC[count] == null || answerD[count] == null) {
                    // The key line is ignored, the question is not counted and its slot is reused.
                    continue;
                }

                // Extract the answer from keyletter
				String key_letter = lines[i].substring(4);
				// The first letter found in the order A..E wins, searched over the whole rest of
				// the line. "Ans. B" gives B, but "Ans. B (explained)" contains 'a' and gives A.
				// Only the letter may follow the prefix.
				if (key_letter.contains("a") || key_letter.contains("A")) { // Think hard. DO NOT change the order!!
					answer_actual[count] = answerA[count].toString();
				} else if (key_letter.contains("b") || key_letter.contains("B")) {
					answer_actual[count] = answerB[count].toString();
				} else if (key_letter.contains("c") || key_letter.contains("C")) {
					answer_actual[count] = answerC[count].toString();
                } else if (key_letter.contains("d") || key_letter.contains("D")) {
					answer_actual[count] = answerD[count].toString();
				} else if (key_letter.contains("e") || key_letter.contains("E")) {
					answer_actual[count] = answerE[count].toString();
				}

				// Ensure all basics are set
				if ((questions[count] == null) || (answerA[count] == null) || (answerB[count] == null)	
						|| (answerC[count] == null)	|| (answerD[count] == null) || (answer_actual[count] == null)) {
                    continue;
				}
                if (foundOptionE && (answerE[count] == null)) { // NOT ALL DATASETS HAVE OPTION E, SEE IF ANSWERE IS NULL
                    continue;
                }

				// Category and paragraph stay in force until the next CAT or PARA marker. Each
				// completed question copies the values current at its key line.
				category[count] =  categoryText.toString();
								
				//collect the common para also along with question
				para[count] = paraText.toString();				
				// Ready to get next question now
				count++;
            } else {
                // Continuation line of the current question, paragraph or explanation
                if (inQuestion) {
                    questions[count] = questions[count] + "<br>";
                    questions[count] = questions[count] + lines[i];
                } else if (inPara) {
                    // Paragraph continuation lines of 3 characters or fewer are dropped.
                    if (lines[i].length() > 3) {
                        paraText = paraText + "<br>";
                        paraText = paraText + lines[i];
                    }
                } else if (inExplanation && count > 1) {
                    explanation[count - 1] = explanation[count - 1] + "<bR>";
                    explanation[count - 1] = explanation[count - 1] + lines[i];
                }
            }
		}
		ENABLE_LOGGING = false;
		return (count - 1);
	}
}
