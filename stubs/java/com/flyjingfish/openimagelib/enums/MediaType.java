/* Stand-in for the OpenImage viewer library's media type (only the value the app uses). */
package com.flyjingfish.openimagelib.enums;

public enum MediaType { IMAGE }
