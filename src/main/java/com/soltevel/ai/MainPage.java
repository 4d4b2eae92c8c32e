/*
 * Main screen that wires two buttons to RandomQuiz.showDailyQuiz: DailyQuiz passes false and may
 * reuse the stored quiz, while NewQuiz passes true to force a new one.
 */
package com.soltevel.ai;

import android.app.Activity;
import android.os.Bundle;

public class MainPage extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_page);
		findViewById(R.id.DailyQuiz).setOnClickListener(v -> RandomQuiz.showDailyQuiz(this, false));
		findViewById(R.id.NewQuiz).setOnClickListener(v -> RandomQuiz.showDailyQuiz(this, true));
	}
}
