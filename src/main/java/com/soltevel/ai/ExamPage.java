/*
 * Renders every question of one private quiz file as a single HTML string in the Questions
 * TextView. onCreate parses the file named by the ResourceID extra once. The returned count bounds
 * a loop over the 1-based slots that QParse fills, so a null or unparseable file shows nothing.
 * Each question gets its optional paragraph in italics, then the bold stem, then options A to D.
 */
package com.soltevel.ai;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

/**
 * Shows every question of the file named by the ResourceID extra, parsed by QParse. In Practice
 * mode each question is followed by its answer and explanation.
 */
public class ExamPage extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_page);
		setTitle(getIntent().getStringExtra("Title"));
		// Comparing from the literal keeps a missing Mode extra from throwing, and any other mode
		// hides the answers.
		boolean practice = "Practice".equals(getIntent().getStringExtra("Mode"));
		int count = QParse.parseQuestions(Utils.readPrivateFile(this, getIntent().getStringExtra("ResourceID")));

		StringBuilder html = new StringBuilder();
		for (int q = 1; q <= count; q++) {
			if (!QParse.para[q].isEmpty()) html.append("<i>").append(QParse.para[q]).append("</i><br>");
			html.append("<b>Q").append(q).append(". ").append(QParse.questions[q]).append("</b><br>");
			html.append("A. ").append(QParse.answerA[q]).append("<br>B. ").append(QParse.answerB[q])
				.append("<br>C. ").append(QParse.answerC[q]).append("<br>D. ").append(QParse.answerD[q]).append("<br>");
			if (QParse.answerE[q] != null) html.append("E. ").append(QParse.answerE[q]).append("<br>");
			if (practice) {
				html.append("Ans. ").append(QParse.answer_actual[q]).append("<br>");
				if (QParse.explanation[q] != null) html.append(QParse.explanation[q]).append("<br>");
			}
		}
		((TextView) findViewById(R.id.Questions)).setText(Html.fromHtml(html.toString(), Html.FROM_HTML_MODE_LEGACY));
	}
}
