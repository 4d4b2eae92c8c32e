/*
 * Tests of QParse's static result arrays: parsing fills 1-based slots and returns the number of
 * complete questions. Slots keep values from earlier calls unless reset. Also covers missing-image
 * logging, which lasts for one parse only, and checks that every raw question file named in
 * QPConfig.RandPick yields exactly one question.
 */
package com.soltevel.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QParseTest {

	@Test
	public void parsesCompleteQuestionsAndSkipsOneWithoutOptionD() {
		String text = "** CAT=Search\n"
				+ "Q1. Which search uses a FIFO queue?\nA. BFS\nB. DFS\nC. A*\nD. IDA*\nKey. A\nExp. Shallowest first.\n"
				+ "** PARA=Read the rule.\nQ2. Rule one\ncontinues here\nImg. pic.png\nA. a1\nB. b1\nC. c1\nD. d1\nAns. C\n"
				+ "Q3. No option D\nA. x\nB. y\nC. z\nAns. A\n";
		// Slots keep an earlier parse's values (see QParse), so start as the app does
		Arrays.fill(QParse.answerD, null);
		// Q3 lacks option D, so only Q1 and Q2 count. "Key. A" marks the answer letter as "Ans."
		// does, and answer_actual holds that option's text.
		assertEquals(2, QParse.parseQuestions(text));
		assertEquals(" Which search uses a FIFO queue?", QParse.questions[1]);
		assertEquals("BFS", QParse.answer_actual[1]);
		assertEquals("Shallowest first.", QParse.explanation[1]);
		assertEquals("", QParse.para[1]);
		// Lines after the question line are joined with <br>, and the text keeps the space after
		// "Q2."; the Img. line is not joined.
		assertEquals(" Rule one<br>continues here", QParse.questions[2]);
		assertEquals("c1", QParse.answer_actual[2]);
		assertEquals("Read the rule.", QParse.para[2]);

		// Null text and a question that stops after option A both give zero.
		assertEquals(0, QParse.parseQuestions(null));
		assertEquals(0, QParse.parseQuestions("Q1. Too short\nA. x"));
	}

	@Test
	public void fifthOptionOfOneFileDoesNotReachTheNext() {
		assertEquals(1, QParse.parseQuestions("Q1. Five?\nA. a\nB. b\nC. c\nD. d\nE. e\nAns. E\n"));
		assertEquals(1, QParse.parseQuestions("Q1. Four?\nA. a\nB. b\nC. c\nD. d\nAns. D\n"));
		// The fifth option from the first call is cleared when the next question has none.
		assertNull(QParse.answerE[1]);
	}

	@Test
	public void reportsMissingImagesAndRecordsExistingOnes() {
		Context context = RuntimeEnvironment.getApplication();
		String text = "Q1. Which file?\nImg. nosuchpic.png\nA. a\nB. b\nC. c\nD. d\nAns. A\n"
				+ "Q2. Which other?\nImg. artint_1.txt\nA. a\nB. b\nC. c\nD. d\nAns. B\n";
		QParse.parserEnableLogging(context, "test.txt");
		assertEquals(2, QParse.parseQuestions(text));
		String missing = QParse.getMissingFilesDetails();
		assertTrue(missing.contains("File: test.txt Line 1"));
		assertTrue(missing.contains("Img. nosuchpic"));
		assertFalse(missing.contains("artint_1"));
		// An existing raw resource is recorded without its extension, while a missing one is only
		// reported.
		assertTrue(XpressTest.requiredFiles.contains("artint_1"));
		assertFalse(XpressTest.requiredFiles.contains("nosuchpic"));

		// The check applies to the one call after parserEnableLogging only
		QParse.parseQuestions(text.replace("artint_1", "artint_2"));
		assertFalse(XpressTest.requiredFiles.contains("artint_2"));
	}

	@Test
	public void everyQuestionFileHoldsOneCompleteQuestion() {
		Context context = RuntimeEnvironment.getApplication();
		for (String[] section : QPConfig.RandPick)
			for (String name : section)
				assertEquals(name, 1, QParse.parseQuestions(Utils.readTxtFromResource(context, name)));
	}
}
