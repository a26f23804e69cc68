package com.lanmevia.orders;

/**
 * Companion of app.orders.MethodAgg, under the name the class's companion field is typed by.
 */
public final class MethodAgg$Companion {
}
