package com.lanmevia.admin.data;

/**
 * Companion of app.menu.ShiftDoneRule, under the name the class's companion field is typed by.
 */
public final class ShiftDoneRule$Companion {
}
