package com.lanmevia.orders;

/**
 * Companion of app.orders.RefundLineInput, under the name the class's companion field is typed by.
 */
public final class RefundLineInput$Companion {
}
