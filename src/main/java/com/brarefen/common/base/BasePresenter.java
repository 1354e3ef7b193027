package com.brarefen.common.base;

/**
 * Marker for presenters held by the base screens.
 */
public interface BasePresenter {
}
