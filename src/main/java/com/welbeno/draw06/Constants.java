/*
 * Declares a single app-wide Boolean constant, set to true.
 */
package com.welbeno.draw06;

public final class Constants {
    public static final Boolean ENABLED = true;

}
