package net.garrobex;

import app.admin.DefaultHandler;

import a9.h_2;

/**
 * Implements h_2 with no members of its own and holds one shared DefaultHandler, built with
 * argument 1 at class load.
 */
public final class CoroutineKey implements h_2 {
    public static final DefaultHandler defaultHandler = new DefaultHandler(1);
}
