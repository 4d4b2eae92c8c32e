/*
 * Premium flag shared app-wide; when offline, only a true value lets the daily quiz open.
 */
package com.soltevel.ai;

/**
 * Stand-in for the premium purchase, whose billing service this app does not hold: mIsPremium
 * stays false (unpaid), and only a test's own code may set it.
 */
public class Options {

	public static boolean mIsPremium = false;
}
