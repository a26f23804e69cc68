/*
 * Single-method factory that builds a MenuRepository from an n_2 endpoint value.
 */
package net.garrobex;

import P4.n_2;

public interface HttpEngineFactory {
    MenuRepository createEngine(n_2 endpoint);
}
