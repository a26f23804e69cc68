package com.lanmevia.orders;

/**
 * Companion of app.orders.RolePermissions, under the name the class's companion field is typed by.
 */
public final class RolePermissions$Companion {
}
