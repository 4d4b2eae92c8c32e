package com.soltevel.ai;

public class Options {

	/**
	 * Set by the premium purchase, whose billing service this app does not hold: it stays false
	 * (unpaid). Only a test's own code may set it.
	 */
	public static boolean mIsPremium = false;
}
