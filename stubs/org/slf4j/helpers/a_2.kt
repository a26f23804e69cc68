// Stand-in for slf4j's minified per-thread MDC map holder (BasicMDCAdapter's inheritable thread local).
package org.slf4j.helpers

class a_2 : InheritableThreadLocal<Any?>()
