/*
 * Process-wide statics: a lock flag and six background drawables addressed by index 0 to 5.
 */
package com.cyrenix.pattern.lock.screen.password.screenlock;

public class Pattern_lock_Constant {
    public static boolean lockEnabled;
    public static int[] backgrounds = {R.drawable.pl_background_1, R.drawable.pl_background_2, R.drawable.pl_background_3,
            R.drawable.pl_background_4, R.drawable.pl_background_5, R.drawable.pl_background_6};
}
