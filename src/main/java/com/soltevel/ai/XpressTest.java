/*
 * Shared static set: adding a name twice keeps one entry, and nothing here ever clears it.
 */
package com.soltevel.ai;

import java.util.HashSet;
import java.util.Set;

public class XpressTest {

	// Media names that QParse found among the raw resources
	static Set<String> requiredFiles = new HashSet<String>();

	public static void markThisFileAsRequired(String fileName) {
		requiredFiles.add(fileName);
	}
}
