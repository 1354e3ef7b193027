/* Stand-in for the ad service SDK's ad placements (the values the app uses). */
package com.brarefen.basecore;

public enum AdPosition { ONE, MAIN_TWO, THREE, MINE }
