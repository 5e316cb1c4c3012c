/*
 * Declares two constants, FIRST and SECOND, and nothing else.
 */
package ru.lorlano.dailyrewards.client.gui;

public enum RenderType {
	FIRST, SECOND
}
