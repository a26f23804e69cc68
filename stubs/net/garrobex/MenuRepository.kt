// Shape-only stand-in for smithy-kotlin's HttpClientEngine base under the name net.garrobex (a copy of
// the OkHttp engine package) gives it.
package net.garrobex

abstract class MenuRepository
